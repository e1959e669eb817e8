/*
 * Fetches one page of the big-card list from channel 3543.
 */
package com.c114.common.data.repository.request

import com.c114.common.data.model.bean.ApiResponse
import com.c114.common.data.model.bean.c114.NewsResponse
import com.c114.common.network.apiC114Service

/**
 * 获取listView大卡列表信息数据接口
 */
suspend fun bigListData(pageNo: Int): ApiResponse<ArrayList<NewsResponse>> {
    // The page number is shifted by one, so caller page 0 requests server page 1.
    return apiC114Service.getNewsData(
        child = "3543",
        pageNo = pageNo + 1
    )
}
