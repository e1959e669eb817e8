/*
 * Requests replies for tid at the receiving view model's current pageNo, which this function never
 * changes, so callers must set the page first.
 */
package com.c114.forum.details.forum.viewmodel

import com.c114.common.data.model.bean.forum.ForumRepliesListBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun ForumDetailsShowViewModel.getDataReplies(
    tid: String
): BaseResponse<ArrayList<ForumRepliesListBean>> {
    return httpRequestCoroutine.forumReplyList(tid, pageNo)
}
