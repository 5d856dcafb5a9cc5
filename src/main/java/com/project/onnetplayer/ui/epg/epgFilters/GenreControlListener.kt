/*
 * Callbacks for genre rows: a click gives the data index and model, and focus gives the adapter
 * position.
 */
package com.project.onnetplayer.ui.epg.epgFilters

import com.project.onnetplayer.ui.epg.model.menu.MenuModel

interface GenreControlListener {
    fun setOnClickListener(position: Int, menuModel: MenuModel)
    fun onFocusReceived(isFocused: Boolean, position: Int)
}
