package com.project.onnetplayer.ui.epg.model.menu

/**
 * A genre or language filter entry: id -1 is "All"; image is the genre logo path, char the
 * language's short code.
 */
data class MenuModel(val name: String, val id: Int, val image: String, val count: Int, val char: String)
