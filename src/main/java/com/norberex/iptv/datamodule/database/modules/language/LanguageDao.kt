package com.norberex.iptv.datamodule.database.modules.language

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface LanguageDao {
    /**
     * REPLACE overwrites any existing row with the same languageId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(languageEntity: LanguageEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(languageList: List<LanguageEntity>)

    /**
     * The Flow emits again whenever the languagemedia table changes, with null while no row has that id.
     */
    @Query("SELECT * FROM languagemedia WHERE languageId = :id")
    fun get(id: Int): Flow<LanguageEntity?>

    @Query("SELECT * FROM languagemedia")
    fun getAll(): Flow<List<LanguageEntity>>

    @Query("delete from languagemedia")
    fun deleteAll()


    /**
     * This query blocks rather than returning a Flow, so Room rejects it on the main thread by
     * default.
     */
    @Query("SELECT COUNT(*) FROM languagemedia")
    fun count(): Int
}
