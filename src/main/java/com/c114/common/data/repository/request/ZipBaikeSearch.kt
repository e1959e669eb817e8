/*
 * Combines three searches that were started elsewhere (baike, news and forum) into one successful
 * Retrofit response once all three have completed.
 */
package com.c114.common.data.repository.request

import com.c114.common.data.model.bean.ApiListResponse
import com.c114.common.data.model.bean.baike.BaikeBean
import com.c114.common.data.model.bean.baike.SearchResultZip
import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.common.data.model.bean.forum.BaseMessageDataApiArrList
import com.c114.common.data.model.bean.forum.ForumSearchListBean
import kotlinx.coroutines.Deferred
import retrofit2.Response
import java.util.ArrayList

suspend fun zipBaikeSearch(
        back: Deferred<ApiListResponse<ArrayList<BaseMessageDataApiArrList<BaikeBean>>>>,
        listNews: Deferred<ApiListResponse<ArrayList<ChildListBean>>>,
        listForum: Deferred<ApiListResponse<ArrayList<BaseMessageDataApiArrList<ForumSearchListBean>>>>)
        : Response<SearchResultZip> {

    // Keeps only the first baike entry and the first forum entry, so both lists must be non-empty;
    // the news list is passed on whole.
    val baike = back.await().list[0]
    val news = listNews.await().list
    val forum = listForum.await().list[0]

    // Response.success wraps the combined result with an HTTP 200 status.
    return Response.success(SearchResultZip(baike, news, forum))
}
