/*
 * Handles username/password login and the WeChat binding check. Each method runs a call on
 * httpRequestCoroutine through request and publishes the outcome to a LiveData field for the
 * screen to observe. userLogin hands the whole result list to userData, while wxLogin reads only
 * the first item's status.
 */
package com.c114.common.ui.Login.viewmodels

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.data.model.bean.back.UserInfoBean
import com.c114.common.data.model.bean.forum.BindWxCheck
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.ListDataUiState
import com.c114.common.network.stateCallback.NewsDetailUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class LoginViewModel : BaseViewModel() {
    //    获取数据
    var userData = MutableLiveData<ListDataUiState<UserInfoBean>>()
    val checkBindWx = MutableLiveData<NewsDetailUiState<BindWxCheck>>()

    fun userLogin(username: String, password: String) {
        request({
            httpRequestCoroutine.loginUser(username, password)

        }, {
            userData.value = ListDataUiState(true, listData = it)
        }, {
            // On failure an empty list is published with the false flag, so observers still
            // receive a value to react to.
            userData.value = ListDataUiState(false, listData = ArrayList())
        })
    }

    fun wxLogin(openid: String, unid: String) {
        request({
            httpRequestCoroutine.checkBindWx(openid, unid)
        }, {
            when {
                // This follows the same rule as phone login: an empty or "0" status means success.
                // Status "1", for example, publishes false with an empty BindWxCheck and toasts
                // the server message.
                it[0].status.isNotEmpty() && it[0].status != "0" -> {
                    checkBindWx.value = NewsDetailUiState(false, data = BindWxCheck())
                    ToastUtils.showShort(it[0].message)
                }
                else -> {
                    checkBindWx.value = NewsDetailUiState(true, data = it[0])
                }
            }
        }, {
            ToastUtils.showShort("微信登录失败")
            checkBindWx.value = NewsDetailUiState(false, data = BindWxCheck())
        })
    }

}
