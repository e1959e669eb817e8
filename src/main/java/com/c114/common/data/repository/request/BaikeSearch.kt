/*
 * Runs three searches for one key concurrently and hands their unawaited results to
 * zipBaikeSearch, which builds the single response.
 */
package com.c114.common.data.repository.request

import com.c114.common.data.model.bean.ApiListResponse
import com.c114.common.data.model.bean.baike.SearchResultZip
import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.common.network.apiC114Service
import com.c114.c114__android.untils.ParamsUntil
import java.net.URLEncoder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import retrofit2.Response

suspend fun getBaike(key: String): Response<SearchResultZip> = coroutineScope {
    val backTask = async { baikeBackAsync(key) }

    // Spaces in the key become "|" before gb2312 URL encoding, so "a b" is sent as "a%7Cb"; page 1
    // is requested with the current token.
    val newsData: Deferred<ApiListResponse<ArrayList<ChildListBean>>> = async {
        apiC114Service.searchNewsData(
            URLEncoder.encode(
                key.replace(
                    " ",
                    "|"
                ), "gb2312"
            ), 1, ParamsUntil.token()
        )
    }

    val foumData = async { baikeListForumAsync(key) }

    // coroutineScope returns only after all three children finish, and a failure in one cancels
    // the others.
    zipBaikeSearch(backTask, newsData, foumData)

}
