/*
 * Callbacks for focus changes and clicks on TopRightMenuAdapter items, carrying the clicked
 * RightMenuData.
 */
package com.project.onnetplayer.ui.home

interface RightMenuNavControlListener{
    fun onFocusReceived(isFocused :Boolean,position: Int)
    fun setOnClickListener(position: Int,menuModel:RightMenuData)
}
