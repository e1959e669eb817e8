/*
 * Loads the scroll list for a given date and publishes it through scrollData. When the date
 * matches the one stored with the last successful load, the cached list is posted first. The
 * network request then always runs and posts again. A successful request replaces the stored date
 * and list, and a failed one posts an error state with an empty list.
 */
package com.c114.news.tabs.c114.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.common.data.repository.local.CacheManager
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * 描述　:滚动列表数据
 */

class ScrollViewModel() : BaseViewModel() {

    /**
     * One call may post two values in turn: the cached list, then the network result or error.
     */
    var scrollData: MutableLiveData<ListDataUiState<ChildListBean>> = MutableLiveData()


    //获取滚动列表数据
    fun getScrollData(date: String) {

        LogUtils.e(date)

        //日期与缓存时间相同时，先展示缓存数据
        if (date == CacheDiskStaticUtils.getString("time")) {
            // An empty default comes back when nothing is cached, so the isNotEmpty check skips
            // the cached post.
            val cacheData = CacheManager.get("scroll_list", ArrayList<ChildListBean>())
            if (cacheData.isNotEmpty()) {  //有缓存先发起缓存的请求
                val listDataUiState = ListDataUiState<ChildListBean>(
                    isSuccess = true,
                    isRefresh = true,
                    listData = cacheData,
                    isEmpty = cacheData.isEmpty(),
                    isFirstEmpty = cacheData.isEmpty()
                )
                scrollData.value = listDataUiState
            }
        }

        // This runs even after the cache was posted, so fresh data replaces the cached list, both
        // marked as refresh.
        request({ httpRequestCoroutine.getScrollList(date) }, {

            // The date and list are saved together, so a later call with the same date finds the
            // matching cache.
            CacheDiskStaticUtils.put("time", date)
            CacheDiskStaticUtils.put("scroll_list", GsonUtils.toJson(it).toString())
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = true,
                listData = it,
                isEmpty = it.isEmpty(),
                isFirstEmpty = it.isEmpty()
            )
            scrollData.value = listDataUiState
        }, {
            // On failure, nothing stored on disk changes.
            val listDataUiState = ListDataUiState(
                isSuccess = false,
                isRefresh = true,
                errMessage = it.errorMsg,
                listData = arrayListOf<ChildListBean>()
            )
            scrollData.value = listDataUiState
        })
    }

}
