/*
 * Tests full-screen live TV on the home screen against the stub backend. It covers tuning by the
 * landing channel, digits and channel keys, player errors, subscriptions, the controller's strips,
 * favourites, programme info, audio language, OSD messages and the fingerprint overlay. playing
 * reads the path of the stream URI given to the player, which identifies the tuned channel.
 * openController reaches the controller's buttons, press acts on a single view and onScreen checks
 * its bounds. After each test the activity is finished, so the player and fingerprint window do
 * not carry into the next test.
 */
package com.project.onnetplayer.ui.home

import android.view.View
import android.view.WindowManagerGlobal
import android.widget.TextView
import com.norberex.iptv.datamodule.DataModule
import com.norberex.iptv.datamodule.database.modules.fingerprint.EcmEntity
import com.project.onnetplayer.R
import com.project.onnetplayer.host.ProvidersTestRunner
import com.project.onnetplayer.host.StubBackend
import com.project.onnetplayer.host.TvHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The stream URL path the player was given. */
private fun HomeActivity.playing() = binding.playerView.player?.currentMediaItem?.localConfiguration?.uri?.path

/** Focuses the view and presses OK on it. */
private fun press(view: View) {
    view.requestFocus()
    TvHost.key("DPAD_CENTER")
}

/** Whether the view is drawn with a size, wholly within the screen. */
private fun onScreen(view: View): Boolean {
    // getLocationOnScreen fills x then y. The view passes only if its far corner lies inside the
    // root view. For example, a view 100 wide at x 1850 fails on a root 1920 wide, since 1950 >
    // 1920.
    val at = IntArray(2).also { view.getLocationOnScreen(it) }
    return view.isShown && view.width > 0 && view.height > 0 && at[0] >= 0 && at[1] >= 0 &&
        at[0] + view.width <= view.rootView.width && at[1] + view.height <= view.rootView.height
}

/** The home screen in full-screen live TV, the OSD message closed, with the controller's buttons showing. */
private fun openController(): HomeActivity = startLoggedIn().also {
    it.binding.osdClose.performClick()
    TvHost.keys("BACK", "DPAD_CENTER")
}

