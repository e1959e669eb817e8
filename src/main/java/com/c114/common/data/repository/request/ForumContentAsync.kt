/*
 * Loads the post content of a forum thread by its tid, and sends the cached user's credentials
 * when a user is cached.
 */
package com.c114.common.data.repository.request

import com.c114.common.data.model.bean.ApiForumContentResponse
import com.c114.common.data.model.bean.forum.ContentPostBean
import com.c114.common.network.apiForumService
import com.c114.common.util.CacheUtil
import java.util.ArrayList

suspend fun forumContentAsync(tid: String
): ApiForumContentResponse<ArrayList<ContentPostBean>> {
    if (CacheUtil.user == null) {
        // Not logged in: request the content with empty credentials
        return apiForumService.getForumContent(
                tid = tid,
                username = "",
                password = ""
        )
    } else {
        // A user is cached on this branch, so its username and password go with the request.
        return apiForumService.getForumContent(
                tid = tid,
                username = CacheUtil.user!!.username,
                password = CacheUtil.user!!.password)

    }

}
