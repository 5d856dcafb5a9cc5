package com.project.onnetplayer.utils.epgUtil

import java.util.TimeZone
import org.threeten.bp.DateTimeException
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

// Falls back to the default time zone's offset when the zone rules can't be resolved
object FixedZonedDateTime {
    fun now(): ZonedDateTime {
        return try {
            ZonedDateTime.now()
        } catch (exc: DateTimeException) {
            // The fallback zone is a fixed offset with no region rules, so later arithmetic
            // ignores daylight-saving changes.
            val currentTimeMillis = System.currentTimeMillis()
            ZonedDateTime.ofInstant(
                Instant
                    .ofEpochMilli(currentTimeMillis),
                ZoneOffset.ofTotalSeconds(
                    TimeZone.getDefault().getOffset(currentTimeMillis) / 1000
                ))
        }
    }
}
