package com.norberex.iptv.datamodule.database.modules.fingerprint

import kotlinx.coroutines.flow.Flow

class EcmEntityRepository(private val ecmDao: EcmDao) {

    fun insert(ecmEntity: EcmEntity) {
        ecmDao.insert(ecmEntity)
    }

    fun insertAll(mediaEntityList: List<EcmEntity>) {
        ecmDao.insertAll(mediaEntityList)
    }

    /**
     * Room runs this query only when the Flow is collected, and emits again whenever
     * ecm changes.
     */
    val mediaEntityList: Flow<List<EcmEntity>> = ecmDao.getAll()

    fun getEcmChannelById(channelId: Int) =  ecmDao.getEcmChannelById(channelId)

    fun deleteEcmChannelById(channelId: Int) = ecmDao.delete(channelId)

}
