/*
 * Exposes the repository's news tabs as LiveData and saves tab edits through the repository in a
 * coroutine.
 */
package com.c114.news.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.c114.common.data.room.entiy.TabEntity
import com.c114.common.data.room.repository.TabRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class TabViewModel(private val repository: TabRepository) : BaseViewModel() {

    val newsTab: LiveData<List<TabEntity>> = repository.tabNews.asLiveData()

    /**
     * Runs in viewModelScope, so the save is cancelled if the model is cleared.
     */
    fun update(tabEntity: TabEntity): Job = viewModelScope.launch {
        repository.update(tabEntity)
    }
}
