/*
 * Provides login and menu helpers that other screen tests share, and one test of the home
 * activity's navigation. startLoggedIn drives the login screen with remote keys and returns the
 * home activity. pick focuses a list row and presses OK. page reads the fragment in the main
 * container, which is how the tests tell which page a menu opened. The test walks the top menus,
 * then the BACK and HOME keys and the system home broadcast.
 */
package com.project.onnetplayer.ui.home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.project.onnetplayer.R
import com.project.onnetplayer.host.ProvidersTestRunner
import com.project.onnetplayer.host.StubBackend
import com.project.onnetplayer.host.TvHost
import com.project.onnetplayer.ui.epg.GuideFragment
import com.project.onnetplayer.ui.homeFragments.HomeFragment
import com.project.onnetplayer.ui.login.enterOtp
import com.project.onnetplayer.ui.login.requestOtp
import com.project.onnetplayer.ui.mails.SettingsFragment
import com.project.onnetplayer.ui.search.SearchMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Starts the app, logs in with the remote through the stub and returns the home screen. */
internal fun startLoggedIn(mobile: String = "9876543210"): HomeActivity {
    // start must come first, so the login screen is the current activity when the digits are
    // typed.
    TvHost.start()
    requestOtp(mobile)
    // The OTP is read from the stub for the same number, so the login succeeds and the home
    // activity follows.
    enterOtp(StubBackend.otpFor(mobile))
    // The cast fails the calling test if login left any other activity current.
    return TvHost.activity as HomeActivity
}

/** Focuses the menu item at position and presses OK on it. */
internal fun pick(menu: RecyclerView, position: Int) {
    // findViewByPosition returns null for a row that is not laid out, so position must be a
    // visible row; otherwise the !! fails the test.
    menu.layoutManager!!.findViewByPosition(position)!!.requestFocus()
    TvHost.key("DPAD_CENTER")
}

/**
 * The fragment in fl_container is the page currently shown, so the tests compare its type after
 * each key press.
 */
internal fun HomeActivity.page() = supportFragmentManager.findFragmentById(R.id.fl_container)

@RunWith(ProvidersTestRunner::class)
@Config(qualifiers = TvHost.QUALIFIERS)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeActivityTest {

    @Test
    fun menusOpenTheirPagesAndTheHomeKeyBringsThemBack() {
        val home = startLoggedIn()
        assertTrue(home.page() is HomeFragment)
        // After login, focus is expected to rest in the top menu list.
        assertTrue(home.binding.layoutHomeTop.rvTopMenu.hasFocus())
        assertTrue(TvHost.texts().containsAll(listOf("Home", "Guide")))
        assertTrue(TvHost.texts().any { Regex("\\d\\d:\\d\\d").containsMatchIn(it) })

        // Two right presses and OK from the focused top menu are expected to open the search page.
        TvHost.keys("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER")
        assertTrue(home.page() is SearchMainFragment)
        pick(home.binding.rvTopRightMenu, 1)
        assertTrue(home.page() is SettingsFragment)
        pick(home.binding.layoutHomeTop.rvTopMenu, 1)
        assertTrue(home.page() is GuideFragment)

        // BACK from the guide is expected to hide the top bar; HOME then shows it again and
        // returns the home page.
        TvHost.key("BACK")
        assertEquals(View.GONE, home.binding.layoutHomeTop.root.visibility)
        TvHost.key("HOME")
        assertEquals(View.VISIBLE, home.binding.layoutHomeTop.root.visibility)
        assertTrue(home.page() is HomeFragment)

        // The system's home key reaches the app as this broadcast; the home screen shows its menus.
        TvHost.key("BACK")
        // The reason extra homekey is what marks this system-dialog broadcast as a home key press.
        home.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"))
        TvHost.settle()
        // The activity is read again from TvHost rather than reusing home, so the check holds even
        // if a different activity instance is now shown.
        val shown = TvHost.activity as HomeActivity
        assertEquals(View.VISIBLE, shown.binding.layoutHomeTop.root.visibility)
        assertTrue(shown.page() is HomeFragment)
    }
}
