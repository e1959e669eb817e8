/** The loopj client of the Q&A API (the forum host's asktech/api/open/, as the server setting says). */
package com.c114.common.util.asyhttp

import com.c114.common.network.ApiService
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.AsyncHttpResponseHandler
import com.loopj.android.http.RequestParams

object AsyncHttpUtils {

    private val client = AsyncHttpClient()

    private val baseUrl: String get() = ApiService.FORUM_URL + "asktech/api/open/"

    /** Posts params to url, relative to the Q&A base address ("" is the base address itself). */
    @JvmStatic
    fun post(url: String, params: RequestParams, handler: AsyncHttpResponseHandler) {
        client.post(baseUrl + url, params, handler)
    }
}
