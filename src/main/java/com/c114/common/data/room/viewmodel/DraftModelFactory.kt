/** Builds a DraftViewModel around the given repository. */
package com.c114.common.data.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.c114.common.data.room.repository.DraftRepository

class DraftModelFactory(private val repository: DraftRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and every request yields a DraftViewModel, so use this factory
        // only for that class; the unchecked cast catches no mismatch.
        return DraftViewModel(repository) as T
    }
}
