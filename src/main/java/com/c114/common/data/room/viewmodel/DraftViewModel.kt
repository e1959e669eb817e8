/*
 * Connects the draft repository to the UI: the full draft list comes as LiveData converted from
 * the repository's draft stream, while a single draft looked up by s_date is posted into
 * draftBean. Writes launch on viewModelScope and return nothing to the caller.
 */
package com.c114.common.data.room.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.c114.common.data.room.entiy.Draft
import com.c114.common.data.room.repository.DraftRepository
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DraftViewModel(private val repository: DraftRepository): BaseViewModel() {
    //向外暴露的数据

    val draftData : LiveData<List<Draft?>> = repository.draft.asLiveData()
    /**
     * Starts with no value and is set only by getData.
     */
    val draftBean = MutableLiveData<Draft?>()

    //写操作
    fun insertDraft(draft: Draft){
        viewModelScope.launch {
            repository.insert(draft)
        }

    }

    fun getData(s_date :String){
        viewModelScope.launch {
            // postValue hands the result to the main thread; if calls overlap, observers may see
            // only the latest value.
            draftBean.postValue(  repository.queryData(s_date))
        }
    }

    fun delete(s_date :String){
        viewModelScope.launch {
            repository.delete(s_date)
        }
    }

    fun update(draft: Draft){
        viewModelScope.launch {
            repository.update(draft)
        }
    }


}
