package com.project.onnetplayer.ui.epg.model

import android.text.Spanned

/**
 * A channel row of the guide; id keys the channel's schedules in the map given to setData.
 */
interface ProgramGuideChannel {
    val id: String
    val name: Spanned?
    val imageUrl: String?
}
