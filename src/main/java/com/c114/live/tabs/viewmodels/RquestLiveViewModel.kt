/*
 * Loads a paged video list for a caller-given id into listData, resetting to page 1 on refresh and
 * advancing the page after each successful response.
 */
package com.c114.live.tabs.viewmodels

import androidx.lifecycle.MutableLiveData
import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RquestLiveViewModel : BaseViewModel() {
    var pageNo = 1
    var listData = MutableLiveData<ListDataUiState<ChildListBean>>()
    fun getListData(isRefresh: Boolean, id: String) {
        if (isRefresh) {
            pageNo = 1
        }
        request(
            { httpRequestCoroutine.videoList(pageNo, id) },
            {
                // pageNo moves on only here, so a failed request retries the same page; isEmpty
                // lets the UI tell an empty page from a failure.
                pageNo++
                listData.value = ListDataUiState(

                    isSuccess = true,
                    isRefresh = isRefresh,
                    listData = it,
                    isEmpty = it.isEmpty()
                )
            },
            {
                listData.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
            }
        )
    }
}
