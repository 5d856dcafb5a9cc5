/*
 * Handler that holds its target only weakly; each message goes to the abstract two-argument
 * handleMessage while the target is still reachable, and is silently dropped once it has been
 * collected.
 */
package com.project.onnetplayer.utils.epgUtil

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

@Suppress("LeakingThis")
abstract class WeakHandler<T> : Handler {
    private val mRef: WeakReference<T>

    constructor(looper: Looper, ref: T) : super(looper) {
        mRef = WeakReference(ref)
    }

    @Deprecated("'constructor Handler()' is deprecated")
    constructor(ref: T) : super() {
        mRef = WeakReference(ref)
    }

    override fun handleMessage(msg: Message) {
        val ref = mRef.get()
        if (ref != null)
            handleMessage(msg, ref)
    }

    protected abstract fun handleMessage(msg: Message, referent: T)
}
