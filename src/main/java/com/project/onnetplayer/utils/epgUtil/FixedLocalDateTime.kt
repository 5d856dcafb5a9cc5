/*
 * Supplies the current local date-time through threetenbp, catching the DateTimeException that the
 * system zone lookup can throw. The fallback rebuilds the time from epoch millis with the default
 * TimeZone's offset at that instant, so daylight saving still applies even though no zone rules
 * are attached.
 */
package com.project.onnetplayer.utils.epgUtil

import java.util.TimeZone
import org.threeten.bp.DateTimeException
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

// Falls back to the default time zone's offset when the zone rules can't be resolved
object FixedLocalDateTime {
    fun now(): LocalDateTime {
        return try {
            LocalDateTime.now()
        } catch (exc: DateTimeException) {
            val currentTimeMillis = System.currentTimeMillis()
            LocalDateTime.ofInstant(
                Instant.ofEpochMilli(currentTimeMillis),
                ZoneId.ofOffset(
                    "",
                    ZoneOffset.ofTotalSeconds(
                        TimeZone.getDefault().getOffset(
                            currentTimeMillis
                        ) / 1000
                    )
                )
            )
        }
    }
}
