package com.norberex.iptv.datamodule.database.modules.category

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface CategoryDao {

    @Query("SELECT * FROM category")
    fun getAll(): Flow<List<CategoryEntity>>
    /**
     * REPLACE overwrites an existing row with the same category_id, so duplicates keep the last
     * one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(categoryEntity: CategoryEntity)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(categoryList: List<CategoryEntity>)
    @Query("DELETE FROM category")
    fun deleteAll()
    @Query("SELECT * FROM category WHERE category_id = :id")
    fun get(id: Int): Flow<CategoryEntity>
    /**
     * Blocking call: neither suspend nor a Flow.
     */
    @Query("SELECT COUNT(*) FROM category")
    fun count(): Int
}
