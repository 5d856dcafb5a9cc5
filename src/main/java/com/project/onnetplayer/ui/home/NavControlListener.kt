/*
 * Callbacks that pass focus changes and clicks on a top menu item, with the clicked MenuData, to
 * the screen.
 */
package com.project.onnetplayer.ui.home

interface NavControlListener{
    fun onFocusReceived(isFocused :Boolean,position: Int)
    fun setOnClickListener(position: Int,menuModel: MenuData)
}
