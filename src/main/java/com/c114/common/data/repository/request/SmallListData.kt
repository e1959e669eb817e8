/*
 * Fetches one page of the small-card list from channel 3542.
 */
package com.c114.common.data.repository.request

import com.c114.common.data.model.bean.ApiResponse
import com.c114.common.data.model.bean.c114.NewsResponse
import com.c114.common.network.apiC114Service

/**
 * 获取listView小卡列表信息数据接口
 */
suspend fun smallListData(pageNo: Int): ApiResponse<ArrayList<NewsResponse>> {
    // Unlike bigListData, pageNo is passed through unchanged.
    return apiC114Service.getNewsData(
        child = "3542",
        pageNo = pageNo
    )
}
