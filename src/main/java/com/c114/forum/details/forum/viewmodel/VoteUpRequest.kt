/*
 * Submits a vote for thread tid by passing map straight to voteUp, then returns the vote results.
 */
package com.c114.forum.details.forum.viewmodel

import com.c114.common.data.model.bean.back.VoteBackBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun voteUpRequest(tid: String, map: Map<String, String>): BaseResponse<ArrayList<VoteBackBean>>{
    return httpRequestCoroutine.voteUp(tid,map)
}
