/*
 * Suspends while postYHaveImg sends a reply that has images, then returns its wrapped list of
 * reply results unchanged.
 */
package com.c114.forum.details.forum.viewmodel

import com.c114.common.data.model.bean.forum.ReplyPostBackBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * The map is passed straight through with the other four strings.
 */
suspend fun sendYHaveImageRequest(tid: String,pid: String,message:String,noticetrimstr:String,map: Map<String, String>): BaseResponse<ArrayList<ReplyPostBackBean>>{
    return  httpRequestCoroutine.postYHaveImg(tid, pid, message, noticetrimstr, map)
}
