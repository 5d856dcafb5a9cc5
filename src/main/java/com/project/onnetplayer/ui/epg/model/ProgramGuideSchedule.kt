/*
 * Holds one programme's timing and display data for the guide. The companion builds it from
 * Instant bounds, turning them into the epoch milliseconds that ProgramGuideFragment compares and
 * converts to pixels.
 */
package com.project.onnetplayer.ui.epg.model

import org.threeten.bp.Instant

/**
 * One programme of a channel row, timed in epoch milliseconds; program carries the caller's data.
 */
data class ProgramGuideSchedule<T>(
    val id: Long,
    val startsAtMillis: Long,
    val endsAtMillis: Long,
    val isClickable: Boolean,
    val displayTitle: String?,
    val channellogoUrl: String?,
    val program: T?
) {
    /**
     * Converting at this edge keeps the fragment's layout arithmetic on plain Longs.
     */
    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun <T> createScheduleWithProgram(
            id: Long, startsAt: Instant, endsAt: Instant, isClickable: Boolean,
            displayTitle: String?, channelLogoUrl: String?, channelUrl: String, channelNumber: String,
            program: T
        ) = ProgramGuideSchedule(
            id, startsAt.toEpochMilli(), endsAt.toEpochMilli(), isClickable,
            displayTitle, channelLogoUrl, program
        )
    }
}
