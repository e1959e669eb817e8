/** Builds the news screens' TabViewModel around the shared tab repository. */
package com.c114.news.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.c114.common.data.room.repository.TabRepository

/**
 * Hands the one repository it was built with to every TabViewModel it creates, so those models
 * share it.
 */
class TabViewModelFactory(private val repository: TabRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself; any
        // other class reaches the throw below.
        if (modelClass.isAssignableFrom(TabViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TabViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
