/*
 * Fetches the reply list of a forum thread by tid, always only the first page, as the raw reply
 * response.
 */
package com.c114.common.data.repository.request

import com.c114.common.data.model.bean.ApiReplyPostResponse
import com.c114.common.data.model.bean.forum.ForumRepliesListBean
import com.c114.common.network.apiForumService
import java.util.ArrayList

suspend fun forumReplyListAsync(tid: String): ApiReplyPostResponse<ArrayList<ForumRepliesListBean>> =
        apiForumService.getForumReplyList(tid = tid, page = 1)
