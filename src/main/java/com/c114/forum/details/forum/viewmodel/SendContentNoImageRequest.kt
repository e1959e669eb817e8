/*
 * Passes tid and content to httpRequestCoroutine.sendPostNoImage and returns its response as is,
 * catching nothing, so errors surface in the caller's coroutine.
 */
package com.c114.forum.details.forum.viewmodel

import com.c114.common.data.model.bean.forum.ReplyPostBackBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Text-only reply; sends just tid and content, with no image map.
 */
suspend fun sendContentNoImageRequest(
    tid: String,
    content: String
): BaseResponse<ArrayList<ReplyPostBackBean>> {
    return httpRequestCoroutine.sendPostNoImage(
        tid,
        content
    )
}
