/*
 * Drives the data module's network view models against StubBackend and checks status codes and
 * messages for success, refusal and failure, then round-trips fetched data through the Room-backed
 * database view models. Every call returns LiveData, so the await helper idles the Robolectric
 * main looper until a value arrives or ten seconds pass. Tests depend on call order inside each
 * method, because the stub keeps state such as favourites, linked boxes and OSD read flags between
 * calls; @Before resets it.
 */
package com.norberex.iptv.datamodule

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.norberex.iptv.datamodule.model.request.FingerPrintLog
import com.norberex.iptv.datamodule.model.request.FingerprintConfigLog
import com.norberex.iptv.datamodule.model.request.ReqOsdInfo
import com.norberex.iptv.datamodule.model.request.ReqReadOsd
import com.norberex.iptv.datamodule.model.request.epg.RequestEpg
import com.norberex.iptv.datamodule.model.request.fav.ReqSetFav
import com.norberex.iptv.datamodule.model.request.login.ReqCreateStb
import com.norberex.iptv.datamodule.model.request.login.ReqLogin
import com.norberex.iptv.datamodule.model.request.login.ReqVerifyOtp
import com.norberex.iptv.datamodule.model.request.login.ReqVerifySTB
import com.norberex.iptv.datamodule.model.request.stb.ReqStbStatus
import com.norberex.iptv.datamodule.network.ApiConfig
import com.norberex.iptv.datamodule.network.viewmodel.CasViewModel
import com.project.onnetplayer.host.ProvidersTestRunner
import com.project.onnetplayer.host.StubBackend
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The data module as the app calls it (DataModule's view models), against the stub backend. */
@RunWith(ProvidersTestRunner::class)
class DataModuleTest {
    private val accounts = DataModule.Network.accountsViewModel
    private val epg = DataModule.Network.epgViewModel
    /**
     * ISO dates such as "2024-05-01"; today to tomorrow is the range the stub accepts, and the
     * reverse order is refused.
     */
    private val today = LocalDate.now().toString()
    private val tomorrow = LocalDate.now().plusDays(1).toString()

    @Before
    fun stub() {
        // Start is called before reset so the stub is reachable and emptied before every test.
        StubBackend.start()
        StubBackend.reset()
    }

    /** Idles the main looper until the LiveData holds a value that [done] accepts. */
    private fun <T> LiveData<T>.await(done: (T?) -> Boolean = { true }): T? {
        var value: T? = null
        var received = false
        // received is set from done, so a value done rejects keeps the loop running while value
        // still holds the latest emission.
        val observer = Observer<T> { value = it; received = done(it) }
        observeForever(observer)
        val deadline = System.currentTimeMillis() + 10_000
        while (!received && System.currentTimeMillis() < deadline) {
            // Idling the main looper delivers posted LiveData values under Robolectric; the short
            // sleep gives background work time to finish.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The observer is removed before the assertion, so a timeout does not leave it attached.
        removeObserver(observer)
        assertTrue("no value arrived", received)
        // May be null when done accepts null, which is what the default does; the CAS tests depend
        // on this to see "no result".
        return value
    }

    /**
     * Adapts a callback-style getter into a MutableLiveData so the same await loop can wait for
     * the count.
     */
    private fun count(get: ((Int) -> Unit) -> Unit) = MutableLiveData<Int>().also { data -> get { data.value = it } }.await()

    @Test
    fun setTopBoxStatusAndInfoFollowTheRegistry() {
        // An unknown id and a deactivated id both give 501 with different messages, while the info
        // call still returns ids for the deactivated box and 404 for the unknown one.
        val unknown = accounts.getStbStatus(ReqStbStatus("dm-unknown")).await()!!
        assertEquals(501 to "The device is not registered. Please contact the operator", unknown.statusCode to unknown.message)
        val deactivated = accounts.getStbStatus(ReqStbStatus("stub-deactivated-stb")).await()!!
        assertEquals(501 to "The device is deactivated. Please contact the operator", deactivated.statusCode to deactivated.message)

        val noInfo = accounts.getStbInfo(ReqStbStatus("dm-unknown")).await()!!
        assertEquals(404, noInfo.statusCode)
        assertEquals("ERR 5004: We're very sorry, but something unexpected has happened", noInfo.message)
        val info = accounts.getStbInfo(ReqStbStatus("stub-deactivated-stb")).await()!!
        assertEquals(listOf(200, 501, 1001), listOf(info.statusCode, info.stbId, info.subscriberId))

        assertEquals("1.3.47", accounts.getApp().await()!!.data.versionNumber)
        assertEquals(2, accounts.getStaticAd().await()!!.data.size)
    }

    @Test
    fun signInLinksTheSetTopBox() {
        val mobile = "9876543210"
        // "12345" has five digits and is refused; the ten-digit number passes.
        val short = accounts.getOtp(ReqLogin("12345")).await()!!
        assertEquals(400 to "Invalid mobile number", short.statusCode to short.message)
        assertEquals(200, accounts.getOtp(ReqLogin(mobile)).await()!!.statusCode)
        val wrong = accounts.verifyOtp(ReqVerifyOtp(mobile, "00000")).await()!!
        assertEquals(400 to "Invalid OTP", wrong.statusCode to wrong.message)
        // otpFor gives the code the stub issued for this number, so verification succeeds and
        // yields subscriber 1001.
        val verified = accounts.verifyOtp(ReqVerifyOtp(mobile, StubBackend.otpFor(mobile))).await()!!
        assertEquals(200 to "1001", verified.statusCode to verified.data.subscriberId)
        // The token is stored before the set-top-box calls so those calls can be authorised.
        DataModule.Preferences.setAuthorisation("Bearer " + verified.data.authToken)

        // Before createSTB the device has no link, giving 404; after it, verifyStb returns the new
        // box, whose numeric stbid is compared as text.
        val unlinked = accounts.verifyStb(ReqVerifySTB("dm-box", 1001)).await()!!
        assertEquals(404 to "No set-top box linked to this device", unlinked.statusCode to unlinked.message)
        val created = accounts.createSTB(ReqCreateStb("dm-box", 1001)).await()!!
        assertEquals(200, created.statusCode)
        val linked = accounts.verifyStb(ReqVerifySTB("dm-box", 1001)).await()!!
        assertEquals(200 to created.data.stbid.toString(), linked.statusCode to linked.data.stbid)
        assertEquals(200, accounts.getStbStatus(ReqStbStatus("dm-box")).await()!!.statusCode)
    }

    @Test
    fun failedSignInAndFavouriteCallsReachTheirObservers() {
        val mobile = "9876543210"
        // A text error page (not JSON) from each server
        StubBackend.takeDown("/api/rest/generateotp")
        assertEquals(501, accounts.getOtp(ReqLogin(mobile)).await()!!.statusCode)
        StubBackend.takeDown("/api/rest/verifyotp")
        assertEquals(503, accounts.verifyOtp(ReqVerifyOtp(mobile, "00000")).await()!!.statusCode)
        StubBackend.takeDown("/api/rest/verifySoftStb")
        assertEquals(503 to "Service Unavailable", accounts.verifyStb(ReqVerifySTB("dm-box", 1001)).await()!!.let { it.statusCode to it.message })
        StubBackend.takeDown("/api/rest/createSoftSTB")
        assertEquals(503 to "Service Unavailable", accounts.createSTB(ReqCreateStb("dm-box", 1001)).await()!!.let { it.statusCode to it.message })
        StubBackend.takeDown("/epg/v1/favourites")
        assertEquals(listOf(503, 503, 503), listOf(epg.getFavList(1001, 501).await()!!.statusCode,
            epg.setFav(ReqSetFav(103, 501, 1001)).await()!!.statusCode, epg.delFav(1001, 501, 103).await()!!.statusCode))

        // Port 1 on localhost has no listener, so the connection fails and each call reports 500.
        ApiConfig.HOST = "http://127.0.0.1:1" // no server answers
        try {
            assertEquals(500 to "Unable to connect to Acme network", accounts.getOtp(ReqLogin(mobile)).await()!!.let { it.statusCode to it.message })
            assertEquals(500, accounts.verifyOtp(ReqVerifyOtp(mobile, "00000")).await()!!.statusCode)
            assertEquals(listOf(500, 500, 500), listOf(epg.getFavList(1001, 501).await()!!.statusCode,
                epg.setFav(ReqSetFav(103, 501, 1001)).await()!!.statusCode, epg.delFav(1001, 501, 103).await()!!.statusCode))
        } finally {
            // Runs in finally so the stub is started again even when an assertion above fails.
            StubBackend.start()
        }
    }

    @Test
    fun epgCataloguesAndFavourites() {
        val channels = epg.getEpg(RequestEpg(today, tomorrow)).await()!!
        assertEquals(200 to 5, channels.statusCode to channels.data.size)
        // The first channel carries 48 programmes for the range.
        assertEquals(48, channels.data[0].programList!!.size)
        val refused = epg.getEpg(RequestEpg(tomorrow, today)).await()!!
        assertEquals(400 to "ERR 1004: We're very sorry, but something unexpected has happened", refused.statusCode to refused.message)
        assertEquals(200 to 3, epg.getCategories().await()!!.let { it.statusCode to it.channelList.size })
        assertEquals(200 to 2, epg.getLanguages().await()!!.let { it.statusCode to it.channelList.size })
        assertEquals(200 to 101, epg.getLandingChannel().await()!!.let { it.statusCode to it.data })

        // Favourite state lives in the stub: add 103, see it listed, delete it, see an empty list;
        // reordering these calls changes the results.
        val added = epg.setFav(ReqSetFav(103, 501, 1001)).await()!!
        assertEquals(200 to 103, added.statusCode to added.data.channelId)
        assertEquals(listOf(103), epg.getFavList(1001, 501).await()!!.data.channelIdList)
        assertEquals(200, epg.delFav(1001, 501, 103).await()!!.statusCode)
        assertEquals(emptyList<Int>(), epg.getFavList(1001, 501).await()!!.data.channelIdList)
    }

    @Test
    fun casSettingsOsdAndFingerprintLogs() {
        // The CAS view model is built directly, with "k" passed as the key argument on every call.
        val cas = CasViewModel()
        assertEquals("Welcome to Stub Operator TV", cas.getGeneralSettings("k").await()!![0].welcomeMessage)
        assertEquals(2, cas.getSubscriberByMac("stub-deactivated-stb", "k").await()!!.subscriptionInfo.bouquets.size)
        // An unknown MAC yields a null value instead of a response object.
        assertNull(cas.getSubscriberByMac("dm-unknown", "k").await())
        assertEquals(2, cas.getBouquets("k").await()!!.size)

        // Both OSD messages start unread; reading message 2 flips only the second flag, and
        // reading 99, which does not exist, yields null.
        assertEquals(listOf(false, false), cas.getOsdInfo(ReqOsdInfo(501), "k").await()!!.map { it.readFlag })
        assertEquals("success", cas.readOsd(ReqReadOsd(2), "k").await()!!.api_result)
        assertNull(cas.readOsd(ReqReadOsd(99), "k").await())
        assertEquals(listOf(false, true), cas.getOsdInfo(ReqOsdInfo(501), "k").await()!!.map { it.readFlag })

        val log = FingerPrintLog(101, 1L, 0, FingerprintConfigLog(0, 1, 0, 0, 5000, 1, 1, 0, 10, 1, 1, 10), 1, "dm-log", null, 501, 1001)
        assertEquals("success", cas.sendFingerPrintLog(arrayListOf(log), "k").await()!!.api_result)
        // The stub keeps the raw bodies it received, so the serialized log must contain the
        // fingerprint value in JSON.
        assertTrue(StubBackend.fingerprintLogs().any { "\"fingerprintValue\":\"dm-log\"" in it })
        assertEquals(101, epg.getMockFingerPrint().await()!!.data[0].channel_id)
    }

    @Test
    fun roomRoundTripsThroughTheDaos() = runBlocking {
        val db = DataModule.Database
        // All three tables are cleared first so counts start at zero whatever earlier tests
        // stored.
        DataModule.Maintenance.clearEpgDatabase()
        DataModule.Maintenance.clearCatDatabase()
        DataModule.Maintenance.clearLanDatabase()
        DataModule.Maintenance.insertEpgData(epg.getEpg(RequestEpg(today, tomorrow)).await()!!.data)
        // The predicate waits past emissions that come before the insert lands, until all 5
        // channels are present.
        assertEquals(5, db.epgEntityViewModel.epgEntityList.await { it?.size == 5 }!!.size)
        assertEquals(5, count(db.epgEntityViewModel::getCount))
        // single() also checks that exactly one channel is named "Cinema"; its id is stored as the
        // text "103".
        val cinema = db.epgEntityViewModel.getChannelByName("Cinema").await()!!.single()
        assertEquals(listOf("103", "en", 48), listOf(cinema.channelId, cinema.audioInfo[0].languageCode, cinema.programList!!.size))
        // Both requested ids, 101 and 105, exist in the five stored channels, so two rows come
        // back.
        assertEquals(2, db.epgEntityViewModel.getAllChannelChannelId(arrayListOf(101, 105)).await()!!.size)

        DataModule.Maintenance.insertCatData(epg.getCategories().await()!!.channelList)
        DataModule.Maintenance.insertLanData(epg.getLanguages().await()!!.channelList)
        // Waits for a non-null row, because the query can emit null before the category insert is
        // visible.
        assertEquals(listOf(103, 104), db.categoryEntityViewModel.getCategoryById(2).await { it != null }!!.channelIds)
        assertEquals(3, count(db.categoryEntityViewModel::getCount))
        assertEquals("hi", db.languageEntityViewModel.getLanguageById(2).await { it != null }!!.languageCode)
        assertEquals(2, count(db.languageEntityViewModel::getCount))

        val fingerprints = epg.getMockFingerPrint().await()!!.data
        db.ecmEntityViewModel.insertAll(fingerprints)
        // Inserting and deleting are checked by waiting on the live list until channel 101 appears
        // and then until it is gone.
        db.ecmEntityViewModel.ecmEntityList.await { list -> list.orEmpty().any { it.channel_id == 101 } }
        assertEquals(fingerprints[0], db.ecmEntityViewModel.getEcmByChannelId(101).await())
        db.ecmEntityViewModel.deleteEntityById(101)
        db.ecmEntityViewModel.ecmEntityList.await { list -> list?.none { it.channel_id == 101 } == true }

        DataModule.Maintenance.clearEpgDatabase()
        // Clearing the EPG table brings its count back to 0.
        assertEquals(0, count(db.epgEntityViewModel::getCount))
    }
}
