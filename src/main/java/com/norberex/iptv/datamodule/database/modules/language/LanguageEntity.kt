/*
 * Defines one language row, keyed by a languageId that the caller supplies, listing its channel
 * ids and their count.
 */
package com.norberex.iptv.datamodule.database.modules.language

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.norberex.iptv.datamodule.database.utils.DatabaseConstants

/**
 * This table name must match the literal languagemedia used in LanguageDao queries.
 */
@Entity(tableName = DatabaseConstants.DB_TABLE_LANGUAGE_MEDIA)
data class LanguageEntity(
    val channelCount : Int,
    val channelIds : List<Int>,
    @PrimaryKey(autoGenerate = false)
    val languageId: Int,
    val languageName: String,
    val languageCode: String,

    )
