/*
 * Listens to system notifications and turns changes into a broadcast of notification counts. Posts
 * and accepted removals store the last notification in shared companion fields, then call
 * updateCurrentNotifications. That method rescans all active notifications through the
 * checkNotification filter and sends total, read and unread counts with an added or removed flag.
 * Starting the service as a command also triggers a recount. checkNotification is the filter
 * shared by counting, removal handling and showMessage.
 */
package com.project.onnetplayer.ui.home

import android.app.Notification
import android.content.Intent
import android.os.IBinder
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import android.widget.Toast
import androidx.core.app.NotificationCompat

class AndroidNotificationListener  : NotificationListenerService() {
    companion object {
        /**
         * Most recent removed notification that passed checkNotification; null until one does.
         */
        var mRemovedNotification: StatusBarNotification? = null
        /**
         * Most recent posted notification; posts are not filtered by package, so any app's
         * notification can land here.
         */
        var mPostedNotification: StatusBarNotification? = null
    }

    override fun onBind(intent: Intent): IBinder? {
        return super.onBind(intent)
    }

    override fun onUnbind(mIntent: Intent): Boolean {
        return super.onUnbind(mIntent)
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // The setup package's deferred-setup notification is only logged, with no recount and no
        // update to mPostedNotification.
        if(sbn.getPackageName() == "com.google.android.tungsten.setupwraith" && sbn.tag == "DeferredSetup") {
            Log.d("onNotification===>", "Settings opened")
        } else {
            updateCurrentNotifications(true)
            mPostedNotification = sbn
        }
        Log.d("onNotification===>", "Posted")
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        Log.d("onNotification===>", "Removed")
        val packageName: String = sbn.getPackageName()
        // Unlike posts, removals recount only when the removed notification's package passes the
        // filter.
        if(checkNotification(packageName, sbn)) {
            updateCurrentNotifications(false)
            mRemovedNotification = sbn

        }
    }

    override fun onListenerConnected() {
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Recounts on every start command, so a broadcast goes out even when no notification has
        // changed.
        updateCurrentNotifications(true)
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Accepts a fixed package list. The recommendations package counts only when its tag is not
     * the now-playing tag, and the framework package only on the USB channel.
     */
    private fun checkNotification(packageName: String, notification: StatusBarNotification) :Boolean{
        if(packageName == "com.project.onnetplayer" ||
            packageName == "com.android.systemui" ||
            packageName == "com.google.android.tvlauncher" || (packageName == "com.google.android.tvrecommendations" && (notification.tag != "Notification.NowPlaying") ||
                    packageName == "com.android.shell" || (packageName == "com.google.android.tungsten.setupwraith") || (packageName == "android" && notification.notification.channelId == "USB")) ){
            return true
        }
        return false
    }

    fun updateCurrentNotifications(isAdded: Boolean) {
        try {
            val currentActiveNotifications: Array<StatusBarNotification> = getActiveNotifications()
            var readCount = 0
            var unReadCount = 0
            var totalCount = 0
            for (i in currentActiveNotifications) {
                val packageName = i.packageName
                if(checkNotification(packageName, i)) {
                    // Clearable notifications count as unread and the rest as read. Total skips
                    // setup-package notifications titled "Title", so it can fall below read plus
                    // unread. For example, two clearable plus one non-clearable setup notice
                    // titled "Title" give unread 2, read 1 and total 2.
                    if (i.isClearable) {
                        unReadCount++
                    } else {
                        readCount++
                    }
                    if (!(i.packageName == "com.google.android.tungsten.setupwraith" && i.notification.extras.getString(
                            NotificationCompat.EXTRA_TITLE
                        ) == "Title")
                    ) {
                        totalCount++
                    }
                }
            }
            val intent = Intent("com.norberex.LOAD_SYSTEM_NOTIFICATION_COUNT")
            intent.putExtra("SystemNotificationCount", totalCount)
            intent.putExtra("SystemNotificationReadCount", readCount)
            intent.putExtra("SystemNotificationUnReadCount", unReadCount)
            intent.putExtra("SystemNotificationIsAdded", isAdded)
            sendBroadcast(intent)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * Toasts the title of an accepted notification unless its tag is the deferred-setup tag, its
     * channel is USB or its title is "Title".
     */
    private fun showMessage(sbn: StatusBarNotification){
        val packageName = sbn.packageName
        if(checkNotification(packageName, sbn)) {
            val text = sbn.notification.extras.getString(Notification.EXTRA_TEXT)
            val title = sbn.notification.extras.getString(Notification.EXTRA_TITLE)
            if (!(sbn.tag == "DeferredSetup")) {
                if (!(sbn.notification.channelId == "USB")) {
                    if (!(title == "Title")) {
                        Toast.makeText(applicationContext, title, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
