/*
 * Loads topic lists page by page into listTopicData. A refresh resets paging to page 1 and posts
 * the cached first page, if there is one, before requesting. Each success stores page 1 on a
 * refresh, advances pageNo and posts the list. A failure posts an error state with an empty list
 * and leaves pageNo unchanged.
 */
package com.c114.news.tabs.c114.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.GsonUtils
import com.c114.common.data.model.bean.c114.TopicBean
import com.c114.common.data.repository.local.CacheManager
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * 描述　:专题列表数据
 */

class TopicViewModel : BaseViewModel() {

    /**
     * Next page to request. A refresh loads page 1 and sets this to 2, and the next load-more asks
     * for page 2.
     */
    var pageNo = 1

    var listTopicData: MutableLiveData<ListDataUiState<TopicBean>> = MutableLiveData()


    //获取专题列表
    fun getTopicList(isRefresh: Boolean) {

        //加载缓存
        if (isRefresh) {
            pageNo = 1
            // The cache is read only on refresh because it holds only the first page.
            val cacheData = CacheManager.get("topic_list", ArrayList<TopicBean>())
            if (cacheData.isNotEmpty()) {  //有缓存先发起缓存的请求
                val listDataUiState = ListDataUiState<TopicBean>(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    listData = cacheData,
                    isEmpty = cacheData.isEmpty(),
                    isFirstEmpty = isRefresh && cacheData.isEmpty()
                )
                listTopicData.value = listDataUiState
            }
        }

        request({ httpRequestCoroutine.getTopicList(pageNo) }, {
            // Only the first page is stored under "topic_list", since a refresh shows the cache
            // as page 1.
            if (isRefresh) {
                CacheDiskStaticUtils.put("topic_list", GsonUtils.toJson(it).toString())
            }
            // This advances only on success, so a failed load-more retries the same page next
            // time.
            pageNo++
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                listData = it,
                isEmpty = it.isEmpty(),
                isFirstEmpty = isRefresh && it.isEmpty()
            )
            // isFirstEmpty is true only when a refresh returns nothing. An empty load-more page
            // gives isEmpty true but isFirstEmpty false.
            listTopicData.value = listDataUiState
        }, {
            // isRefresh is kept so the observer can tell whether a refresh or a load-more failed.
            val listDataUiState = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                errMessage = it.errorMsg,
                listData = arrayListOf<TopicBean>()
            )
            listTopicData.value = listDataUiState
        })
    }

}
