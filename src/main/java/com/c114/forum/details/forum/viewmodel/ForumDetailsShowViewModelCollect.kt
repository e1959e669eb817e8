/*
 * Sends the collect bean straight to the shared client's collect call and returns the wrapped
 * SuccessBean list without inspecting it or catching failures.
 */
package com.c114.forum.details.forum.viewmodel

import com.c114.common.data.model.bean.back.CollectBean
import com.c114.common.data.model.bean.back.SuccessBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun collectRequest(collect: CollectBean): BaseResponse<ArrayList<SuccessBean>> {
    return httpRequestCoroutine.collect(collect)
}
