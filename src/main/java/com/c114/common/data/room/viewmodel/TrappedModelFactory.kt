/** Builds a TrappedViewModel around the given repository. */
package com.c114.common.data.room.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.c114.common.data.room.repository.TrappedRepository

class TrappedModelFactory(private val repository: TrappedRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and every request yields a TrappedViewModel, so use this factory
        // only for that class; the unchecked cast cannot catch a mismatch here.
        return TrappedViewModel(repository) as T
    }
}
