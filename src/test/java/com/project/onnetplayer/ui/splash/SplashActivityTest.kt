/*
 * Tests the splash flow under the TV qualifiers against StubBackend: where a fresh start lands,
 * the no-television message, offline retry, a deactivated device, the update dialog and failed
 * syncs. Most tests start the app through TvHost and then press remote keys. Several tests call
 * StubBackend.reset() and then start with resetBackend = false, so the changes they make to the
 * stub between the two calls are still there when the app first calls it. Those changes are a
 * published version and endpoints taken down.
 */
package com.project.onnetplayer.ui.splash

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.norberex.iptv.datamodule.DataModule
import com.project.onnetplayer.R
import com.project.onnetplayer.host.ProvidersTestRunner
import com.project.onnetplayer.host.StubBackend
import com.project.onnetplayer.host.TvHost
import com.project.onnetplayer.ui.home.HomeActivity
import com.project.onnetplayer.ui.login.LoginActivity
import com.project.onnetplayer.ui.login.enterOtp
import com.project.onnetplayer.ui.login.requestOtp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(ProvidersTestRunner::class)
@Config(qualifiers = TvHost.QUALIFIERS)
class SplashActivityTest {
    /**
     * The application context supplies the expected strings and the connectivity service.
     */
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun freshInstallGoesFromSplashToLogin() {
        assertTrue(TvHost.start() is LoginActivity)
    }

    @Test
    fun notATelevisionShowsTheOsCheck() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(app.getString(R.string.os_check), splash.findViewById<TextView>(R.id.tv_message).text)
    }

    @Test
    fun offlineRetryOpensSettingsAndReconnectingRestartsTheChecks() {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Kept so the original network can be handed back after the offline part.
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        // A null active network is what the app's connectivity check sees as having no internet.
        connectivity.setActiveNetworkInfo(null)
        TvHost.start()
        assertTrue(TvHost.activity is SplashActivity)
        assertTrue(TvHost.texts().containsAll(listOf(app.getString(R.string.internet_check), "Retry")))
        TvHost.key("DPAD_CENTER")
        // Retry leaves the app for the system Settings screen; single() also checks that exactly
        // one intent left the app.
        assertEquals(Settings.ACTION_SETTINGS, TvHost.external.single().action)

        connectivity.setActiveNetworkInfo(network)
        // The app is told about the restored network by this broadcast, and settle() lets the
        // checks that follow run through to login.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        TvHost.settle()
        assertTrue(TvHost.activity is LoginActivity)
    }

    @Test
    fun deactivatedDeviceShowsItsMessageAndPollsEveryFiveSeconds() {
        // StubBackend keys set-top boxes by this id, so the status the app gets for it comes from
        // the device record in the stub's data.
        TvHost.start(deviceId = "stub-deactivated-stb")
        requestOtp("9876543210")
        enterOtp(StubBackend.otpFor("9876543210"))
        assertTrue(TvHost.activity is SplashActivity)
        val message = TvHost.activity!!.findViewById<TextView>(R.id.tv_message)
        assertEquals("The device is deactivated. Please contact the operator", message.text)
        // Blanking the text lets the check after the 5 s pause prove that the message was written
        // again, which only a new poll does.
        message.text = ""
        TvHost.pause(5000)
        assertEquals("The device is deactivated. Please contact the operator", message.text)
        assertTrue(TvHost.activity is SplashActivity)
    }

    /** Lets app time pass until done (background Room and HTTP work that settle() does not see), at most 5 s. */
    private fun waitFor(done: () -> Boolean) = repeat(20) { if (!done()) TvHost.pause(250) }

    @Test
    fun newerSoftVersionShowsTheUpdateDialogWhoseButtonOpensTheStore() {
        // Clears state left by earlier tests before the new version is published, so start() with
        // resetBackend = false sees 1.3.48.
        StubBackend.reset()
        StubBackend.publishApp("1.3.48")
        TvHost.start(resetBackend = false)
        assertTrue(TvHost.dialogTexts().toString(), TvHost.dialogTexts().containsAll(listOf("Update Available", "Update")))
        (TvHost.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).requestFocus()
        // DPAD_CENTER acts on the focused view, which is why focus was put on the dialog's
        // positive button first.
        TvHost.key("DPAD_CENTER")
        val store = TvHost.external.single()
        // The pair checks the action and the URI scheme in one assertion: a VIEW intent for a
        // market: URI.
        assertEquals(Intent.ACTION_VIEW to "market", store.action to store.data?.scheme)
        assertTrue(TvHost.activity is SplashActivity)

        // On a device without an app store, Update goes on with the checks
        shadowOf(app as Application).checkActivities(true)
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for an intent
        // no activity resolves, so the store intent fails and the app goes on to login.
        TvHost.start(resetBackend = false)
        (TvHost.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).requestFocus()
        TvHost.key("DPAD_CENTER")
        assertTrue(TvHost.activity is LoginActivity)

        // A failed version check shows the error dialog
        StubBackend.takeDown("/admin/api/app/getApp")
        // The update check now answers 503, which the app reports with the oops dialog.
        TvHost.start(resetBackend = false)
        assertTrue(TvHost.dialogTexts().toString(), TvHost.dialogTexts().contains(app.getString(R.string.oops)))
    }

    @Test
    fun failedSyncShowsTheErrorDialogWhenTheTableIsEmptyAndGoesOnWithCachedRows() {
        runBlocking { DataModule.Maintenance.clearLanDatabase() } // the Room singleton outlives a test in the sandbox
        StubBackend.reset()
        // Only the language list fails; the other sync calls still answer.
        StubBackend.takeDown("/epg/v1/language/channelList")
        TvHost.start(resetBackend = false)
        requestOtp("9876543210")
        enterOtp(StubBackend.otpFor("9876543210"))
        // The dialog only appears after background sync work, so waitFor checks again after each
        // 250 ms pause, at most 20 times.
        waitFor { TvHost.dialog != null }
        assertTrue(TvHost.activity is SplashActivity)
        // The expected text ends with TvHost.DEVICE_ID, the id the app was started with.
        assertTrue(TvHost.dialogTexts().toString(), TvHost.dialogTexts().containsAll(listOf(app.getString(R.string.oops),
            "ERR 3004: We're very sorry, but something unexpected has happened \n Device Id ==> ${TvHost.DEVICE_ID}")))

        // Categories were stored by that sync: with their server down, the next start goes on with them.
        StubBackend.takeDown("/epg/v1/category/channelList")
        // takeDown replaces the path taken down before, so languages answer again while categories
        // fail. DPAD_CENTER then acts on the error dialog.
        TvHost.key("DPAD_CENTER")
        waitFor { TvHost.activity is HomeActivity }
        assertTrue(TvHost.activity is HomeActivity)

        // A failed landing channel request goes on into Home as well
        StubBackend.takeDown("/epg/v1/landingChannel")
        // Again only one path is down: categories answer again and only the landing channel
        // request fails.
        TvHost.start(resetBackend = false)
        waitFor { TvHost.activity is HomeActivity }
        assertTrue(TvHost.activity is HomeActivity)
    }
}
