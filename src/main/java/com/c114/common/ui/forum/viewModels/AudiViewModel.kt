/*
 * Loads cached edit data off the caller and publishes it as a UI state in cacheData.
 */
package com.c114.common.ui.forum.viewModels

import androidx.lifecycle.MutableLiveData
import com.c114.common.data.repository.local.CacheManager
import com.c114.common.network.stateCallback.NewsDetailUiState
import com.c114.common.ui.edit.bean.EditCacheBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launch

class AudiViewModel : BaseViewModel() {
    val cacheData = MutableLiveData<NewsDetailUiState<EditCacheBean>>()
    fun getCacheData_2() {
        launch({
            CacheManager.getCacheData()
        }, {
            // A null result emits nothing, so observers are not notified.
            it?.let {
                cacheData.value = NewsDetailUiState(isSuccess = true, data = it)
            }
        }, {
            // Failures still emit, with isSuccess false and an empty bean.
            cacheData.value=NewsDetailUiState(isSuccess = false,data = EditCacheBean())
        })
    }

}