@RunWith(ProvidersTestRunner::class)
@Config(qualifiers = TvHost.QUALIFIERS)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveTvTest {

    /** Closes the app, so that its player and fingerprint window stop. */
    @After
    fun closeApp() {
        // TvHost.activity can be null, and then nothing is finished. settle runs the pending work
        // so the shutdown completes before the next test.
        TvHost.activity?.finish()
        TvHost.settle()
    }

    @Test
    fun landingChannelPlaysAndDigitsAndUpDownChangeChannel() {
        val home = startLoggedIn()
        // After login the landing channel is 101, so its stream path is expected.
        assertEquals("/live/ch101.m3u8", home.playing())
        // BACK leaves the controller, and the digit 3 shows as the padded entry 003. The 2500 ms
        // pause lets that entry tune channel 103.
        TvHost.keys("BACK", "3")
        assertTrue(TvHost.texts().contains("003"))
        TvHost.pause(2500)
        assertEquals("/live/ch103.m3u8", home.playing())
        assertTrue(TvHost.texts().containsAll(listOf("3", "Cinema One")))
        // DOWN steps from 103 to the lower channel 102, and CHANNEL_UP goes back to 103. The
        // recently used list is then expected newest first: 103, then 102.
        TvHost.key("DPAD_DOWN")
        assertEquals("/live/ch102.m3u8", home.playing())
        TvHost.key("CHANNEL_UP")
        assertEquals("/live/ch103.m3u8", home.playing())
        // Only channel IDs are compared, so only the order of the two most recent channels matters
        // here.
        assertEquals(listOf("103", "102"), home.lruChannels.getMostRecentlyUsedChannels(2).map { it.channelId })
    }

    @Test
    fun offlineChannelShowsThePlayerErrorUntilAChannelPlays() {
        val home = startLoggedIn()
        TvHost.keys("BACK", "4")
        // The player retries the playlist a few times before it reports the error.
        repeat(15) { if (home.binding.tvPlayerError.visibility != View.VISIBLE) TvHost.pause(1000) }
        assertEquals(View.VISIBLE, home.binding.tvPlayerError.visibility)
        // Channel 5 plays, so after 4 seconds the error text is expected hidden again.
        TvHost.key("5")
        TvHost.pause(4000)
        assertEquals(View.GONE, home.binding.tvPlayerError.visibility)
    }

    @Test
    fun channelOutsideTheSubscriptionShowsNoSubscriptionInsteadOfPlaying() {
        // A new subscriber has the Basic bouquet only, without channel 5.
        val home = startLoggedIn("9000000001")
        assertEquals("/live/ch101.m3u8", home.playing())
        TvHost.keys("BACK", "5")
        TvHost.pause(2500)
        // On a channel outside the subscription the player is given no media item, so playing() is
        // null.
        assertEquals(View.VISIBLE, home.binding.tvNoSubscription.visibility)
        assertNull(home.playing())
    }

    @Test
    fun stripShowsThePickedCategorysChannels() {
        val home = openController()
        press(home.binding.controller.tvMenu)
        val strip = home.binding.controller.fgChannelSeek
        // The second category row is expected to hold two channels, and picking its second channel
        // tunes channel 104.
        pick(strip.categoryRecyclerView, 1)
        assertEquals(2, strip.channelRecyclerView.adapter!!.itemCount)
        pick(strip.channelRecyclerView, 1)
        assertEquals("/live/ch104.m3u8", home.playing())
    }

    @Test
    fun favouriteAddedShowsAndGoesWhenRemoved() {
        val home = openController()
        val favourites = home.binding.controller.fgFav
        press(home.binding.controller.tvFavourites)
        assertEquals(View.GONE, favourites.favChannelRecyclerView.visibility)
        // Pressing the current-channel row adds it, so the list shows one entry and the guide text
        // switches to the remove hint. Pressing it again removes the channel and hides the list.
        press(favourites.rlCurrentCh)
        assertEquals(View.VISIBLE, favourites.favChannelRecyclerView.visibility)
        assertEquals(1, favourites.favChannelRecyclerView.adapter!!.itemCount)
        assertEquals(home.getString(R.string.fav_guide_rem), favourites.tvFavGuide.text)
        press(favourites.rlCurrentCh)
        assertEquals(View.GONE, favourites.favChannelRecyclerView.visibility)
        assertEquals(home.getString(R.string.fav_guide), favourites.tvFavGuide.text)
    }

    @Test
    fun programmeInfoListsTheChannelsProgrammesWithDetails() {
        val home = openController()
        val onNow = home.binding.controller.tvProgramName.text.toString()
        press(home.binding.controller.tvInfo)
        val details = home.binding.controller.fgEpgDetail
        // findViewsWithText collects every view whose text contains onNow, ignoring case. first()
        // throws if no programme card shows the programme now on.
        val card = ArrayList<View>().also { home.binding.controller.fgEpg.root.findViewsWithText(it, onNow, View.FIND_VIEWS_WITH_TEXT) }.first()
        assertEquals(onNow, details.tvDetails.text.toString())
        // The time label is looked up in the card's parent, so it must sit in the same item view
        // as the card's text.
        assertEquals(View.VISIBLE, (card.parent as View).findViewById<View>(R.id.tv_epg_time).visibility)
        assertTrue(onScreen(card) && onScreen(details.root))
        press(details.llHide)
        assertEquals(View.GONE, details.root.visibility)
    }

    @Test
    fun bannerLanguagePlaysItsCodeAndMenuHidesTheController() {
        val home = openController()
        // Clicking the first language entry is expected to set the player's preferred audio
        // language to its code, en.
        home.binding.controller.rvChannelLanguage.getChildAt(0).performClick()
        assertEquals(listOf("en"), home.binding.playerView.player!!.trackSelectionParameters.preferredAudioLanguages)
        TvHost.key("MENU")
        assertEquals(View.GONE, home.binding.controller.root.visibility)
    }

    @Test
    fun audioDialogListsThePlayersTracks() {
        val home = openController()
        press(home.binding.controller.tvLanguage)
        assertTrue(home.isAudioTrackDialogOpen)
        // The dialog texts double as the failure message; at least two texts are expected in the
        // track dialog.
        assertTrue(TvHost.dialogTexts().toString(), TvHost.dialogTexts().size >= 2)
        TvHost.key("BACK")
        assertNull(TvHost.dialog)
        // Closing with BACK must also clear the activity's open flag, not just dismiss the dialog.
        assertFalse(home.isAudioTrackDialogOpen)
    }

    @Test
    fun osdMessagesShowAndAreMarkedRead() {
        val home = startLoggedIn()
        val texts = TvHost.texts()
        assertTrue(texts.containsAll(listOf("Maintenance tonight from 02:00 to 03:00.", "Your subscription renews on 31 Dec.")))
        home.binding.osdClose.performClick()
        assertEquals(View.GONE, home.binding.clFixedOsdTextView.visibility)
        // Restarting without resetting the backend keeps the stub's state, so a message marked
        // read stays hidden after the restart.
        TvHost.start(resetBackend = false)
        assertFalse(TvHost.texts().contains("Maintenance tonight from 02:00 to 03:00."))
    }

    @Test
    fun fingerprintShowsOverThePlayerAndItsLogsReachTheStub() {
        startLoggedIn()
        val windows = WindowManagerGlobal.getInstance()
        // Searches every window root, since the fingerprint overlay lives in its own window.
        // single() fails if no root, or more than one, holds the title view.
        val overlay = windows.viewRootNames.mapNotNull { windows.getRootView(it)?.findViewById<TextView>(R.id.titleText) }.single()
        assertEquals(View.VISIBLE, overlay.visibility)
        assertTrue(overlay.text.isNotEmpty())

        // Channel 2 with a covert grid shown every 40 ms, so that a batch of logs fills up quickly.
        DataModule.Database.ecmEntityViewModel.insert(EcmEntity(102, 1, EcmEntity.FingerprintConfig(0, 1, 0, 0, 20,
            4102444800000, 1, 1, 0, 20, 10, 1, 1, 10), 1, 2))
        // Tuning channel 2 after the insert makes the player pick up the new fingerprint row for
        // channel 102.
        TvHost.keys("BACK", "2")
        TvHost.pause(2500)
        // Polls up to 20 times, 500 ms each. Logs are matched as raw JSON text, so the key and
        // value must appear exactly as the stub records them.
        repeat(20) { if (StubBackend.fingerprintLogs().none { "\"channelId\":102" in it }) TvHost.pause(500) }
        val log = StubBackend.fingerprintLogs().first { "\"channelId\":102" in it }
        // The log text is the failure message, and both the grid array and display type 1 must
        // appear in it.
        assertTrue(log, "\"grid\":[" in log && "\"displayType\":1" in log)
    }
}
