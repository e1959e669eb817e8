/*
 * Searches forum data for a key through the forum service, always asking for the first page, and
 * returns the list response unchanged.
 */
package com.c114.common.data.repository.request

import com.c114.common.data.model.bean.ApiListResponse
import com.c114.common.data.model.bean.forum.BaseMessageDataApiArrList
import com.c114.common.data.model.bean.forum.ForumSearchListBean
import com.c114.common.network.apiForumService
import java.util.ArrayList

suspend fun baikeListForumAsync(key: String): ApiListResponse<ArrayList<BaseMessageDataApiArrList<ForumSearchListBean>>> =
        apiForumService.searchForumData_json(key, 1)
