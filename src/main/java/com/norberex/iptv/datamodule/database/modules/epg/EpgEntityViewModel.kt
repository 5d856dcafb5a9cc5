/*
 * Connects the EPG repository to UI observers, running every repository call except deleteAll on
 * the IO dispatcher inside viewModelScope, so that work is cancelled when the ViewModel is
 * cleared. Writes return their Job. Each query returns a new MutableLiveData right away, which
 * stays empty until the background call posts its list once. The count comes back through a
 * callback instead.
 */
package com.norberex.iptv.datamodule.database.modules.epg

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EpgEntityViewModel(private val repository: EpgEntityRepository) : ViewModel() {
    // Using LiveData for what getMediaEntityList returns has several benefits:
    // - We can put an observer on the data (instead of polling for changes) and only update the
    //   the UI when the data actually changes.
    // - Repository is completely separated from the UI through the ViewModel.
    val epgEntityList: LiveData<List<EpgEntity>> = repository.mediaEntityList.asLiveData()

    /**
     * Returning the Job lets a caller join it to wait until the row is written.
     */
    fun insert(epgEntity: EpgEntity): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) { repository.insert(epgEntity) }
    }

    fun insertAll(mediaEntityList: List<EpgEntity>): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) { repository.insertAll(mediaEntityList) }
    }

    fun deleteAll() {
        repository.deleteAll()
    }

    /**
     * Callers must observe the returned LiveData, because postValue delivers later on the main
     * thread, so reading value straight after the call gives null.
     */
    fun getAllChannelWithCategoryId(categoryIds: ArrayList<Int>): LiveData<List<EpgEntity>> {
        val data: MutableLiveData<List<EpgEntity>> = MutableLiveData()
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                data.postValue(repository.getChannelWithCategoryId(categoryIds))
            }
        }
        return data
    }


    fun getAllChannelChannelId(channelIds: ArrayList<Int>): LiveData<List<EpgEntity>> {
        val data: MutableLiveData<List<EpgEntity>> = MutableLiveData()
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                data.postValue(repository.getChannelWithChannelId(channelIds))
            }
        }
        return data
    }


    /**
     * onResult runs back on viewModelScope's main dispatcher after the IO call returns, so it may
     * update the UI; it never runs if the scope is cancelled first.
     */
    fun getCount(onResult: (Int) -> Unit) {
        viewModelScope.launch {
            val count = withContext(Dispatchers.IO) { repository.getCount() }
            onResult(count)
        }
    }

    fun getRandom(): LiveData<List<EpgEntity>> {
        val data: MutableLiveData<List<EpgEntity>> = MutableLiveData()
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                data.postValue(repository.getRandom())
            }
        }
        return data
    }

    fun getAllChannelWithCategoryAndLanguage(categoryIds: ArrayList<Int>, languageIds: ArrayList<Int>): LiveData<List<EpgEntity>> {
        val data: MutableLiveData<List<EpgEntity>> = MutableLiveData()
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                data.postValue(repository.getChannelWithCategoryAndLanguage(categoryIds, languageIds))
            }
        }

        return data
    }

    fun getChannelByName(channelName: String): LiveData<List<EpgEntity>> {
        val data: MutableLiveData<List<EpgEntity>> = MutableLiveData()
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                data.postValue(repository.getChannelByName(channelName))
            }
        }
        return data
    }

}
