/*
 * Exposes the repository's tabForum flow to observers as LiveData and writes changed tabs back
 * through the repository on viewModelScope.
 */
package com.c114.forum.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.c114.common.data.room.entiy.TabEntity
import com.c114.common.data.room.repository.TabRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ForumTabViewModel(private val repository: TabRepository) : BaseViewModel() {

    val forumTab: LiveData<List<TabEntity>> =repository.tabForum.asLiveData()


    /**
     * The write runs as a coroutine that is cancelled with viewModelScope when the view model is
     * cleared.
     */
    fun update(tabEntity: TabEntity): Job =viewModelScope.launch {
        repository.update(tabEntity)
    }

}
