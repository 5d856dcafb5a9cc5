/*
 * Exposes the language repository to the UI as LiveData and runs its writes on the IO dispatcher
 * inside viewModelScope, so pending work is cancelled when the ViewModel is cleared. Repository
 * flows become LiveData through asLiveData, which collects only while the LiveData is observed.
 */
package com.norberex.iptv.datamodule.database.modules.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LanguageEntityViewModel(private val repository: LanguageEntityRepository) : ViewModel() {

    val languageEntityList = repository.languageEntityList.asLiveData()

    /**
     * Returns the Job so callers can join or cancel the insert, while the IO switch keeps the
     * write off the main thread.
     */
    fun insert(languageEntity: LanguageEntity): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) { repository.insert(languageEntity) }
    }
    fun insertAll(mediaEntityList: List<LanguageEntity>): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) { repository.insertAll(mediaEntityList) }
    }

    /**
     * The count is read on the IO dispatcher, then onResult runs back on viewModelScope's main
     * dispatcher, so it may touch views; it is never called if the ViewModel is cleared first.
     */
    fun getCount(onResult: (Int) -> Unit) {
        viewModelScope.launch {
            val count = withContext(Dispatchers.IO) {repository.count}
            onResult(count)
        }
    }

    fun getLanguageById(id: Int): LiveData<LanguageEntity?> {
        return repository.itemById(id).asLiveData()
    }

    fun getChannel(): LiveData<List<LanguageEntity>> {
        return repository.getAllChannelIds().asLiveData()
    }

    fun deleteAll() {
        repository.deleteAll()
    }

}
