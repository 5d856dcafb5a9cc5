/*
 * Thin wrapper over EpgDao that exposes each query under its own name, with no caching or
 * transformation; results come straight from Room, and the non-Flow calls block until the database
 * answers.
 */
package com.norberex.iptv.datamodule.database.modules.epg

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow

class EpgEntityRepository(private val epgDao: EpgDao) {

    /**
     * Created once at construction; it emits the full table and emits again after each change.
     */
    val mediaEntityList: Flow<List<EpgEntity>> = epgDao.getAll()

    fun insert(epgEntity: EpgEntity) {
         epgDao.insert(epgEntity)
    }

    fun insertAll(mediaEntityList: List<EpgEntity>) {
        epgDao.insertAll(mediaEntityList)
    }

    fun deleteAll() {
        epgDao.deleteAll()
    }

    fun getRandom(): List<EpgEntity> {
        return epgDao.getRandom()
    }

    fun getChannelWithCategoryId(categoryIds : ArrayList<Int>) : List<EpgEntity>{
        return epgDao.getAllChannelWithCategoryId(categoryIds)
    }

    fun getChannelWithChannelId(channelIds : ArrayList<Int>) : List<EpgEntity>{
        return epgDao.getAllChannelWithChannelIds(channelIds)
    }

    fun getCount(): Int {
        return epgDao.count()
    }

    /**
     * The name is passed through as a LIKE pattern without adding wildcards.
     */
    fun getChannelByName(channelName : String): List<EpgEntity>{
        return epgDao.getChannelsByName(channelName)
    }

    fun getChannelWithCategoryAndLanguage(categoryIds : ArrayList<Int>,languageIds : ArrayList<Int>): List<EpgEntity>{
        return epgDao.getAllChannelWithCategoryAndLanguage(categoryIds,languageIds)
    }


}
