package com.norberex.iptv.datamodule.database.modules.fingerprint

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.norberex.iptv.datamodule.database.utils.DatabaseConstants

/**
 * Entity class representing a fingerprint configuration in the database,
 * stored in the "ecm" table.
 *
 * @property channel_id ID of the channel associated with the fingerprint configuration.
 * @property display_type The display type of the fingerprint.
 * @property fingerprint_type The type of fingerprint configuration.
 * @property fingerprint_config Configuration details for the fingerprint.
 */
@Entity(tableName = DatabaseConstants.DB_TABLE_ECM)
data class EcmEntity(
    var channel_id: Int,
    val display_type: Int,
    val fingerprint_config: FingerprintConfig,
    val fingerprint_type: Int,
    @PrimaryKey
    val id: Long,
) {

    /**
     * Nested class representing configuration details for the fingerprint.
     *
     * @property expiry Expiry time for the fingerprint.
     * @property left The left position of the fingerprint.
     * @property top The top position of the fingerprint.
     * @property repeat Repeat count for the fingerprint.
     * @property duration Duration of the fingerprint display.
     * @property interval Interval between fingerprint displays.
     * @property location Location of the fingerprint.
     * @property content_identifier Identifier for the content in the fingerprint.
     * @property covert_type Type of covert for the fingerprint.
     * @property covert_pattern Pattern of the covert effect in the fingerprint.
     * @property font_size Size of the font in the fingerprint.
     * @property font_color Color of the font in the fingerprint.
     * @property font_style Style of the font in the fingerprint.
     * @property bg_color Background color of the fingerprint.
     */
    data class FingerprintConfig(
        val bg_color: Int,
        val content_identifier: Int,
        val covert_pattern: Int,
        val covert_type: Int,
        val duration: Int,
        val expiry: Long,
        val font_color: Int,
        val font_size: Int,
        val font_style: Int,
        val interval: Int,
        val left: Int,
        val location: Int,
        val repeat: Int,
        val top: Int,
    )
}
