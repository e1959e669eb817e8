/*
 * Drives the registration screen's two server calls: requesting a code for a number, and
 * submitting the registration form. Each call goes through the base request helper, which runs the
 * call and then hands either the parsed result list or an AppException to one of two callbacks.
 * Results reach the screen as NewsDetailUiState values on two separate LiveData fields, along with
 * toasts.
 */
package com.c114.common.ui.Login.viewmodels

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.data.model.bean.back.SuccessBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.NewsDetailUiState
import com.c114.common.util.DatetimeUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException

/**
 * getCode posts to its LiveData only on success or transport failure, and a non-"1" status just
 * shows the server message; sendRg posts on every outcome.
 */
class RegViewModel : BaseViewModel() {

    /**
     * Observed for the code request, where isSuccess tells a successful request apart from a
     * transport failure.
     */
    val sendCode = MutableLiveData<NewsDetailUiState<SuccessBean>>()
    fun getCode(number: String){
        request({ httpRequestCoroutine.getCode("1",number,"api1",DatetimeUtil.getTimesSeconds()) },
            { results ->
                val success = results[0]
                if (success.status == "1") {
                    sendCode.value= NewsDetailUiState(isSuccess = true, isEmpty = false, errorMsg = "", data =  success)
                }
                else{
                    ToastUtils.showShort(success.message)
                }
            },
            { ex: AppException ->
                sendCode.value = NewsDetailUiState(isSuccess = false, isEmpty =  false, errorMsg = "",  data = SuccessBean())
                ToastUtils.showShort("发送失败")
            }
        )
    }

    val sendReg = MutableLiveData<NewsDetailUiState<SuccessBean>>()
    fun sendRg(name:String,password:String,emailrg:String,mobile:String,smssec:String,sex:String,password2:String){
        request({ httpRequestCoroutine.regUser(name,password,emailrg,mobile,smssec,sex,password2) },
            { results ->
                val success = results[0]
                // Status "1" is the only value treated as success, and any other string goes to
                // the failure branch.
                if (success.status == "1") {
                    sendReg.value= NewsDetailUiState(isSuccess = true, isEmpty = false, errorMsg = "", data =  success)
                }
                else{
                    // The failure state keeps the server's bean, so observers can still read its
                    // status and message.
                    sendReg.value= NewsDetailUiState(isSuccess = false, isEmpty = false, errorMsg = "", data =  success)
                    ToastUtils.showShort(success.message)
                }
            },
            { ex: AppException ->
                sendReg.value = NewsDetailUiState(isSuccess = false, isEmpty =  false, errorMsg = "",  data = SuccessBean())
                ToastUtils.showShort("注册失败")
            }
        )
    }
}
