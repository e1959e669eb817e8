/*
 * Suspends until httpRequestCoroutine.sendPostHaveImage completes and returns its response
 * unchanged; nothing is caught here, so any exception reaches the calling coroutine.
 */
package com.c114.forum.details.forum.viewmodel

import com.c114.common.data.model.bean.forum.ReplyPostBackBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Image variant of a thread reply; the map of image fields is passed through unchanged.
 */
suspend fun sendContentHaveImageRequest(
    tid: String,
    content: String,
    map: Map<String, String>
): BaseResponse<ArrayList<ReplyPostBackBean>> {
    return httpRequestCoroutine.sendPostHaveImage(
        tid,
        content,
        map
    )
}
