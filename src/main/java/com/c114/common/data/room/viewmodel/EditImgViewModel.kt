/*
 * Loads and edits image records keyed by s_date. editImgData reads only the first emission of the
 * repository's flow and posts it into imgData, so later database changes reach imgData only when
 * editImgData is called again.
 */
package com.c114.common.data.room.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.c114.common.data.room.entiy.EditImg
import com.c114.common.data.room.repository.EditImgRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class EditImgViewModel(private val repository: EditImgRepository): BaseViewModel() {
    //向外暴露的数据

    val  imgData = MutableLiveData<List<EditImg>>()

    //根据s_date查询数据
    fun editImgData(s_date :String){
        viewModelScope.launch {
            imgData.postValue(   repository.getListImage(s_date).first())
        }
    }

    //写操作
    fun insertData(editImg: EditImg){
        viewModelScope.launch {
            repository.insert(editImg)
        }
    }

    /**
     * The repository expects s_date before aid, the reverse of this method's parameters.
     */
    fun editImgDelete(aid :String,s_date: String){
        viewModelScope.launch {
            repository.delete(s_date,aid)
        }
    }

    /**
     * This overload takes only s_date and removes records through deleteList instead of delete.
     */
    fun editImgDelete(s_date: String){
        viewModelScope.launch {
            repository.deleteList(s_date)
        }
    }






}
