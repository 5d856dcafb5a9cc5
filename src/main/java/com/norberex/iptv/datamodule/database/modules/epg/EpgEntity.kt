/*
 * One row of the epg table per channel, keyed by channelId, holding its names, category, language,
 * stream URLs, audio options, programme list and billing fields.
 */
package com.norberex.iptv.datamodule.database.modules.epg

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.norberex.iptv.datamodule.database.utils.DatabaseConstants

/**
 * Because channelId is the key, inserting a channel with an existing id overwrites the stored row.
 */
@Entity(tableName = DatabaseConstants.DB_TABLE_EPG_MEDIA)
data class EpgEntity(
    val audioInfo: List<AudioInfo>,
    val channelCategory: String,
    @PrimaryKey
    val channelId: String,
    val channelLanguage: String,
    val categoryId: String,
    val languageId: Int,
    val channelLogoUrl: String,
    val channelName: String,
    val channelPlayUrl: String?,
    val multiCastUrl: String?,
    val unicastDashUrl: String?,
    val unicastHlsUrl: String?,
    val multiAudio: Boolean,
    val programList: List<Program>?,
    val audioQuality: String?,
    val billingStatus: String?,
    val lcn: String,
    val price: String?,
    val videoQuality: String?

)
