package com.c114.common.ui.iphone.viewmodels

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.c114.common.data.model.bean.back.SuccessBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.NewsDetailUiState
import com.c114.common.util.DatetimeUtil

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * Exposes two LiveData streams, one for sending a verification code and one for binding a phone
 * number; sendCode is set only on a success status or on a request failure, bindCode on every outcome.
 */
class BindViewModel : BaseViewModel() {
    val sendCode=MutableLiveData<NewsDetailUiState<SuccessBean>>()
    val bindCode=MutableLiveData<NewsDetailUiState<SuccessBean>>()
    fun getCode(number:String){
        request({
            httpRequestCoroutine.getCode("1",number,"api1", DatetimeUtil.getTimesSeconds())
        },{
            it.let {
                // Only the first element of the response list is read; status "1" means success,
                // any other status shows the server message and leaves sendCode unchanged.
                if (it[0].status=="1"){
                    sendCode.value = NewsDetailUiState(
                        isSuccess = true,
                        data = it[0]
                    )
                }else{
                    ToastUtils.showShort(it[0].message)
                }
            }
        },{
            // On request failure observers still get an update, with isSuccess false and an empty
            // SuccessBean.
            sendCode.value= NewsDetailUiState(isSuccess = false, data = SuccessBean())
            ToastUtils.showShort("发送失败")
        })
    }
    fun bindIphone(password:String,iphone:String,code:String){
        request({
            httpRequestCoroutine.bindIphone(password,iphone,code)
        },{
            it.let {
                // Only it[0] is read, and a non-"1" status shows its message and sets bindCode
                // with isSuccess false.
                if (it[0].status=="1"){
                    bindCode.value = NewsDetailUiState(
                        isSuccess = true,
                        data = it[0]
                    )
                }else{
                    bindCode.value = NewsDetailUiState(isSuccess = false, data = it[0])
                    ToastUtils.showShort(it[0].message)
                }
            }
        },{
            bindCode.value= NewsDetailUiState(isSuccess = false, data = SuccessBean())
            ToastUtils.showShort("绑定失败")
        })
    }
}
