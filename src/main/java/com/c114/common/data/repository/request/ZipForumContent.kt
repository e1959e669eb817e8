/*
 * Waits for a thread's content and reply responses, then packs the first content post and the full
 * reply list into one successful Retrofit response.
 */
package com.c114.common.data.repository.request

import com.c114.common.data.model.bean.ApiForumContentResponse
import com.c114.common.data.model.bean.ApiReplyPostResponse
import com.c114.common.data.model.bean.forum.ContentPostBean
import com.c114.common.data.model.bean.forum.ForumContentZip
import com.c114.common.data.model.bean.forum.ForumRepliesListBean
import kotlinx.coroutines.Deferred
import retrofit2.Response
import java.util.ArrayList

suspend fun zipForumContent(
        content: Deferred<ApiForumContentResponse<ArrayList<ContentPostBean>>>,
        listData: Deferred<ApiReplyPostResponse<ArrayList<ForumRepliesListBean>>>)
        : Response<ForumContentZip> {

    // Only the first post of forums_content is used, so that list must hold at least one entry.
    val contentData = content.await().forums_content[0]
    val list = listData.await().replies_list

    return Response.success(ForumContentZip(contentData, list))
}
