package com.norberex.iptv.datamodule.database.modules.category

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "category")
data class CategoryEntity(
    @PrimaryKey @ColumnInfo(name = "category_id") val categoryId: Int,
    @ColumnInfo(name = "category_name") val categoryName: String,
    @ColumnInfo(name = "channel_count") val channelCount: Int,
    @ColumnInfo(name = "channel_ids") val channelIds: List<Int>?,
    @ColumnInfo(name = "category_logo_url") val categoryLogoUrl: String
)
