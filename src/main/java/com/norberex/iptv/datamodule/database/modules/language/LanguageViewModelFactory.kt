/*
 * Lets ViewModelProvider build LanguageEntityViewModel with the given repository, since the
 * provider cannot pass constructor arguments itself.
 */
package com.norberex.iptv.datamodule.database.modules.language

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class LanguageViewModelFactory(private val repository: LanguageEntityRepository) : ViewModelProvider.Factory {

    /**
     * A request for LanguageEntityViewModel or any of its supertypes gets a new instance, and any
     * other class throws IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LanguageEntityViewModel::class.java)) {
            return LanguageEntityViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class !!!!  Expected " + LanguageEntityViewModel::class.java.name)
    }

}
