/*
 * Fetches baike message data for a search key from the forum service and returns the raw list
 * response once the suspended call completes.
 */
package com.c114.common.data.repository.request

import com.c114.common.data.model.bean.ApiListResponse
import com.c114.common.data.model.bean.baike.BaikeBean
import com.c114.common.data.model.bean.forum.BaseMessageDataApiArrList
import com.c114.common.network.apiForumService
import java.util.ArrayList

suspend fun baikeBackAsync(key: String): ApiListResponse<ArrayList<BaseMessageDataApiArrList<BaikeBean>>> =
        apiForumService.baikeMessage(key)
