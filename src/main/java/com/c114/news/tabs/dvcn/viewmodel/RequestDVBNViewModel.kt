/*
 * Loads paged lists for two categories and publishes them through listData as ListDataUiState
 * values. On refresh each loader resets pageNo, posts any non-empty disk cache at once, then
 * requests the current page with a timestamp and an MD5 signature of it. A successful refresh
 * overwrites the cache under cacheName; every success advances pageNo and posts the list.
 * getDVBNListData falls back to the cache when a refresh fails, while getNFVListData posts the
 * error directly. Both loaders share pageNo and listData, so calling one resets or advances the
 * page counter of the other.
 */
package com.c114.news.tabs.dvcn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.data.model.bean.dvbn.DVBNListBean
import com.c114.common.data.repository.local.CacheManager
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.ListDataUiState
import com.c114.common.util.DatetimeUtil
import com.c114.common.util.MD5Util
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestDVBNViewModel : BaseViewModel() {

    /**
     * Next page to request: set to 1 by a refresh and raised only in success callbacks, so it
     * never goes below 1.
     */
    var pageNo = 1

    //数据中心
    var listData = MutableLiveData<ListDataUiState<DVBNListBean>>()

    //数据中心刷新
    fun getDVBNListData(isRefresh: Boolean, cacheName: String = "") {
        if (isRefresh) {
            pageNo = 1

            //1.加载缓存数据
            val cacheData = CacheManager.getCacheList<DVBNListBean>(cacheName)
            // isNullOrEmpty drops both a null and an empty cache, so when this state is posted
            // isEmpty and isFirstEmpty are false; with no cache the UI sees nothing until the
            // request returns.
            cacheData.takeUnless { it.isNullOrEmpty() }?.let { cacheList ->
                //2.发布到UI
                listData.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = true,
                    isEmpty = cacheList.isEmpty(),
                    isFirstEmpty = isRefresh && cacheList.isEmpty(),
                    listData = cacheList
                )
            }
        }

        // One timestamp feeds both the signature and the timestamp field, so the two sent values
        // always match.
        val time = DatetimeUtil.getTimesSeconds()//时间戳
        val id = "48"//数据中心
        // The first lambda makes the call, the second gets the returned list and the third gets
        // the error whose errorMsg is posted.
        request({
            val md5 = MD5Util.DVBCNTokenMd5(time)//md5
            httpRequestCoroutine.getDVBNList(
                timestamp = time, signature = md5, cid = id, pageNo = pageNo
            )
        }, {
            //3.网络请求数据
            //保存到本地
            if (isRefresh) CacheDiskStaticUtils.put(cacheName, GsonUtils.toJson(it).toString())
            // This loader advances pageNo after success, so a later non-refresh call asks for
            // the next page; a failure leaves it unchanged so the same page is retried.
            pageNo++

            //发布到UI
            listData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it
            )
        }, {
            // When a refresh fails any non-empty cache is shown as a successful refresh; a
            // load-more failure, or a refresh with no cache, posts the error.
            ToastUtils.showShort("请求数据失败")
            //获取缓存
            CacheManager.getCacheList<DVBNListBean>(cacheName)
                .takeUnless { cached -> !isRefresh || cached.isNullOrEmpty() }?.let { cacheList ->
                    //发布到UI
                    listData.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = true,
                        isEmpty = cacheList.isEmpty(),
                        isFirstEmpty = isRefresh && cacheList.isEmpty(),
                        listData = cacheList
                    )
                } ?: run {
                //错误回调
                listData.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
            }
        })
    }

    /**
     * Shares pageNo and listData with getDVBNListData and advances pageNo after each success; it
     * has no cache fallback on failure.
     */
    fun getNFVListData(isRefresh: Boolean, cacheName: String = "") {
        // Here a refresh whose request fails, after cache was already shown, still ends with an
        // error state carrying an empty list.
        if (isRefresh) {
            pageNo = 1

            //1.加载缓存数据
            val cacheData = CacheManager.getCacheList<DVBNListBean>(cacheName)
            cacheData.takeUnless { it.isNullOrEmpty() }?.let { cacheList ->
                //2.发布到UI
                listData.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = true,
                    isEmpty = cacheList.isEmpty(),
                    isFirstEmpty = isRefresh && cacheList.isEmpty(),
                    listData = cacheList
                )
            }
        }

        val time = DatetimeUtil.getTimesSeconds()//时间戳
        // Only this cid and the endpoint differ from the request in getDVBNListData.
        val id = "43"
        request({
            val md5 = MD5Util.DVBCNTokenMd5(time)//md5
            httpRequestCoroutine.getNFVList(
                timestamp = time, signature = md5, cid = id, pageNo = pageNo
            )
        }, {
            //3.网络请求数据
            //保存到本地
            if (isRefresh) CacheDiskStaticUtils.put(cacheName, GsonUtils.toJson(it).toString())
            // Example: a refresh sets pageNo to 1 and fetches page 1, and success makes it 2; the
            // next load-more fetches page 2 and, if it succeeds, sets 3.
            pageNo++

            //发布到UI
            listData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it
            )
        }, {
            //错误回调
            listData.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
        })
    }


}
