/*
 * Vertical grid presenter that pins the grid's focus alignment to the top edge and spaces its
 * items. The last configured grid and the zoom factor are kept in public fields.
 */
package com.project.onnetplayer.ui.mails

import android.view.ViewGroup
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.VerticalGridPresenter
import androidx.leanback.widget.VerticalGridView
import com.project.onnetplayer.R

/**
 * zoomFactor and useFocusDimmer go straight to VerticalGridPresenter.
 */
class VerticalFragmentPresenter(zoomFactor: Int, val useFocusDimmer: Boolean) :
    VerticalGridPresenter(zoomFactor, useFocusDimmer) {

    var gridView: VerticalGridView? = null
    var zoom: Int = 0

    init {
        zoom = zoomFactor
    }

    override fun initializeGridViewHolder(vh: ViewHolder?) {
        super.initializeGridViewHolder(vh)
        gridView = vh!!.gridView

        // Low-edge alignment at 0 percent places the focused item's top a fixed
        // lb_browse_padding_start pixel offset from the grid's top.
        gridView!!.windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
        gridView!!.windowAlignmentOffsetPercent = 0f
        gridView!!.windowAlignmentOffset =
            gridView!!.resources.getDimensionPixelSize(
                R.dimen.lb_browse_padding_start
            )

        gridView!!.itemAlignmentOffsetPercent = 0f

        // Spacing and top padding are raw pixels, not density-scaled.
        gridView!!.setItemSpacing(20)

        gridView!!.setPadding(
            0, 20,
            0, 0
        )

    }

    override fun createGridViewHolder(parent: ViewGroup?): ViewHolder {
        return super.createGridViewHolder(parent)
    }
}
