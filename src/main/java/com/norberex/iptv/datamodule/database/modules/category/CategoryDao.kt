/*
 * Room access interface for the categorymedia table. Reads return Flows that emit again after any
 * change to the table. Inserts, deletes and count are blocking calls, so they must run off the
 * main thread.
 */
package com.norberex.iptv.datamodule.database.modules.category

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface CategoryDao {

    @Query("SELECT * FROM categorymedia")
    fun getAll(): Flow<List<CategoryEntity>>
    /**
     * REPLACE overwrites an existing row with the same categoryId, so duplicates keep the last
     * one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(categoryEntity: CategoryEntity)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(categoryList: List<CategoryEntity>)
    @Query("DELETE FROM categorymedia")
    fun deleteAll()
    /**
     * Emits null while no row has that categoryId.
     */
    @Query("SELECT * FROM categorymedia WHERE categoryId = :id")
    fun get(id: Int): Flow<CategoryEntity?>
    @Query("SELECT COUNT(*) FROM categorymedia")
    fun count(): Int
}
