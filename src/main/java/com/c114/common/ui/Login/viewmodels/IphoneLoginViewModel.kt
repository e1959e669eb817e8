/*
 * Drives phone-number login: getCode asks the server to send a verification code, and login
 * submits the phone number and code. Each call goes through request, whose second lambda handles
 * the response and whose third handles a failed call. Outcomes are published to the two LiveData
 * fields for an observing screen, and server messages and failures are shown as toasts.
 */
package com.c114.common.ui.Login.viewmodels

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.data.model.bean.back.SuccessBean
import com.c114.common.data.model.bean.forum.BindWxCheck
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.NewsDetailUiState
import com.c114.common.util.DatetimeUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class IphoneLoginViewModel: BaseViewModel(){
    val getIphoneCode= MutableLiveData<NewsDetailUiState<SuccessBean>>()
    val logIponeBack= MutableLiveData<NewsDetailUiState<BindWxCheck>>()

    fun getCode(number:String){
        request({
            // Only the phone number varies; the other arguments are fixed except the last, which
            // is the current time in seconds.
            httpRequestCoroutine.getCode("3",number,"api1",DatetimeUtil.getTimesSeconds())

        },{
            // Only the first item's status is read: "1" publishes success, while any other status
            // just toasts the message and leaves getIphoneCode unchanged.
            when(it[0].status){
                "1"->{
                    getIphoneCode.value= NewsDetailUiState(true, data = it[0])
                }
                else->{
                    ToastUtils.showShort(it[0].message)
                }
            }
        },{
            getIphoneCode.value= NewsDetailUiState(false, data = SuccessBean())
            ToastUtils.showShort("发送失败")

        })
    }

    fun login(iphone:String,code:String){
        request({
            httpRequestCoroutine.loginIphone(iphone,code)
        },{
            when{
                // The rule here is the reverse of getCode's. An empty status or "0" counts as
                // success, so status "2" publishes false with an empty BindWxCheck.
                it[0].status.isNotEmpty()&& it[0].status != "0"->{
                    logIponeBack.value= NewsDetailUiState(false, data = BindWxCheck())
                    ToastUtils.showShort(it[0].message)
                }
                else->{
                    logIponeBack.value= NewsDetailUiState(true, data = it[0])
                }
            }
        },{
            ToastUtils.showShort("手机号登录失败")
            logIponeBack.value= NewsDetailUiState(false, data = BindWxCheck())
        })
    }
}
