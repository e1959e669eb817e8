package com.c114.common.data.repository.request

import com.c114.common.data.model.bean.ApiResponse
import com.c114.common.data.model.bean.c114.NewsResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Fetches both pages in parallel; the big items are inserted into the small list, which is what
 * gets returned.
 */
suspend fun getListFirst(pageNo: Int): ApiResponse<ArrayList<NewsResponse>> = coroutineScope {
  val smallListData = async { smallListData(pageNo) }
  val bigListData = async { bigListData(pageNo) }
  val mutableList = smallListData.await().data
  var index = 0
  // Spread the big-list items evenly through the small list
  bigListData.await()
      .data
      .forEach {
        // The step is computed from the growing list, so spacing drifts; the step is never less
        // than one.
        mutableList
            .add(
        (++index * (mutableList.size / bigListData.await().data.size).coerceAtLeast(1)) - 1,
        it,
    	)
      }

  smallListData.await()
}
