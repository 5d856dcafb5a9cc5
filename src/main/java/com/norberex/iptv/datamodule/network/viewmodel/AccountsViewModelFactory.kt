/*
 * Lets ViewModelProvider build an AccountViewModel without arguments, and throws
 * IllegalArgumentException for any other class.
 */
package com.norberex.iptv.datamodule.network.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AccountsViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself.
        if (modelClass.isAssignableFrom(AccountViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AccountViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class !!!!  Expected ${AccountViewModel::class.java.name}")
    }
}
