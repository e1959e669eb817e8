/*
 * Fetches focus items and flash news concurrently for the list header, then appends the first two
 * flash items to the focus response.
 */
package com.c114.common.data.repository.request

import com.c114.common.data.model.bean.ApiResponse
import com.c114.common.data.model.bean.c114.NewsResponse
import com.c114.common.network.apiC114Service
import com.c114.c114__android.untils.ParamsUntil
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 获取listView头部信息
 * 请求焦点图文接口
 */
suspend fun getBanner(): ApiResponse<ArrayList<NewsResponse>> = coroutineScope {
    val focusData = async { apiC114Service.getNewsData(child = "3543", pageNo = 1) }
    val listData = async { apiC114Service.getFlashNews(child = "4272", token = ParamsUntil.token()) }

    val focusList = focusData.await().data
    // Keeps at most two items, or fewer if the flash list is shorter.
    val listList = listData.await().list.filterIndexed { index, _ -> index < 2 }
    // Changes the focus response's own list in place.
    focusList.addAll(listList)
    // Awaiting a completed Deferred returns the same response again, now holding the merged list.
    focusData.await()

}
