/*
 * One navigation menu entry: a numeric id and its shown name.
 */
package com.project.onnetplayer.ui.home

data class MenuData(val id : Int, val name : String)
