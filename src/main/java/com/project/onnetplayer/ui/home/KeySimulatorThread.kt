/*
 * Sends one key down and up for the given key code on its own thread, because sendKeyDownUpSync
 * cannot be called from the main thread; any exception is only logged.
 */
package com.project.onnetplayer.ui.home

import android.app.Instrumentation
import android.util.Log

class KeySimulatorThread(private val keyCode: Int) : Thread() {
    override fun run() {
        try {
            val mInstrumentation = Instrumentation()
            mInstrumentation.sendKeyDownUpSync(keyCode)
        } catch (e: Exception) {
            Log.e("Exception when sendKeyDownUpSync", e.toString())
        }
    }
}
