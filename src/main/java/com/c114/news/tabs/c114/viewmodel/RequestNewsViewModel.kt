/*
 * Loads the news list and banner items through httpRequestCoroutine and publishes each result to
 * LiveData as a ListDataUiState. On a refresh, copies cached on disk are posted first, and the
 * network result then replaces them. Successful loads overwrite the "first_list" and
 * "first_header" cache entries. pageNo is the state shared across getFirstData calls: a refresh
 * resets it, and each successful load advances it.
 */
package com.c114.news.tabs.c114.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.GsonUtils
import com.c114.common.data.model.bean.c114.AdJsonBean
import com.c114.common.data.model.bean.c114.NewsResponse
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.ListDataUiState

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck

class RequestNewsViewModel : BaseViewModel() {
    /**
     * Holds the next page to request. For example, refresh loads page 1 and leaves 2, so the next
     * non-refresh call fetches page 2.
     */
    var pageNo = 1
    var listDataState = MutableLiveData<ListDataUiState<NewsResponse>>()
    var bannerData = MutableLiveData<ListDataUiState<NewsResponse>>()
    var adBean = MutableLiveData<AdJsonBean>()

    fun getAd() {
        requestNoCheck({
            httpRequestCoroutine.getAd()
        }, {
            val bean = it.body() as AdJsonBean
            // Stores the ad response as JSON under "ad_bean" on disk; failures are ignored by the
            // empty error callback.
            CacheDiskStaticUtils.put("ad_bean", GsonUtils.toJson(bean).toString())
        }, {
        })
    }

    fun getFirstData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }

        // 显示缓存
        if (isRefresh) {
            var list: ArrayList<NewsResponse> = arrayListOf()
            val cached = CacheDiskStaticUtils.getString("first_list")
            if (cached != null) {
                list = GsonUtils.fromJson(cached, GsonUtils.getListType(NewsResponse::class.java))
            }
            // The cached list is posted only when it is non-empty, so isEmpty and isFirstEmpty are
            // false here.
            if (list.size > 0) {
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = list.isEmpty(),
                    listData = list,
                    isFirstEmpty = isRefresh && list.isEmpty(),
                )
                listDataState.value = listDataUiState
            }
        }

        // Runs after any cache post, so observers can see two emissions on one refresh.
        request({
            return@request httpRequestCoroutine.getListFirst(pageNo)

        }, {
            // 缓冲下数据
            if (pageNo == 1) {
                // Only page 1 is cached, so the cache always mirrors the first page of the latest
                // successful page-1 load.
                CacheDiskStaticUtils.put("first_list", GsonUtils.toJson(it).toString())
            }

            // Advancing only on success means a failed load retries the same page next time.
            pageNo++
            listDataState.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                listData = it,
                isFirstEmpty = isRefresh && it.isEmpty(),
            )
        }, {
            // Failure posts an empty list with the error message and leaves pageNo unchanged.
            listDataState.value =
                ListDataUiState(isSuccess = false, it.errorMsg, isRefresh, listData = arrayListOf())
        })
    }

    fun getBannerData(isRefresh: Boolean) {
        var headers: ArrayList<NewsResponse> = arrayListOf()
        // Unlike getFirstData, the banner cache is read on every call, whatever isRefresh is.
        val cached = CacheDiskStaticUtils.getString("first_header")
        if (cached != null) {
            headers = GsonUtils.fromJson(cached, GsonUtils.getListType(NewsResponse::class.java))
        }
        if (headers.size > 0) {
            bannerData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = headers.isEmpty(),
                listData = headers,
                isFirstEmpty = isRefresh && headers.isEmpty(),
            )
        }

        request(
            {
                httpRequestCoroutine.getBanner()
            },
            {
                // save
                CacheDiskStaticUtils.put("first_header", GsonUtils.toJson(it).toString())

                bannerData.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    listData = it,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                )
            },
            {
                // Failure posts an empty banner list; the cached entry is kept for the next call.
                bannerData.value =
                    ListDataUiState(isSuccess = false, it.errorMsg, isRefresh, listData = arrayListOf())
            })
    }

}
