/*
 * Defines one stored fingerprint row in the Room table fingerPrint. The row is keyed by a
 * caller-chosen id, and its display settings are flattened into the same row through the embedded
 * FingerprintConfig.
 */
package com.norberex.iptv.datamodule.database.modules.fingerprint

import androidx.annotation.NonNull
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because autoGenerate is false, Room never assigns id, so rows left at the default 0 share one
 * key.
 */
@Entity(tableName = "fingerPrint")
data class FingerPrintModel(

    var channel_id: List<String> = emptyList<String>(),
    @NonNull
    val display_type: Int = 0,
    @NonNull
    @Embedded
    val fingerprint_config: FingerprintConfig = FingerprintConfig(),
    @NonNull
    val fingerprint_type: Int = 0,
    @PrimaryKey(autoGenerate = false)
    val id: Long = 0L

) {
    /**
     * Its fields become columns of the outer row, so their names must not clash with the outer
     * class's columns.
     */
    data class FingerprintConfig(
        val bg_color: Int = 0,
        val content_identifier: Int = 0,
        val covert_pattern: Int = 0,
        val covert_type: Int = 0,
        val duration: Int = 0,
        @NonNull
        val expiry: Long = 0L,
        val font_color: Int = 0,
        val font_size: Int = 0,
        val font_style: Int = 0,
        val interval: Int = 0,
        val left: Int = 0,
        val location: Int = 0,
        val repeat: Int = 0,
        val top: Int = 0
    )

}
