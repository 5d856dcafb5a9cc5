/*
 * A right-menu entry. The name and id default to empty and zero, but the image must be passed, and
 * it may be null.
 */
package com.project.onnetplayer.ui.home

import android.graphics.drawable.Drawable

data class RightMenuData(var name : String = "",var id : Int = 0,var image : Drawable?)
