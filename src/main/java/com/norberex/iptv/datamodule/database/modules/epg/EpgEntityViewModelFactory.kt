/*
 * Builds EpgEntityViewModel instances for ViewModelProvider, injecting the shared repository.
 */
package com.norberex.iptv.datamodule.database.modules.epg

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EpgEntityViewModelFactory(private val repository: EpgEntityRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts requests for a supertype such as ViewModel itself; any
        // other class throws.
        if (modelClass.isAssignableFrom(EpgEntityViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return EpgEntityViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class !!!!  Expected ${EpgEntityViewModel::class.java.name}")
    }
}
