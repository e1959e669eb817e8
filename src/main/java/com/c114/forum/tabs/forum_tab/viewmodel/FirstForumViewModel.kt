/*
 * Loads pages of forum home posts for a given ordering and publishes every result, success or
 * failure, as a ListDataUiState through listDataState. pageNo holds the next page to request and
 * carries over between calls.
 */
package com.c114.forum.tabs.forum_tab.viewmodel

import androidx.lifecycle.MutableLiveData
import com.c114.common.data.model.bean.forum.ForumFirstBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * des 论坛首页
 **/
class FirstForumViewModel :BaseViewModel(){
    var pageNo = 1
    var listDataState = MutableLiveData<ListDataUiState<ForumFirstBean>>()

    fun getListData(isRefresh : Boolean,ordery:String){
        if (isRefresh){
            // A refresh restarts paging at page 1 before the request is made.
            pageNo = 1
        }

        request({
            httpRequestCoroutine.forumListData(ordery, pageNo)
        },{
            // pageNo advances only on success. isFirstEmpty is set only when a refresh comes back
            // empty, while an empty later page sets just isEmpty.
            pageNo++
            val listData = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it)
            listDataState.value = listData
        },{
            // After a failure pageNo is unchanged, so the next call asks for the same page. The
            // state carries the error message and an empty list.
            val listData = ListDataUiState<ForumFirstBean>(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf())
            listDataState.value = listData
        })
    }

}
