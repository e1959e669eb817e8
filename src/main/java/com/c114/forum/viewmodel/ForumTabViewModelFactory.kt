/** Builds the forum screens' ForumTabViewModel around the shared tab repository. */
package com.c114.forum.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.c114.common.data.room.repository.TabRepository

class ForumTabViewModelFactory(private val repository: TabRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches any supertype of ForumTabViewModel, such as ViewModel
        // itself, and such a request gets a ForumTabViewModel too.
        if (modelClass.isAssignableFrom(ForumTabViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ForumTabViewModel(repository) as T
        }
        // Any other class fails at once instead of returning an instance of the wrong type.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
