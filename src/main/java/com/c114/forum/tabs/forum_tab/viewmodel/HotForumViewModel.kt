/*
 * Loads paged forum thread lists for three feeds (hot, new and a per-forum list) and publishes
 * each result as a ListDataUiState through that feed's own LiveData. All three loaders share one
 * pageNo counter: a refresh resets it to 1, and each successful response moves it forward by one.
 * The base ViewModel's request runs each call, and its success and error callbacks set the
 * matching LiveData value.
 */
package com.c114.forum.tabs.forum_tab.viewmodel

import androidx.lifecycle.MutableLiveData
import com.c114.common.data.model.bean.forum.ForumListBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class HotForumViewModel : BaseViewModel() {

    //当前页码，用于分页
    var pageNo: Int = 1

    //列表数据
    var listHotData = MutableLiveData<ListDataUiState<ForumListBean>>()

    /**
     * Set only by getNewData.
     */
    var listNewData = MutableLiveData<ListDataUiState<ForumListBean>>()

    /**
     * Set only by getOtherData, using lists for the given fid.
     */
    var listOtherData = MutableLiveData<ListDataUiState<ForumListBean>>()

    /**
     * Sends fid, ordery and the current pageNo to forumOtherListData. isFirstEmpty is true only
     * when a refresh returns no items, so an empty later page is reported only through isEmpty.
     */
    fun getOtherData(isRefresh: Boolean, fid: String, ordery: String) {
        if (isRefresh) {
            pageNo = 1
        }
        // pageNo advances only in success, so a failed page is requested again on the next call.
        // For example, if page 3 fails, the next load asks for page 3 again.
        request(
                { httpRequestCoroutine.forumOtherListData(fid, ordery, pageNo) },
                success = { forumListBean: ArrayList<ForumListBean> ->
                    pageNo += 1
                    listOtherData.value = ListDataUiState(isSuccess = true, isRefresh = isRefresh, isEmpty = forumListBean.isEmpty(), isFirstEmpty = isRefresh && forumListBean.isEmpty(), listData = forumListBean)
                },
                error = {
                    listOtherData.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg, isRefresh = isRefresh, listData = arrayListOf())
                }
        )
    }

    /**
     * Pages the same way as getOtherData but sends no forum id. Because pageNo is shared, loading
     * another feed between two calls changes which page this one asks for next.
     */
    fun getHotData(isRefresh: Boolean, ordery: String) {
        if (isRefresh) {
            pageNo = 1
        }
        // On error, the state carries an empty list and the server's errorMsg.
        request(
                { httpRequestCoroutine.hotListData(ordery, pageNo) },
                success = { forumListBean: ArrayList<ForumListBean> ->
                    pageNo += 1
                    listHotData.value = ListDataUiState(isSuccess = true, isRefresh = isRefresh, isEmpty = forumListBean.isEmpty(), isFirstEmpty = isRefresh && forumListBean.isEmpty(), listData = forumListBean)
                },
                error = {
                    listHotData.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg, isRefresh = isRefresh, listData = arrayListOf())
                }
        )
    }
    /**
     * Takes no ordering argument, so newListData receives only the page number.
     */
    fun getNewData( isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        request(
                { httpRequestCoroutine.newListData(pageNo) },
                success = { forumListBean: ArrayList<ForumListBean> ->
                    pageNo += 1
                    listNewData.value = ListDataUiState(isSuccess = true, isRefresh = isRefresh, isEmpty = forumListBean.isEmpty(), isFirstEmpty = isRefresh && forumListBean.isEmpty(), listData = forumListBean)
                },
                error = {
                    listNewData.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg, isRefresh = isRefresh, listData = arrayListOf())
                }
        )
    }
}
