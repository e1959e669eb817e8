/*
 * Exposes browsing-history records from the repository's brow stream as LiveData and forwards
 * insert and delete requests to the repository, each launched on viewModelScope so callers return
 * at once.
 */
package com.c114.common.data.room.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.c114.common.data.room.entiy.BrowHist
import com.c114.common.data.room.repository.BrowHistRepository
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class BrowHistViewModel(private val repository: BrowHistRepository): BaseViewModel() {
    //向外暴露的数据

    val browHistData : LiveData<List<BrowHist>> = repository.brow.asLiveData()


    //写操作
    fun insertBrow(browHist: BrowHist){
        viewModelScope.launch {
            repository.insert(browHist)
        }

    }

    //删除操作
    fun delete(){
        // The repository call takes no key, so what gets removed is decided entirely inside the
        // repository.
        viewModelScope.launch {
            repository.delete()
        }

    }

}
