/*
 * Fetches a DVBCN detail record and sends a like for it, publishing each outcome to its own
 * LiveData for UI observers. Both calls sign the request with an MD5 key built from the current
 * time in seconds. They post a success flag, a message and a non-null bean.
 */
package com.c114.news.details.dvbn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.c114.common.data.model.bean.content.TagEndShowBean
import com.c114.common.data.model.bean.dvbn.TagShowZanBackBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.NewsDetailUiState
import com.c114.common.util.DatetimeUtil
import com.c114.common.util.MD5Util
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck

class DVBCNViewModel : BaseViewModel() {
    val dvbcnData: MutableLiveData<NewsDetailUiState<TagEndShowBean>> = MutableLiveData()
    val dvbcnClickZanData: MutableLiveData<NewsDetailUiState<TagShowZanBackBean>> = MutableLiveData()

    fun getDetailData(id: String) {
        // The timestamp is read once, so the same value goes out as a parameter and is hashed into
        // the key.
        val times = DatetimeUtil.getTimesSeconds()
        request({
            var key = MD5Util.DVBCNTokenMd5(times)
            httpRequestCoroutine.dvbcnShow(times, key, id)
        }, {
            dvbcnData.value = NewsDetailUiState(true, data = it)
        },{
            // On failure an empty TagEndShowBean is posted, so observers still get non-null data.
            dvbcnData.value = NewsDetailUiState(false, errorMsg = it.errorMsg,data = TagEndShowBean())
        })
    }

    fun dvbcnClickZan(id: String){
        val times = DatetimeUtil.getTimesSeconds()
        requestNoCheck({
            var key = MD5Util.DVBCNTokenMd5(times)
            httpRequestCoroutine.dvbcnClickZan(times, key, id)
        },{
            // The response reaches this block unchecked, so success is decided here by isSucces.
            if (it.isSucces()){
                dvbcnClickZanData.value = NewsDetailUiState(true, errorMsg = "点赞成功",data = TagShowZanBackBean(num = 1))
            }else{
                // A rejected like still posts a success state; num = 0 against 1 is what tells
                // the observer it failed.
                dvbcnClickZanData.value = NewsDetailUiState(true, errorMsg = "点赞失败",data = TagShowZanBackBean(num = 0))
            }
        },{
            // Request errors post false with a default TagShowZanBackBean.
            dvbcnClickZanData.value = NewsDetailUiState(false, errorMsg = it.errorMsg,data = TagShowZanBackBean())
        })
    }
}
