/*
 * Bridges the category repository to the UI: repository flows become LiveData for reads, while
 * inserts and the count launch in viewModelScope and switch to Dispatchers.IO, so clearing the
 * ViewModel cancels them.
 */
package com.norberex.iptv.datamodule.database.modules.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoryEntityViewModel(private val repository: CategoryEntityRepository) : ViewModel() {

    val categoryEntityList: LiveData<List<CategoryEntity>> =
        repository.categoryEntityList.asLiveData()

    fun insert(categoryEntity: CategoryEntity): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            repository.insert(categoryEntity)
        }
    }

    fun insertAll(mediaEntityList: List<CategoryEntity>): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            repository.insertAll(mediaEntityList)
        }
    }

    /**
     * The callback runs back on viewModelScope's main dispatcher once the IO query returns, and
     * not at all if the scope is cancelled first.
     */
    fun getCount(onResult: (Int) -> Unit) {
        viewModelScope.launch {
            val mediaCount = withContext(Dispatchers.IO) {
                repository.getCount()
            }
            onResult(mediaCount)
        }
    }

    fun getCategoryById(id: Int): LiveData<CategoryEntity?> {
        return repository.itemById(id).asLiveData()
    }

    fun getChannel(): LiveData<List<CategoryEntity>> {
        return repository.getAllChannelIds().asLiveData()
    }

    /**
     * Unlike the other writes, this calls the repository directly on the caller's thread, outside
     * viewModelScope.
     */
    fun deleteAll() = repository.deleteAll()
}
