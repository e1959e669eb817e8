/*
 * Passes the collect bean to the shared client's checkCollect call and hands back its response
 * wrapper as is, leaving success checks to the caller.
 */
package com.c114.forum.details.forum.viewmodel

import com.c114.common.data.model.bean.back.CollectBean
import com.c114.common.data.model.bean.back.SuccessBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun checkCollectRequest(collect: CollectBean): BaseResponse<ArrayList<SuccessBean>> {
    return httpRequestCoroutine.checkCollect(collect)
}
