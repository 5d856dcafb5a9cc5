/*
 * Room access to the epg table: filtered reads by id lists or name, a random sample, a live stream
 * of all rows, and replace or clear writes; only getAll is not a blocking call.
 */
package com.norberex.iptv.datamodule.database.modules.epg

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.util.ArrayList

import kotlinx.coroutines.flow.Flow

@Dao
interface EpgDao {


    /**
     * Rows must match both id lists, and at most 30 come back, in no fixed order.
     */
    @Query("SELECT * FROM epg WHERE channelId IN (:channelIds) and categoryId IN (:channelLangIds ) LIMIT 30")
    fun getAllChannelWithCategoryAndLanguage(
        channelIds: ArrayList<Int>,
        channelLangIds: ArrayList<Int>,
    ): List<EpgEntity>

    /**
     * Filters on categoryId alone, capped at 70 rows.
     */
    @Query("SELECT * FROM epg WHERE categoryId IN (:channelIds) LIMIT 70")
    fun getAllChannelWithCategoryId(
        channelIds: ArrayList<Int>,
    ): List<EpgEntity>

    @Query("SELECT * FROM epg WHERE channelId IN (:channelIds)")
    fun getAllChannelWithChannelIds(
        channelIds: ArrayList<Int>,
    ): List<EpgEntity>

    /**
     * queryData is the LIKE pattern exactly as given, so callers must add any % wildcards.
     */
    @Query("SELECT * FROM epg where channelName LIKE :queryData LIMIT 20")
    fun getChannelsByName(queryData: String): List<EpgEntity>

    @Query("SELECT * FROM epg ORDER BY RANDOM() LIMIT 5")
    fun getRandom(): List<EpgEntity>

    @Query("SELECT * FROM epg")
    fun getAll(): Flow<List<EpgEntity>>

    /**
     * REPLACE deletes and reinserts a row whose channelId already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(media: EpgEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(mediaList: List<EpgEntity>)

    @Query("DELETE FROM epg")
    fun deleteAll()

    @Query("SELECT COUNT(*) FROM epg")
    fun count(): Int


}
