/*
 * Checks that the notification listener service updates the badge on the home screen. The test
 * logs in, builds the listener service directly through Robolectric and seeds its shadow with
 * active notifications. It then delivers one post event and reads the badge count.
 */
package com.project.onnetplayer.ui.home

import android.app.Notification
import com.project.onnetplayer.host.ProvidersTestRunner
import com.project.onnetplayer.host.TvHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(ProvidersTestRunner::class)
@Config(qualifiers = TvHost.QUALIFIERS)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AndroidNotificationListenerTest {

    @Test
    fun aPostedNotificationUpdatesTheCountOnTheHomeScreen() {
        val home = startLoggedIn()
        val listener = Robolectric.buildService(AndroidNotificationListener::class.java).create().get()
        val notification = Notification.Builder(home, "USB").setContentTitle("Update ready").build()
        shadowOf(listener).addActiveNotification("com.android.shell", 1, notification)
        shadowOf(listener).addActiveNotification("com.android.shell", 2, notification)
        // Other apps' notifications are not counted.
        shadowOf(listener).addActiveNotification("com.example.other", 3, notification)

        // Only one notification is posted, yet the badge is expected to read 2. The expected count
        // therefore matches the two active shell notifications, not the number of post calls.
        listener.onNotificationPosted(listener.activeNotifications[0])
        // Settling runs the pending main-thread work, so the badge text has been updated before it
        // is read.
        TvHost.settle()

        assertEquals("2", home.binding.tvNotificationCount.text.toString())
    }
}
