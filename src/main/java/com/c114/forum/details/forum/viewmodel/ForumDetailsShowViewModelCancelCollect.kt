/*
 * Forwards the given collect bean to the shared coroutine client's cancelCollect call and returns
 * its wrapped response unchanged, so any failure reaches the caller.
 */
package com.c114.forum.details.forum.viewmodel

import com.c114.common.data.model.bean.back.CollectBean
import com.c114.common.data.model.bean.back.SuccessBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun cancelCollectRequest(collect: CollectBean): BaseResponse<ArrayList<SuccessBean>> {
    return httpRequestCoroutine.cancelCollect(collect)
}
