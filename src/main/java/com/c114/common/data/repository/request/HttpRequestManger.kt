package com.c114.common.data.repository.request

import com.c114.common.data.model.bean.video.RecommendBean
import com.c114.common.network.apiC114Service
import com.c114.common.util.ParamsUntil
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import retrofit2.Response

/**
 * SYNCHRONIZED makes concurrent first accesses share one HttpRequestManger.
 */
val HttpRequestCoroutine by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    HttpRequestManger()
}

class HttpRequestManger {

    // Loads the four video channels in parallel and combines them into one bean
    suspend fun recommendOne(page: Int): Response<RecommendBean> = coroutineScope {
        // All four requests start at once inside coroutineScope, so if any one fails the others
        // are cancelled and the exception propagates out of recommendOne.
        val top = async {
            apiC114Service.getVideoData(ParamsUntil.token(),page, "761")
        }

        val newest = async {
            apiC114Service.getVideoData(ParamsUntil.token(), page,"760")
        }

        val live = async {
            apiC114Service.getVideoData(ParamsUntil.token(), page,"5738")
        }

        val interview = async {
            apiC114Service.getVideoData(ParamsUntil.token(), page,"5918")
        }

        // Awaiting in order only fixes which result feeds which list; total time is still that of
        // the slowest request.
        val recommend = async {
            val top1 = top.await()
            val newest1 = newest.await()
            val live1 = live.await()
            val interview1 = interview.await()
            Response.success(RecommendBean(top1.list, newest1.list, live1.list, interview1.list))
        }
        recommend.await()
    }
}
