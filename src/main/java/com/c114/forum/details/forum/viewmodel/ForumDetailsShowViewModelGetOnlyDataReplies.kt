/*
 * Makes the same client call as getDataReplies, taking the page from the receiver's pageNo, so any
 * paging must be set by the caller beforehand.
 */
package com.c114.forum.details.forum.viewmodel

import com.c114.common.data.model.bean.forum.ForumRepliesListBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun ForumDetailsShowViewModel.getOnlyDataReplies(
    tid: String
): BaseResponse<ArrayList<ForumRepliesListBean>> {
    return httpRequestCoroutine.forumReplyList(tid, pageNo)
}
