package com.project.onnetplayer.ui.epg

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norberex.iptv.datamodule.DataModule
import com.project.onnetplayer.R
import com.project.onnetplayer.host.ProvidersTestRunner
import com.project.onnetplayer.host.TvHost
import com.project.onnetplayer.ui.home.HomeActivity
import com.project.onnetplayer.ui.home.startLoggedIn
import com.project.onnetplayer.utils.preference.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(ProvidersTestRunner::class)
@Config(qualifiers = TvHost.QUALIFIERS)
class GuideTest {
    private val activity get() = TvHost.activity!!
    private fun focused(): View = activity.window.decorView.findFocus()
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The channel names down the guide. */
    private fun guideChannels(): List<String> {
        val grid = activity.findViewById<android.view.ViewGroup>(R.id.programguide_grid)
        return (0 until grid.childCount).map {
            grid.getChildAt(it).findViewById<TextView>(R.id.programguide_channel_name).text.toString()
        }
    }

    /** Rows in the guide, the genre list and the language list. */
    private fun rows() = listOf(R.id.programguide_grid, R.id.rv_genre, R.id.rv_lang).map { activity.findViewById<RecyclerView>(it).adapter!!.itemCount }

    /** Writes the synced tables again, as a new sync does; Room then emits each anew. */
    private fun syncAgain() {
        DataModule.Database.run {
            categoryEntityViewModel.insertAll(categoryEntityViewModel.categoryEntityList.value!!)
            languageEntityViewModel.insertAll(languageEntityViewModel.languageEntityList.value!!)
            epgEntityViewModel.insertAll(epgEntityViewModel.epgEntityList.value!!)
        }
        TvHost.pause(1000)
    }

    /** Presses key until the focused filter entry is named name. */
    private fun moveTo(key: String, name: String) {
        repeat(10) {
            if (focused().findViewById<TextView>(R.id.tvNavTitle)?.text == name) return
            TvHost.key(key)
        }
        throw AssertionError("no focus on $name")
    }

    @Test
    fun guideFiltersShowsDetailsAndTunes() {
        startLoggedIn()
        TvHost.keys("DPAD_RIGHT", "DPAD_CENTER")

        assertEquals(listOf("Stub News", "Samachar Live", "Cinema One", "Filmi Classics", "Stub Sports"), guideChannels())
        // The programme on now has the focus and its details fill the banner
        assertEquals((focused() as TextView).text, text(R.id.tv_title))
        assertTrue(text(R.id.tv_genre_dur), text(R.id.tv_genre_dur).matches(Regex("\\d\\d:00 [AP]M - \\d\\d:00 [AP]M \\(60 mins\\)")))
        assertTrue(text(R.id.tv_description).isNotEmpty())
        val rows = rows()
        syncAgain()
        assertEquals(rows, rows())

        val genres = activity.findViewById<View>(R.id.rv_genre)
        repeat(30) { if (!genres.hasFocus()) TvHost.key("DPAD_LEFT") }
        moveTo("DPAD_DOWN", "Sports")
        TvHost.key("DPAD_CENTER")
        assertEquals(listOf("Stub Sports"), guideChannels())
        DataModule.Database.epgEntityViewModel.run { insertAll(epgEntityList.value!!) } // a new EPG sync
        TvHost.pause(1000)
        assertEquals(listOf("Stub Sports"), guideChannels())
        moveTo("DPAD_DOWN", "Hindi")
        TvHost.key("DPAD_CENTER")
        assertTrue(TvHost.texts().contains("No channels loaded."))
        moveTo("DPAD_UP", "English")
        TvHost.key("DPAD_CENTER")
        assertEquals(listOf("Stub Sports"), guideChannels())

        // Into the guide: the programme chosen fills the banner, and clicking it tunes its channel
        TvHost.key("DPAD_RIGHT")
        assertEquals((focused() as TextView).text, text(R.id.tv_title))
        TvHost.key("DPAD_CENTER")
        assertEquals("105", PreferenceHelper.Preferences.getChannelId("Channel Id"))

        // The system recreates the activity (as after a configuration change) with the guide shown
        activity.recreate()
        TvHost.settle()
        assertTrue(activity is HomeActivity)
    }
}
