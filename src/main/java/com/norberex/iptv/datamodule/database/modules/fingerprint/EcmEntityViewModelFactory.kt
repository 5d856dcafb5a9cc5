/*
 * Builds EcmEntityViewModel with the injected repository, because ViewModelProvider cannot supply
 * constructor arguments itself.
 */
package com.norberex.iptv.datamodule.database.modules.fingerprint

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EcmEntityViewModelFactory(private val repository: EcmEntityRepository): ViewModelProvider.Factory {
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // Passes for EcmEntityViewModel or any supertype, such as ViewModel itself.
        if(modelClass.isAssignableFrom(EcmEntityViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return EcmEntityViewModel(repository) as T
        }
        // Every other requested class fails here.
        throw IllegalArgumentException("Unknown ViewModel class !!!!  Expected ${EcmEntityViewModel::class.java.name}")
    }
}
