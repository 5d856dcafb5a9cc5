/*
 * Wrapper that passes each call straight to CategoryDao. It returns table reads as Flows and runs
 * writes and the count as direct blocking calls.
 */
package com.norberex.iptv.datamodule.database.modules.category

import kotlinx.coroutines.flow.Flow

class CategoryEntityRepository(private val categoryDao: CategoryDao) {

    /**
     * Observes the whole table; collectors receive a new list after any change to categorymedia.
     */
    val categoryEntityList: Flow<List<CategoryEntity>> = categoryDao.getAll()

    fun insert(categoryEntity: CategoryEntity) {
        categoryDao.insert(categoryEntity)
    }
    fun insertAll(categoryEntityList: List<CategoryEntity>) {
        categoryDao.insertAll(categoryEntityList)
    }
    fun deleteAll() {
        categoryDao.deleteAll()
    }
    fun itemById(categoryId : Int) : Flow<CategoryEntity?> {
       return categoryDao.get(categoryId)
    }
    /**
     * Returns the same full-table Flow as categoryEntityList, and callers read the ids from each
     * entity's channelIds.
     */
    fun getAllChannelIds() : Flow<List<CategoryEntity>>{
        return categoryDao.getAll()
    }

    /**
     * Runs the COUNT query on the calling thread and blocks until it returns.
     */
    fun getCount() : Int{
        return categoryDao.count()
    }
}
