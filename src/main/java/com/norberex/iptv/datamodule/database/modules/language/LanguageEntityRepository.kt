/*
 * Passes language reads and writes straight to LanguageDao, exposing table contents as Flows that
 * re-emit when the table changes.
 */
package com.norberex.iptv.datamodule.database.modules.language

import kotlinx.coroutines.flow.Flow

class LanguageEntityRepository(private val languageDao: LanguageDao) {

    /**
     * Created once from getAll, so it matches getAllChannelIds, and both return every full row
     * rather than only the ids.
     */
    val languageEntityList: Flow<List<LanguageEntity>> = languageDao.getAll()

    fun insert(languageEntity: LanguageEntity) {
        languageDao.insert(languageEntity)
    }

    fun insertAll(languageList: List<LanguageEntity>) {
        languageDao.insertAll(languageList)
    }

    fun itemById(mediaID: Int): Flow<LanguageEntity?> {
        return languageDao.get(mediaID)
    }


    fun getAllChannelIds(): Flow<List<LanguageEntity>> {
        return languageDao.getAll()
    }

    fun deleteAll() {
        languageDao.deleteAll()
    }


    /**
     * Runs a new COUNT query on each read, so the value is never cached.
     */
    val count: Int
        get() {
            return languageDao.count()
        }
}
