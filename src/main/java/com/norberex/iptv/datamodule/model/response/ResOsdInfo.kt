/*
 * Models a list of on-screen display messages, each pairing a title and message text with display
 * settings, read and revoke flags, and a subscriber id. Every property has a default, so an absent
 * field comes back as an empty string, zero, false or a default nested object, never null.
 */
package com.norberex.iptv.datamodule.model.response

/**
 * The response is itself the list, so callers iterate it directly rather than reading a wrapper
 * field.
 */
class ResOsdInfo : ArrayList<ResOsdInfo.ResOsdInfoItem>() {
    data class ResOsdInfoItem(
        val id: String = "",
        val osdConfiguration: OsdConfiguration = OsdConfiguration(),
        val osdMessage: OsdMessage = OsdMessage(),
        val readFlag: Boolean = false,
        val revoke: Boolean = false,
        val subscriberId: String = ""
    ) {
        /**
         * All settings except startTime are plain Ints defaulting to zero; startTime stays an
         * unparsed String.
         */
        data class OsdConfiguration(
            val bgColour: Int = 0,
            val contentIdentifier: Int = 0,
            val duration: Int = 0,
            val fontColour: Int = 0,
            val fontSize: Int = 0,
            val fontStyle: Int = 0,
            val forced: Int = 0,
            val marque: Int = 0,
            val polarization: Int = 0,
            val scrolling: Int = 0,
            val startTime: String = "",
            val transparency: Int = 0
        )

        data class OsdMessage(
            val message: String = "",
            val title: String = ""
        )
    }
}
