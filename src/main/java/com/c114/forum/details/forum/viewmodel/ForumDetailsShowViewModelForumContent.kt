/*
 * Fetches content for the given tid as a raw Retrofit Response, so callers must check the HTTP
 * status and body themselves.
 */
package com.c114.forum.details.forum.viewmodel

import com.c114.common.data.model.bean.forum.ForumContentZip
import com.c114.common.data.repository.request.httpRequestCoroutine
import retrofit2.Response

suspend fun loadForumContent(tid: String): Response<ForumContentZip> {
    return httpRequestCoroutine.forumContent(tid)
}
