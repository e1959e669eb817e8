/*
 * Runs a forgotten-password flow through three server calls: sending a code, checking it, and
 * setting the new password. Each method passes a network call to the base class's request helper
 * along with a success callback and a failure callback. Each outcome is published as a
 * NewsDetailUiState on that call's own LiveData for the screen to observe. Server replies arrive
 * as lists, and only the first element is read.
 */
package com.c114.common.ui.Login.viewmodels

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.data.model.bean.back.SuccessBean
import com.c114.common.data.model.bean.forum.UpPassCodeBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.NewsDetailUiState
import com.c114.common.util.DatetimeUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException

class ForgetPassViewModel : BaseViewModel() {

    val sendCode = MutableLiveData<NewsDetailUiState<SuccessBean>>()  //发送验证码
    val upCodeData = MutableLiveData<NewsDetailUiState<UpPassCodeBean>>()//校验验证码结果
    val updatePassData = MutableLiveData<NewsDetailUiState<SuccessBean>>()//更新密码结果

    //发送验证码
    fun getCode(number: String) {
        request(
            { httpRequestCoroutine.getCode("4", number, "api1", DatetimeUtil.getTimesSeconds()) },
            {
                // When the status is not "1", only the server message is shown and sendCode stays
                // unchanged, so observers get no update in that case.
                if (it[0].status == "1") {
                    sendCode.value = NewsDetailUiState(true, false, "", it[0])
                } else {
                    ToastUtils.showShort(it[0].message)
                }
            },
            {
                sendCode.value = NewsDetailUiState(false, false, "", SuccessBean())
                ToastUtils.showShort("发送失败")
            })
    }

    //校验验证码 (手机号码方式)
    fun upCode(iphone: String, code: String) {
        request(
            { httpRequestCoroutine.upCode_ForgertPass(iphone, code) },
            {
                // Only status "0" counts as a failure here; any other value, including an
                // unexpected one, is posted as success, unlike the "1" check in the other two
                // methods.
                if (it[0].status == "0") {
                    upCodeData.value = NewsDetailUiState(false, false, "", UpPassCodeBean())
                    ToastUtils.showShort(it[0].message)
                } else {
                    upCodeData.value = NewsDetailUiState(true, false, "", it[0])
                }
            },
            {
                ToastUtils.showShort("提交失败")
                upCodeData.value = NewsDetailUiState(false, false, "", UpPassCodeBean())
            }
        )
    }

    //更新密码
    fun updatePass(uid: String, id: String, m: String, newpasswd1: String, newpasswd2: String) {
        request(
            { httpRequestCoroutine.updatePassword(uid, id, m, newpasswd1, newpasswd2) },
            {
                if (it[0].status == "1") {
                    updatePassData.value = NewsDetailUiState(true, false, "", it[0])
                } else {
                    updatePassData.value = NewsDetailUiState(false, false, "", SuccessBean())
                    ToastUtils.showShort(it[0].message)
                }
            }, {
                // The failure callback posts an empty SuccessBean with a false first flag and,
                // unlike the other two methods, shows no toast.
                updatePassData.value = NewsDetailUiState(false, false, "", SuccessBean())
            }
        )
    }
}
