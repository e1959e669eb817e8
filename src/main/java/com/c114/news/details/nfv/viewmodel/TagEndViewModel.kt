/*
 * Loads tag-end detail data for an id and sends the tagEndClickZan request for an id, publishing
 * each outcome as a NewsDetailUiState on its own LiveData for the UI to observe. Both calls go
 * through request, which runs the network block and then calls either the success or the failure
 * lambda. On failure both still post a default bean with isSuccess false.
 */
package com.c114.news.details.nfv.viewmodel

import androidx.lifecycle.MutableLiveData

import com.c114.common.data.model.bean.content.TagEndShowBean
import com.c114.common.data.model.bean.dvbn.TagShowZanBackBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.NewsDetailUiState
import com.c114.common.util.DatetimeUtil
import com.c114.common.util.MD5Util

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class TagEndViewModel : BaseViewModel() {

    /**
     * Carries getDetailData results, and isSuccess tells observers whether data is the server's or
     * the empty default.
     */
    val tagEndData: MutableLiveData<NewsDetailUiState<TagEndShowBean>> = MutableLiveData()

    /**
     * Shares its name with the tagEndClickZan method, which Kotlin allows, and this property is
     * that method's result stream.
     */
    val tagEndClickZan: MutableLiveData<NewsDetailUiState<TagShowZanBackBean>> = MutableLiveData()

    fun getDetailData(id: String) {
        // Read once, so the raw timestamp and the token hashed from it by MD5Util.DVBCNTokenMd5
        // are built from the same value.
        val timestamp = DatetimeUtil.getTimesSeconds()
        request(
            {
                httpRequestCoroutine.tagEndShow(
                    timestamp,
                    MD5Util.DVBCNTokenMd5(timestamp),
                    id
                )
            },
            {
                tagEndData.value = NewsDetailUiState(
                    isSuccess = true,
                    data = it
                )
            },
            {
                // Failure still posts an empty bean so observers never see null data.
                tagEndData.value = NewsDetailUiState(
                    isSuccess = false,
                    errorMsg = it.errorMsg,
                    data = TagEndShowBean()
                )
            }
        )
    }

    fun tagEndClickZan(id: String) {
        request(
            {
                // Unlike tagEndShow, this call sends only the id, with no timestamp or token.
                httpRequestCoroutine.tagEndClickZan(id)
            },
            {
                tagEndClickZan.value = NewsDetailUiState(
                    isSuccess = true,
                    data = it
                )
            },
            {
                // Posts an empty bean on failure, mirroring getDetailData, so observers always get
                // non-null data.
                tagEndClickZan.value = NewsDetailUiState(
                    isSuccess = false,
                    errorMsg = it.errorMsg,
                    data = TagShowZanBackBean()
                )
            }
        )
    }
}
