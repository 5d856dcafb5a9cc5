/*
 * Shows notifications in a one-column Leanback vertical grid with no zoom on focus, and hands each
 * selection to the ItemSelected callback from the constructor along with that item's index in the
 * grid's adapter.
 */
package com.project.onnetplayer.ui.mails

import android.os.Bundle
import androidx.leanback.app.VerticalGridSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.OnItemViewSelectedListener

/**
 * One-column grid of notifications; each selection is reported to the listener with its position.
 */
class MailCotentFragment(private val itemSelected: ItemSelected) : VerticalGridSupportFragment() {

    interface ItemSelected {
        fun onItemSelected(item: Any, position: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gridPresenter = VerticalFragmentPresenter(FocusHighlight.ZOOM_FACTOR_NONE, false).apply {
            numberOfColumns = 1
        }
        val notifications = ArrayObjectAdapter(PresenterNotification())
        adapter = notifications
        // indexOf scans the adapter for the first equal entry, so two equal items both report the
        // lower index; null selections are not forwarded.
        setOnItemViewSelectedListener(OnItemViewSelectedListener { _, item, _, _ ->
            if (item != null) itemSelected.onItemSelected(item, notifications.indexOf(item))
        })
    }
}
