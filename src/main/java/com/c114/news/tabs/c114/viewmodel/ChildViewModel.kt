/*
 * Loads a paged list for one SubBean and publishes each outcome through childData as a
 * ListDataUiState. On refresh it resets the page to 1. If a non-empty cached list exists for the
 * bean's id, it posts that list at once, before the network request, and the network result later
 * replaces it. Successful refreshes are written to the disk cache under the same id.
 */
package com.c114.news.tabs.c114.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.GsonUtils
import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.common.data.model.bean.c114.SubBean
import com.c114.common.data.repository.local.CacheManager
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.ListDataUiState

import java.util.ArrayList

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class ChildViewModel : BaseViewModel() {
    /**
     * Next page to request: reset to 1 on refresh and raised only after a success, so a failed
     * load asks for the same page again.
     */
    var pageNo = 1

    var childData = MutableLiveData<ListDataUiState<ChildListBean>>()

    fun getChildList(isRefresh: Boolean, subBean: SubBean) {
        if (isRefresh) {
            pageNo = 1
            val cache: ArrayList<ChildListBean> = CacheManager.getCacheList(subBean.id)
            // The cached list is posted only when it has items, so isEmpty and isFirstEmpty are
            // always false here.
            if (cache.size > 0) {
                childData.value =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = true,
                        isEmpty = cache.isEmpty(),
                        isFirstEmpty = cache.isEmpty(),
                        listData = cache
                    )
            }
        }
        request(
            { httpRequestCoroutine.getChildList(subBean, pageNo) },
            {
                if (isRefresh) {
                    CacheDiskStaticUtils.put(subBean.id, GsonUtils.toJson(it).toString())
                }
                // An empty page ends paging: hasMore becomes false and, on a refresh, isFirstEmpty
                // becomes true.
                pageNo++
                //请求成功
                childData.value =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        hasMore = it.isNotEmpty(),
                        isFirstEmpty = isRefresh && it.isEmpty(),
                        listData = it
                    )
            },
            {
                //请求失败
                childData.value =
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isRefresh = isRefresh,
                        isEmpty = false,
                        hasMore = false,
                        isFirstEmpty = false,
                        listData = arrayListOf()
                    )
            }
        )
    }
}
