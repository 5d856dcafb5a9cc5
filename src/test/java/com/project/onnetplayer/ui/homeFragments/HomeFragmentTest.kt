/*
 * Tests the home page's left menu, recent lists, quick links and exit. row finds the item view at
 * an adapter position in one of the fragment's lists, and press focuses a view and sends OK.
 * Results are read from TvHost: captured external intents and toasts.
 */
package com.project.onnetplayer.ui.homeFragments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.project.onnetplayer.R
import com.project.onnetplayer.host.ProvidersTestRunner
import com.project.onnetplayer.host.TvHost
import com.project.onnetplayer.ui.home.page
import com.project.onnetplayer.ui.home.startLoggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(ProvidersTestRunner::class)
@Config(qualifiers = TvHost.QUALIFIERS)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeFragmentTest {

    /**
     * findViewByPosition gives null for a row that is not bound, and the !! then fails the test.
     */
    private fun HomeFragment.row(list: Int, position: Int): View =
        requireView().findViewById<RecyclerView>(list).layoutManager!!.findViewByPosition(position)!!

    private fun press(view: View) {
        view.requestFocus()
        TvHost.key("DPAD_CENTER")
    }

    @Test
    fun leftMenuRecentsQuickLinksAndExit() {
        val home = startLoggedIn()
        val page = home.page() as HomeFragment

        // PiSHOW is not installed: its store page opens, with the toast.
        press(page.row(R.id.rv_left_menu, 0).findViewById(R.id.ll_home))
        // With the app not installed, a store details intent is started instead and is captured as
        // the last external intent.
        assertEquals("https://play.google.com/store/apps/details?id=com.norberex.pishowtv",
            TvHost.external.last().dataString)
        assertEquals("Application not found! Please download from google playstore", TvHost.toast())

        // Recent Channels shows the channels tuned so far, Recent Apps the four providers.
        val recentChannels = page.row(R.id.rv_left_menu, 1)
        // The recent lists are filled when their entry gains focus, so the test only focuses it
        // and settles instead of pressing OK.
        recentChannels.findViewById<View>(R.id.ll_home).requestFocus()
        TvHost.settle()
        // Up to five recent channels are read. Login tunes at least one, and the row's list must
        // show the same count.
        val tuned = home.lruChannels.getMostRecentlyUsedChannels(5)
        assertTrue(tuned.isNotEmpty())
        assertEquals(tuned.size, recentChannels.findViewById<RecyclerView>(R.id.rv_recent_channels).adapter!!.itemCount)
        val recentApps = page.row(R.id.rv_left_menu, 2)
        recentApps.findViewById<View>(R.id.ll_home).requestFocus()
        TvHost.settle()
        assertEquals(4, recentApps.findViewById<RecyclerView>(R.id.rv_recent_channels).adapter!!.itemCount)

        // The third quick link only shows a toast.
        press(page.row(R.id.rv_quick_link, 2))
        assertEquals("Coming Soon", TvHost.toast())
        // IPTV leaves the menus for the full-screen channel.
        press(page.row(R.id.rv_quick_link, 0))
        assertEquals(View.GONE, home.binding.layoutHomeTop.root.visibility)

        // HOME returns the home page. page() is read again because the fragment may have been
        // replaced.
        TvHost.key("HOME")
        press((home.page() as HomeFragment).requireView().findViewById(R.id.ll_exit))
        // Exit finishes the activity, so no activity is current afterwards.
        assertNull(TvHost.activity)
    }
}
