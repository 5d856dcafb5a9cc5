package com.norberex.iptv.datamodule.database.modules.fingerprint

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object (DAO) interface for the "ecm" table.
 * Provides methods to perform CRUD operations on the EcmEntity.
 */
@Dao
interface EcmDao {

    /**
     * Inserts or replaces a EcmEntity into the database.
     *
     * @param media The EcmEntity to be inserted or replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(media: EcmEntity)

    /**
     * Inserts or replaces a list of EcmEntity into the database.
     *
     * @param mediaList The list of EcmEntity to be inserted or replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(mediaList: List<EcmEntity>)

    /**
     * Retrieves all EcmEntity from the database as Flow for continuous observation.
     *
     * @return A Flow emitting a list of all EcmEntity in the table.
     */
    @Query("SELECT * FROM ecm")
    fun getAll(): Flow<List<EcmEntity>>


    /**
     * channel_id is not the primary key, so several rows can share it; LIMIT 1 returns just one of
     * them, with no ORDER BY to fix which, and null when none match. The delete below removes
     * every row for that channel.
     */
    @Query("SELECT * FROM ecm where channel_id = :channelIds LIMIT 1")
    fun getEcmChannelById(channelIds: Int): EcmEntity?

    @Query("DELETE FROM ecm where channel_id = :channelIds")
    fun delete(channelIds: Int)

}
