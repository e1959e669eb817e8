/*
 * Sends a reply without images. It takes the same strings as sendYHaveImageRequest but no map, and
 * returns the same result type.
 */
package com.c114.forum.details.forum.viewmodel

import com.c114.common.data.model.bean.forum.ReplyPostBackBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun sendYNoImageRequest(tid: String,pid: String,message:String,noticetrimstr:String): BaseResponse<ArrayList<ReplyPostBackBean>>{
    return  httpRequestCoroutine.postYNoImg(tid, pid, message, noticetrimstr)
}
