package com.project.onnetplayer.ui.search

import android.os.Bundle
import androidx.leanback.app.VerticalGridSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.OnItemViewClickedListener
import com.norberex.iptv.datamodule.database.modules.epg.EpgEntity
import com.project.onnetplayer.ui.home.HomeActivity

/**
 * Grid of the channels found by the search; choosing one tunes it by its lcn.
 */
class SearchContentFragment : VerticalGridSupportFragment() {

    private val results = ArrayObjectAdapter(SearchContentFragmentPresenter())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gridPresenter = SearchFragmentPresenter(FocusHighlight.ZOOM_FACTOR_SMALL, false).apply {
            numberOfColumns = 4
        }
        adapter = results
        onItemViewClickedListener = OnItemViewClickedListener { _, item, _, _ ->
            (activity as HomeActivity).changeChannelUsingNumber((item as EpgEntity).lcn)
        }
    }

    /** Shows the given channels in place of the previous ones; null clears the grid. */
    fun updateData(channels: List<EpgEntity>?) {
        results.clear()
        if (channels != null) results.addAll(0, channels)
    }
}
