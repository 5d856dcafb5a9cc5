/*
 * Tests the settings page opened from the top-right menu. openSettings picks the menu entry and
 * returns the fragment's view, and press focuses a view and sends OK. The test checks the stored
 * IDs shown and that the channel-list box persists across a restart. It then checks the system
 * settings intent, the update dialog and exit.
 */
package com.project.onnetplayer.ui.mails

import android.app.AlertDialog
import android.content.DialogInterface
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import com.project.onnetplayer.R
import com.project.onnetplayer.host.ProvidersTestRunner
import com.project.onnetplayer.host.TvHost
import com.project.onnetplayer.ui.home.HomeActivity
import com.project.onnetplayer.ui.home.page
import com.project.onnetplayer.ui.home.pick
import com.project.onnetplayer.ui.home.startLoggedIn
import com.project.onnetplayer.utils.preference.PreferenceHelper.Preferences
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
class SettingsFragmentTest {

    private fun openSettings(home: HomeActivity): View {
        // The second entry of the top-right menu is expected to open the settings page.
        pick(home.binding.rvTopRightMenu, 1)
        return (home.page() as SettingsFragment).requireView()
    }

    private fun press(view: View) {
        view.requestFocus()
        TvHost.key("DPAD_CENTER")
    }

    @Test
    fun showsTheStoredIdsKeepsTheChannelsBoxAndExits() {
        var settings = openSettings(startLoggedIn())
        val stb = Preferences.getStbId("STB")
        assertTrue(stb.isNotEmpty())
        // The page must show the STB ID, subscriber ID, region ID, TvHost's device ID and the
        // version label.
        assertTrue(TvHost.texts().containsAll(listOf(stb, Preferences.getSubscriberId("Subscriber"),
            Preferences.getStringData("Region Id"), TvHost.DEVICE_ID, "Version : 1.3.47")))

        press(settings.findViewById(R.id.cb_chanel_list))
        assertTrue(Preferences.getBoolean("Is All Channels"))
        // Started again, the app shows the box as it was left.
        settings = openSettings(TvHost.start(resetBackend = false).let { TvHost.activity as HomeActivity })
        assertTrue(settings.findViewById<CheckBox>(R.id.cb_chanel_list).isChecked)

        press(settings.findViewById(R.id.tvSystemNotifications))
        // System notifications opens the platform settings, captured as the last external intent.
        assertEquals(Settings.ACTION_SETTINGS, TvHost.external.last().action)
        press(settings.findViewById(R.id.tvUpdateApp))
        assertTrue(TvHost.dialogTexts().contains("The application is up to date."))
        // The dialog's positive button is pressed through focus and OK, like the other buttons,
        // and the dialog must then be gone.
        press((TvHost.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        assertNull(TvHost.dialog)
        press(settings.findViewById(R.id.ll_exit))
        // Exit finishes the activity, so no activity is current afterwards.
        assertNull(TvHost.activity)
    }
}
