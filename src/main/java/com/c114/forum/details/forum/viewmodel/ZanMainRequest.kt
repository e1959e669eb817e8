/*
 * Requests a zan on the main post by passing tid and pid to zanForumMain, then returns its wrapped
 * status list.
 */
package com.c114.forum.details.forum.viewmodel

import com.c114.common.data.model.bean.back.SuccessBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun zanMainRequest(tid: String,pid: String): BaseResponse<ArrayList<SuccessBean>>{
    return httpRequestCoroutine.zanForumMain(tid, pid)
}
