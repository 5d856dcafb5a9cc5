/*
 * Room entity for the category table, with one row per categoryId.
 */
package com.norberex.iptv.datamodule.database.modules.category

import com.norberex.iptv.datamodule.database.utils.DatabaseConstants
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = DatabaseConstants.DB_TABLE_CATEGORY_MEDIA)
data class CategoryEntity(
    @PrimaryKey val categoryId: Int,
    val categoryName: String,
    val channelCount: Int,
    val channelIds: List<Int>?,
    val categoryLogoUrl: String
)
