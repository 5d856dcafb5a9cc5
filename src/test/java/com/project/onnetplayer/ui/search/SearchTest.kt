/*
 * Drives the search screen with remote keys under the TV qualifiers and checks the result grid,
 * the no-data view and which channel gets tuned. results() takes the first SearchMainFragment in
 * the activity, then the first SearchContentFragment among that fragment's children, and reads the
 * grid straight from its adapter; names() reduces that to channel names. The key presses depend on
 * each other: each sequence starts from wherever the previous one left the focus, so a step cannot
 * be moved or dropped without changing what the later ones press.
 */
package com.project.onnetplayer.ui.search

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.leanback.widget.ArrayObjectAdapter
import com.norberex.iptv.datamodule.database.modules.epg.EpgEntity
import com.project.onnetplayer.R
import com.project.onnetplayer.host.ProvidersTestRunner
import com.project.onnetplayer.host.TvHost
import com.project.onnetplayer.ui.home.startLoggedIn
import com.project.onnetplayer.utils.preference.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(ProvidersTestRunner::class)
@Config(qualifiers = TvHost.QUALIFIERS)
class SearchTest {
    private val activity get() = TvHost.activity as FragmentActivity
    private val noData get() = activity.findViewById<View>(R.id.tv_nodate_search)

    /** The channels in the results grid. */
    private fun results(): List<EpgEntity> {
        // Both first() calls throw NoSuchElementException unless the fragment is attached, so
        // results() only works while the search screen is showing.
        val main = activity.supportFragmentManager.fragments.filterIsInstance<SearchMainFragment>().first()
        val content = main.childFragmentManager.fragments.filterIsInstance<SearchContentFragment>().first()
        return (content.adapter as ArrayObjectAdapter).unmodifiableList()
    }

    private fun names() = results().map { it.channelName }

    @Test
    fun keyboardSearchesChannelsAndTunesAResult() {
        startLoggedIn()
        TvHost.keys("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER")

        TvHost.keys("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER", "DPAD_RIGHT", "DPAD_CENTER")
        assertEquals(listOf("Stub News", "Stub Sports"), names())
        TvHost.keys("DPAD_DOWN", "DPAD_CENTER")
        assertEquals(emptyList<String>(), names())
        assertTrue(noData.isShown)
        TvHost.keys("DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_CENTER")
        assertEquals(listOf("Stub News", "Stub Sports"), names())
        assertFalse(noData.isShown)
        TvHost.keys("DPAD_RIGHT", "DPAD_CENTER")
        assertEquals(5, names().size)

        TvHost.key("DPAD_RIGHT")
        TvHost.key("DPAD_CENTER")
        // Compares the first result's channel id with the value the app stored under the "Channel
        // Id" preference key after the last DPAD_CENTER.
        assertEquals(results().first().channelId, PreferenceHelper.Preferences.getChannelId("Channel Id"))
    }
}
