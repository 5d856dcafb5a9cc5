/*
 * Describes one nullable audio track option listed on an EPG channel.
 */
package com.norberex.iptv.datamodule.database.modules.epg

data class AudioInfo(
    val audioQuality: String?,
    val channelLanguage: String?,
    val languageCode: String?
)
