/*
 * Vertical grid presenter for the search results that keeps a reference to the grid it sets up and
 * reshapes it after the parent presenter has initialised it.
 */
package com.project.onnetplayer.ui.search

import android.view.ViewGroup
import androidx.leanback.widget.VerticalGridPresenter
import androidx.leanback.widget.VerticalGridView

class SearchFragmentPresenter(zoom : Int, val useFocusDimmer : Boolean): VerticalGridPresenter(zoom, useFocusDimmer) {

    /**
     * Holds a copy of the constructor's zoom value; nothing in this class reads it.
     */
    var zoom = zoom
    /**
     * Set in initializeGridViewHolder and stays null until the parent presenter calls that method.
     */
    var gridView: VerticalGridView? = null

    override fun initializeGridViewHolder(vh: ViewHolder?) {
        // Grid fills its parent, with no item spacing and a small top padding
        super.initializeGridViewHolder(vh)
        gridView = vh!!.gridView
        gridView!!.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        gridView!!.setItemSpacing(0)
        // Padding is in pixels, so the gap above the first row is 20 px at any screen density.
        gridView!!.setPadding(0, 20, 0, 0)
    }

    override fun createGridViewHolder(parent: ViewGroup?): ViewHolder {
        return super.createGridViewHolder(parent)
    }

}
