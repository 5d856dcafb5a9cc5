/*
 * A vertical grid presenter that gives its grid fixed spacing and padding. It keeps a reference to
 * the grid so callers can move focus into it later.
 */
package com.project.onnetplayer.ui.homeFragments.menu

import android.view.ViewGroup
import androidx.leanback.widget.VerticalGridPresenter
import androidx.leanback.widget.VerticalGridView

class MenuFragmentPresenter(zoom: Int, useFocusDimmer: Boolean) : VerticalGridPresenter(zoom,useFocusDimmer) {

    var gridView: VerticalGridView? = null
    var zoom :Int
    val useFocusDimmer: Boolean
    init {
        this.zoom = zoom
        this.useFocusDimmer = useFocusDimmer
    }


    override fun initializeGridViewHolder(vh: ViewHolder?) {
        super.initializeGridViewHolder(vh)

        // Stores the grid of the most recently initialized holder. vh must not be null.
        gridView = vh!!.gridView
        // Items are 20 pixels apart, and the padding is 20 left, 40 top, 20 right and 30 bottom.
        gridView!!.setItemSpacing(20)
        gridView!!.setPadding(20,40,20,30)
    }

    /**
     * This can only be called after initializeGridViewHolder has run, because gridView is null
     * until then and the !! would throw.
     */
    fun requestFocus() {

        gridView!!.requestFocus()
    }

    override fun createGridViewHolder(parent: ViewGroup?): ViewHolder {
        return super.createGridViewHolder(parent)
    }
}
