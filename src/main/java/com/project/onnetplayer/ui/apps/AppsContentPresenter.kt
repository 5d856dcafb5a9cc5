/*
 * Vertical grid presenter that keeps the library's zoom and dimming setup but spaces items apart
 * and pads the grid as each holder is set up.
 */
package com.project.onnetplayer.ui.apps

import android.view.ViewGroup
import androidx.leanback.widget.VerticalGridPresenter
import androidx.leanback.widget.VerticalGridView

class AppsContentPresenter(
    zoom: Int,
    useFocusDimmer: Boolean
) : VerticalGridPresenter(zoom, useFocusDimmer) {

    private var gridView: VerticalGridView? = null

    override fun initializeGridViewHolder(vh: ViewHolder?) {
        super.initializeGridViewHolder(vh)
        gridView = vh!!.gridView
        // Values are in pixels; the top padding of 200 leaves room above the first row.
        gridView!!.setItemSpacing(40)
        gridView!!.setPadding(30, 200, 30, 30)
    }

    override fun createGridViewHolder(parent: ViewGroup?): ViewHolder {
        return super.createGridViewHolder(parent)
    }
}
