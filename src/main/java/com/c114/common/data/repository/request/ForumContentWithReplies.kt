/*
 * Starts the content request and the first-page reply request concurrently, then waits for both to
 * be combined into one response.
 */
package com.c114.common.data.repository.request

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * If any of the child requests fails, coroutineScope cancels the others and rethrows the failure.
 */
suspend fun forumContentWithReplies(tid: String) = coroutineScope {
    val contentAsync = async { forumContentAsync(tid) }
    val replyList = async { forumReplyListAsync(tid) }

    val zipContent = async {
        zipForumContent(contentAsync, replyList)
    }

    zipContent.await()
}
