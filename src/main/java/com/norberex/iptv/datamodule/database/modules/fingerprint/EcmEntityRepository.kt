package com.norberex.iptv.datamodule.database.modules.fingerprint

import kotlinx.coroutines.flow.Flow

class EcmEntityRepository(private val ecmDao: EcmDao) {

    fun insert(epgEntity: EcmEntity) {
        ecmDao.insert(epgEntity)
    }

    fun insertAll(mediaEntityList: List<EcmEntity>) {
        ecmDao.insertAll(mediaEntityList)
    }

    /**
     * Room runs this query only when the Flow is collected, and emits again whenever
     * ecm changes.
     */
    val mediaEntityList: Flow<List<EcmEntity>> = ecmDao.getAll()

    fun getEcmChannelById(categoryIds: Int) =  ecmDao.getEcmChannelById(categoryIds)

    fun deleteEcmChannelById(categoryIds: Int) = ecmDao.delete(categoryIds)

}
