/*
 * Drives the login screen with remote keys. requestOtp and enterOtp type digits one key at a time
 * and press OK, relying on focus moving to the button once the input is full. The tests cover a
 * successful link, then check the stored IDs against the API header and that the synced Room
 * tables hold rows. They also cover a short number and a wrong OTP, and a device linked to another
 * subscriber.
 */
package com.project.onnetplayer.ui.login

import com.google.gson.JsonParser
import com.norberex.iptv.datamodule.DataModule
import com.norberex.iptv.datamodule.DataModuleInitializer
import com.norberex.iptv.datamodule.network.ApiConfig
import com.project.onnetplayer.host.ProvidersTestRunner
import com.project.onnetplayer.host.StubBackend
import com.project.onnetplayer.host.TvHost
import com.project.onnetplayer.ui.home.HomeActivity
import com.project.onnetplayer.utils.preference.PreferenceHelper.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/** Types a 10-digit number with the remote's digits (focus then moves to Get OTP) and presses OK. */
internal fun requestOtp(mobile: String) {
    // Each character is sent as a key name, so the number must contain digits only.
    mobile.forEach { TvHost.key(it.toString()) }
    TvHost.key("DPAD_CENTER")
}

/** Types the OTP (focus then moves to Verify) and presses OK. */
internal fun enterOtp(otp: String) {
    otp.forEach { TvHost.key(it.toString()) }
    TvHost.key("DPAD_CENTER")
}

@RunWith(ProvidersTestRunner::class)
@Config(qualifiers = TvHost.QUALIFIERS)
class LoginActivityTest {

    @Test
    fun otpFromTheStubLinksTheDeviceAndSplashSyncsIntoHome() {
        TvHost.start()
        requestOtp("9123456780")
        assertTrue(TvHost.texts().contains("Enter OTP send to 9123456780"))
        enterOtp(StubBackend.otpFor("9123456780"))

        assertTrue(TvHost.activity is HomeActivity)
        assertTrue(Preferences.getStbId("STB").isNotEmpty())
        // The header is stored as a JSON string. Its clientId must match the stored STB ID and its
        // subscriberId the stored subscriber ID.
        val header = JsonParser.parseString(DataModule.Preferences.getHeader(ApiConfig.HEADER)).asJsonObject
        assertEquals(Preferences.getStbId("STB"), header["clientId"].asString)
        assertEquals(Preferences.getSubscriberId("Subscriber"), header["subscriberId"].asString)
        val db = DataModuleInitializer.Invoke.database
        // The DAO counts run on a separate thread, because Room by default rejects queries on the
        // main thread. get() blocks until the counts return.
        val counts = Executors.newSingleThreadExecutor().submit<List<Int>> {
            listOf(db.epgDao().count(), db.categoryDao().count(), db.languageDao().count())
        }.get()
        assertTrue(counts.toString(), counts.all { it > 0 })
    }

    @Test
    fun shortNumberShowsToastAndWrongOtpShowsTheServersMessage() {
        TvHost.start()
        // Three digits do not move focus to the button, so two DOWN presses reach it by hand.
        TvHost.keys("1", "2", "3", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER")
        assertEquals("Enter valid mobile number", TvHost.toast())
        assertTrue(TvHost.activity is LoginActivity)

        // The 123 already typed stays in the field, so this makes 1231234567, the number the OTP
        // is looked up for.
        requestOtp("1234567")
        val otp = StubBackend.otpFor("1231234567")
        // Any OTP but the stub's is sent: 22222 if the real one is 11111, else 11111.
        enterOtp(if (otp == "11111") "22222" else "11111")
        assertEquals("Invalid OTP", TvHost.toast())
        assertTrue(TvHost.activity is LoginActivity)
        TvHost.key("BACK")
        // BACK on the login screen closes the app, leaving no activity.
        assertNull(TvHost.activity)
    }

    @Test
    fun deviceLinkedToAnotherSubscriberRestartsLoginWithDeviceIdAndMessage() {
        // The device ID passed to start is the one the stub treats as linked elsewhere.
        TvHost.start(deviceId = "stub-deactivated-stb")
        requestOtp("9000000001")
        enterOtp(StubBackend.otpFor("9000000001"))
        assertTrue(TvHost.activity is LoginActivity)
        assertTrue(TvHost.texts().toString(),
            TvHost.texts().contains("stub-deactivated-stb -- This device is linked to another subscriber"))
    }
}
