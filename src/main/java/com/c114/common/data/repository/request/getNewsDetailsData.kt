/*
 * Fetches a news item's details and related list in parallel, also fires a read-count call, and
 * attaches the related list to the details.
 */
package com.c114.common.data.repository.request

import com.c114.common.data.model.bean.c114.DetailsBean
import com.c114.common.network.apiC114Service
import com.c114.c114__android.untils.ParamsUntil
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import retrofit2.Response

suspend fun getNewsDetails(
    id: String,
    date: String,
): Response<DetailsBean> = coroutineScope {
  val detailData = async { apiC114Service.getNewsDetails(id, date) }
  val aboutData = async { apiC114Service.getNewsAbout(id, ParamsUntil.token()) }
  // Reports the read; its result is not used
  async { apiC114Service.getNewsReadNumber(id, ParamsUntil.token()) }

  // A null body skips the copy, and the response is still returned.
  detailData.await().body()?.list = aboutData.await().list

  detailData.await()
}
