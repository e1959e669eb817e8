/*
 * Runs a forum search for a key and page inside a coroutine scope and returns the raw response
 * body.
 */
package com.c114.common.data.repository.request

import com.c114.common.network.apiForumService
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import okhttp3.ResponseBody

suspend fun getSearchForumData(
    key: String,
    page: Int,
): ResponseBody = coroutineScope {
  val xmlString = async { apiForumService.searchForumData(key, page) }

  xmlString.await()
}
