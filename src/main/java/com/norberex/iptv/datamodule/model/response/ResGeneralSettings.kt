/*
 * Models a general settings response as a list of setting items, each holding branding, message,
 * timer and fingerprint display values. Every property has a default, so each data class can be
 * built with no arguments.
 */
package com.norberex.iptv.datamodule.model.response

/**
 * Extends ArrayList directly and adds no members, so the response is just a bare list of items.
 */
class ResGeneralSettings : ArrayList<ResGeneralSettings.ResGeneralSettingsItem>(){
    /**
     * Each nested configuration defaults to an instance built from its own defaults, never null.
     */
    data class ResGeneralSettingsItem(
        val brandLogo: String = "",
        val createdDate: Long = 0,
        val fingerprintType: Int = 0,
        val fixedFingerprintConfiguration: FixedFingerprintConfiguration = FixedFingerprintConfiguration(),
        val globalFingerprintConfiguration: GlobalFingerprintConfiguration = GlobalFingerprintConfiguration(),
        val id: String = "",
        val mailAutoExpiry: Int = 0,
        val menuDisplayTimer: Int = 0,
        val randomFingerprintConfiguration: RandomFingerprintConfiguration = RandomFingerprintConfiguration(),
        val updatedDate: Long = 0,
        val welcomeMessage: String = ""
    ) {
        /**
         * Here left and top are Int, unlike the global and random variants.
         */
        data class FixedFingerprintConfiguration(
            val bgColour: String = "",
            val colour: String = "",
            val duration: Int = 0,
            val font: String = "",
            val interval: Int = 0,
            val left: Int = 0,
            val location: Int = 0,
            val size: Double = 0.0,
            val top: Int = 0
        )

        /**
         * left and top are typed Any and default to a plain Any(), so callers must check their
         * runtime type before using them as numbers.
         */
        data class GlobalFingerprintConfiguration(
            val bgColour: String = "",
            val colour: String = "",
            val duration: Int = 0,
            val font: String = "",
            val interval: Int = 0,
            val left: Any = Any(),
            val location: Int = 0,
            val size: Double = 0.0,
            val top: Any = Any()
        )

        /**
         * Has the same fields and types as the global configuration, including Any for left and
         * top.
         */
        data class RandomFingerprintConfiguration(
            val bgColour: String = "",
            val colour: String = "",
            val duration: Int = 0,
            val font: String = "",
            val interval: Int = 0,
            val left: Any = Any(),
            val location: Int = 0,
            val size: Double = 0.0,
            val top: Any = Any()
        )
    }
}
