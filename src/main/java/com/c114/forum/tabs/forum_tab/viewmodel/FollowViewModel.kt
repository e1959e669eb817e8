/*
 * Loads pages of the followed list and publishes each result as a ListDataUiState through
 * listFollowData, with pageNo holding the next page across calls. A refresh resets paging to page
 * 1. A success advances it, even when the first item's status makes the result count as empty.
 */
package com.c114.forum.tabs.forum_tab.viewmodel

import androidx.lifecycle.MutableLiveData
import com.c114.common.data.model.bean.forum.CareListBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * des 关注列表
 **/
class FollowViewModel :BaseViewModel(){

    var pageNo = 1
    var listFollowData = MutableLiveData<ListDataUiState<CareListBean>>()

    fun getFollowListData(isRefresh : Boolean){
        if (isRefresh){
            pageNo = 1
        }

        request({
            httpRequestCoroutine.followDataList(pageNo)
        },{
            // pageNo is incremented before the status check, so the counter moves on even when the
            // response is treated as having no items.
            pageNo++
            // status "0" on the first item means there is nothing to show
            if (it[0].status=="0"){
                // In this case any items that came back are dropped and an empty list is reported.
                // isFirstEmpty follows isRefresh alone.
                val listData = ListDataUiState<CareListBean>(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = true,
                        isFirstEmpty = isRefresh,
                        listData = arrayListOf())
                listFollowData.value = listData
            }else {
                // Normal pages pass through unchanged, with isFirstEmpty set only for an empty
                // refresh.
                val listData = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        isFirstEmpty = isRefresh && it.isEmpty(),
                        listData = it)
                listFollowData.value = listData
            }

        },{
            // On failure pageNo stays the same, so the next load retries the same page. errMessage
            // holds the error text beside an empty list.
            val listData = ListDataUiState<CareListBean>(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf())
            listFollowData.value = listData
        })
    }
}
