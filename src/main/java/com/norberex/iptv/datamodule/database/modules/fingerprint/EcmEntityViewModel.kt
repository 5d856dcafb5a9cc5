/*
 * Exposes EcmEntityRepository to the UI: the repository's mediaEntityList flow becomes LiveData,
 * and each write or lookup runs in viewModelScope on Dispatchers.IO, so pending work is cancelled
 * when the ViewModel is cleared.
 */
package com.norberex.iptv.datamodule.database.modules.fingerprint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EcmEntityViewModel(private val repository: EcmEntityRepository): ViewModel() {
    val ecmEntityList: LiveData<List<EcmEntity>> = repository.mediaEntityList.asLiveData()

    /**
     * Returns the launched Job so a caller can join or cancel the write.
     */
    fun insert(ecmEntity: EcmEntity): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            repository.insert(ecmEntity)
        }
    }

    fun insertAll(mediaEntityList: List<EcmEntity>): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            repository.insertAll(mediaEntityList)
        }
    }

    fun getEcmByChannelId(channelId: Int): LiveData<EcmEntity> {
        val data = MutableLiveData<EcmEntity>()
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // postValue is needed because this runs off the main thread; each call builds a
                // new LiveData that stays empty until the query finishes.
                data.postValue(repository.getEcmChannelById(channelId))
            }
        }
        return data
    }

    fun deleteEntityById(channelId: Int): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            repository.deleteEcmChannelById(channelId)
        }
    }
}
