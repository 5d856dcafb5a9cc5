/*
 * Reacts to the system broadcast sent when system dialogs close, and acts only when its reason
 * extra marks a Home key press. If the receiving context is a HomeActivity, it replays the Home
 * key on that activity. Otherwise it starts HomeActivity explicitly, in a new task, from the
 * application context.
 */
package com.project.onnetplayer.ui.home.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import com.project.onnetplayer.ui.home.HomeActivity

class HomeButtonReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
            val reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY)
            // A missing reason extra, or any other reason value, is ignored.
            if (reason != null && reason == SYSTEM_DIALOG_REASON_HOME_KEY) {
                // Home button pressed, launch the home screen
                if (context is HomeActivity) {
                    // If context is HomeActivity, simulate home button press
                    context.simulateKey(KeyEvent.KEYCODE_HOME)
                } else {
                    // If context is not HomeActivity, start HomeActivity
                    val i = Intent("intent.my.action")
                    val extras = Bundle()
                    // The explicit component decides the target, so the custom action string plays
                    // no part in resolving it.
                    i.setComponent(ComponentName(context.packageName, HomeActivity::class.java.getName()))
                    // NEW_TASK is required because the start comes from a non-activity context.
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    i.putExtras(extras)
                    context.getApplicationContext().startActivity(i)
                }
            }
        }
    }

    private val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"
    val SYSTEM_DIALOG_REASON_KEY = "reason"
}
