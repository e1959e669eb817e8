/** Builds a BrowHistViewModel around the given repository. */
package com.c114.common.data.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.c114.common.data.room.repository.BrowHistRepository

class BrowHistModelFactory(private val repository: BrowHistRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and every request yields a BrowHistViewModel, so use this factory
        // only for that class; the unchecked cast cannot catch a mismatch here.
        return BrowHistViewModel(repository) as T
    }
}
