package com.c114.forum.details.forum.viewmodel

import com.c114.common.data.model.bean.forum.ReplyPostBackBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import kotlin.jvm.internal.Ref
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Reads map.element at call time, so the map must be assigned before this suspend call runs.
 */
suspend fun sendContentHaveImage(
    tid: String,
    content: String,
    map: Ref.ObjectRef<Map<String, String>>
): BaseResponse<ArrayList<ReplyPostBackBean>> {
    return httpRequestCoroutine.sendPostHaveImage(
        tid,
        content,
        map.element
    )
}
