/*
 * HOST (test side, no app logic): plays the television the app runs on under Robolectric. Used by the start
 * command (StartHost) and by the job tests. The caller runs under ProvidersTestRunner with
 * @Config(qualifiers = TvHost.QUALIFIERS) and @GraphicsMode(NATIVE) for screenshots.
 */
package com.project.onnetplayer.host

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.UiModeManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.time.Duration

object TvHost {
    const val QUALIFIERS = "w960dp-h540dp-land-television-mdpi-notouch-dpad"
    /** The device's ANDROID_ID (what OtherUtils.getDeviceId reads) unless start() is given another. */
    const val DEVICE_ID = "a1b2c3d4e5f60718"
    private const val STEP_MS = 20L

    private val stack = mutableListOf<ActivityController<out Activity>>()
    /** Intents the app started for other apps (system settings, store): a TV would leave the app for them. */
    val external = mutableListOf<Intent>()
    private var toastsSeen = 0
    private var toastsAtStart = 0
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** TV mode, device id, stub backend (fresh state unless resetBackend is false), launcher activity; settles. */
    fun start(deviceId: String = DEVICE_ID, resetBackend: Boolean = true): Activity {
        stack.clear(); external.clear(); focusedDialog = null; toastsSeen = ShadowToast.shownToastCount(); toastsAtStart = toastsSeen
        shadowOf(app.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager)
            .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, deviceId)
        StubBackend.start()
        if (resetBackend) StubBackend.reset()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        launch(launcher.setComponent(ComponentName(info.packageName, info.name)))
        settle()
        return activity!!
    }

    /** The foreground activity (null once the app has closed). */
    val activity: Activity? get() = stack.lastOrNull()?.get()

    /** The showing dialog, if any. */
    val dialog: Dialog? get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Sends one key (down and up) to the current window (a showing dialog, else the activity), then settles. */
    fun key(code: Int) {
        val root = (dialog?.window ?: activity!!.window).decorView.viewRootImpl
        val now = SystemClock.uptimeMillis()
        root.dispatchInputEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0))
        root.dispatchInputEvent(KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0))
        settle()
    }

    /** A key by its Android name without KEYCODE_ (DPAD_DOWN, DPAD_CENTER, BACK, 0-9, DEL, ...). */
    fun key(name: String) = key(KeyEvent::class.java.getField("KEYCODE_" + name.uppercase()).getInt(null))

    fun keys(vararg names: String) = names.forEach { key(it) }

    /**
     * Runs the main looper, its clock kept in step with real time so that background work (HTTP, Room)
     * lands, until nothing has happened for quietMs or maxMs have passed; follows started and finished activities.
     */
    fun settle(maxMs: Long = 10_000, quietMs: Long = 400) {
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0L
        var spent = 0L
        while (spent < maxMs && quiet < quietMs) {
            val busy = !looper.isIdle
            looper.idleFor(Duration.ofMillis(STEP_MS))
            val moved = follow()
            quiet = if (busy || moved) 0 else quiet + STEP_MS
            Thread.sleep(STEP_MS)
            spent += STEP_MS
        }
    }

    /** Lets ms of (app and real) time pass, e.g. for the app's delayed retries and polls, then settles. */
    fun pause(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        var spent = 0L
        while (spent < ms) {
            looper.idleFor(Duration.ofMillis(STEP_MS))
            follow()
            Thread.sleep(STEP_MS)
            spent += STEP_MS
        }
        settle()
    }

    /** Texts shown on the activity's screen, in layout order. */
    fun texts(): List<String> = activity?.let { texts(it.window.decorView) } ?: emptyList()

    /** Texts of the showing dialog. */
    fun dialogTexts(): List<String> = dialog?.let { texts(it.window!!.decorView) } ?: emptyList()

    /** The latest Toast's text (null if none was shown since start). */
    fun toast(): String? = if (ShadowToast.shownToastCount() > toastsAtStart) ShadowToast.getTextOfLatestToast() else null

    /** The latest Toast's text if a Toast was shown since the last call, else null. */
    fun newToast(): String? = ShadowToast.shownToastCount().let { n ->
        (if (n > toastsSeen) ShadowToast.getTextOfLatestToast() else null).also { toastsSeen = n }
    }

    /** Entry name of the focused view's id (or its class), in the current window. */
    fun focused(): String? = ((dialog?.window ?: activity?.window)?.decorView?.findFocus())?.let {
        (if (it.id != View.NO_ID) runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() else null)
            ?: it.javaClass.simpleName
    }

    /** Writes the screen (activity, and a showing dialog over it) as a PNG. */
    fun screenshot(file: File) {
        val root = activity?.window?.decorView ?: return
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        root.draw(canvas)
        dialog?.window?.decorView?.let {
            canvas.drawARGB(0x99, 0, 0, 0)
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun state(c: ActivityController<out Activity>) = (c.get() as ComponentActivity).lifecycle.currentState

    /** Builds and starts the activities the app started, as Android would; ends the finished ones. */
    private fun follow(): Boolean {
        var moved = false
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            moved = true
            val target = intent.component ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo
                ?.let { ComponentName(it.packageName, it.name) }
            if (target?.packageName == app.packageName) launch(Intent(intent).setComponent(target)) else external += intent
        }
        focusDialog()
        for (c in stack.toList()) {
            if (c.get().isFinishing) {
                if (state(c).isAtLeast(Lifecycle.State.RESUMED)) c.pause()
                if (state(c).isAtLeast(Lifecycle.State.STARTED)) c.stop()
                c.destroy()
                stack.remove(c)
                moved = true
            }
        }
        stack.lastOrNull()?.takeIf { !state(it).isAtLeast(Lifecycle.State.STARTED) }?.let {
            it.restart().resume().windowFocusChanged(true)
            moved = true
        }
        return moved
    }

    private fun launch(intent: Intent) {
        val previous = stack.lastOrNull()?.takeIf { state(it).isAtLeast(Lifecycle.State.RESUMED) }
        previous?.pause()
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controller.windowFocusChanged(true)
        previous?.stop()
        stack += controller
    }

    /** Gives a showing dialog's window the focus, as the window manager would. */
    private var focusedDialog: Dialog? = null

    private fun focusDialog() {
        val d = dialog?.takeIf { it !== focusedDialog } ?: return
        focusedDialog = d
        d.window?.decorView?.viewRootImpl?.let {
            ReflectionHelpers.callInstanceMethod<Any>(it, "windowFocusChanged", ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        }
    }
}
