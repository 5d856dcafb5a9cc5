/*
 * Builds CategoryEntityViewModel instances with the given repository for ViewModelProvider, which
 * cannot call a constructor with arguments itself.
 */
package com.norberex.iptv.datamodule.database.modules.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CategoryViewModelFactory(private val repository: CategoryEntityRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CategoryEntityViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CategoryEntityViewModel(repository) as T
        }
        // Any other requested class fails here instead of returning an instance of the wrong type.
        throw IllegalArgumentException("Unknown ViewModel class !!!!  Expected ${CategoryEntityViewModel::class.java.name}")
    }
}
