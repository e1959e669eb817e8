/*
 * Requests a zan on a reply using the same zanForumMain call and arguments as zanMainRequest.
 */
package com.c114.forum.details.forum.viewmodel

import com.c114.common.data.model.bean.back.SuccessBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun zanReplyRequest(tid: String,pid: String):BaseResponse<ArrayList<SuccessBean>>{
    return httpRequestCoroutine.zanForumMain(tid, pid)
}
