/*
 * Fetches pages of ChildListBean items for an id through a coroutine request and publishes each
 * result as a list UI state. pageNo is reset to 1 on refresh and advanced only after a successful
 * load, so later non-refresh calls fetch the following pages. A failure posts an empty error state
 * and leaves both pageNo and topTitle unchanged.
 */
package com.c114.live.tabs.viewmodels

import androidx.lifecycle.MutableLiveData
import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class ShortVideoViewModel:BaseViewModel() {
    var pageNo=1
    var listData=MutableLiveData<ListDataUiState<ChildListBean>>()
    var topTitle=MutableLiveData<ListDataUiState<String>>()
    fun getListData(isRefresh: Boolean, id: String) {
        if (isRefresh) pageNo=1
        request(
            { httpRequestCoroutine.videoList(pageNo,id) },
            {
                pageNo++
                listData.value=ListDataUiState(isSuccess = true, isRefresh=isRefresh, isEmpty = it.isEmpty(), listData = it)
                // topTitle always gets the same five labels, but its isEmpty comes from the
                // fetched page, not from the labels.
                topTitle.value=ListDataUiState(isSuccess = true, isRefresh=isRefresh, isEmpty = it.isEmpty(), listData = arrayListOf("资讯","现场","知识","纪实","综合"))
            },
            {
                listData.value = ListDataUiState(isSuccess = false, isRefresh= isRefresh, errMessage = it.errorMsg, listData = arrayListOf())

            }
        )
    }

}
