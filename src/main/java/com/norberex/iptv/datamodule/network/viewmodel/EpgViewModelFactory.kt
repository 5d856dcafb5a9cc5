/*
 * Lets ViewModelProvider build an EpgViewModel without arguments, and throws
 * IllegalArgumentException for any other class.
 */
package com.norberex.iptv.datamodule.network.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EpgViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself.
        if (modelClass.isAssignableFrom(EpgViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return EpgViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class !!!!  Expected ${EpgViewModel::class.java.name}")
    }
}
