/*
 * Sends WeChat account-binding requests through the coroutine HTTP layer and publishes each
 * outcome as a NewsDetailUiState in LiveData for the UI to observe. One path binds the WeChat
 * identity to an existing user, and the other registers a new account with it. Both paths follow
 * the same flow: call the request, inspect the first element of the returned list, and post either
 * success or failure.
 */
package com.c114.common.ui.Login.tab.viewmodels

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.c114.common.data.model.bean.forum.BindWxCheck
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.NewsDetailUiState

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class WxBindViewModel: BaseViewModel() {

    /**
     * Holds the result of bindHaveUser. After a rejection or a failed request it carries a false
     * first flag and an empty BindWxCheck; otherwise it carries true and the server's first
     * element.
     */
    val bindWxHaveUser = MutableLiveData<NewsDetailUiState<BindWxCheck>>()
    fun bindHaveUser(
        uniod: String,
        userName: String,
        password: String,
        openid: String
    ){
        // The first lambda runs the network call and the second receives its result list, of which
        // only element 0 is read. The third runs when the request itself fails.
        request(
            {
                httpRequestCoroutine.bindHaveUser(
                                    uniod, userName,password,openid)
            },
            {
                // A non-empty status other than "0" means the server rejected the binding
                if(it[0].status.isNotEmpty() && it[0].status!="0"){
                    bindWxHaveUser.value =
                        NewsDetailUiState(
                            false,
                            false,
                            "", BindWxCheck()
                        )
                    // The failure state is posted before the server's message is toasted.
                    ToastUtils.showShort(it[0].message)
                }else{
                    bindWxHaveUser.value =
                        NewsDetailUiState(
                            true,
                            false,
                            "", it[0]
                        )
                }
            },
            {
                // A transport or parse failure still posts a failure state, so observers are not
                // left waiting.
                ToastUtils.showShort("微信绑定失败")
                bindWxHaveUser.value =
                    NewsDetailUiState(
                        false,
                        false, "", BindWxCheck()
                    )

            }
        )
    }
    /**
     * Holds the result of bindWxRegUser, built with the same success and failure shapes as
     * bindWxHaveUser.
     */
    val bindWxRegUser = MutableLiveData<NewsDetailUiState<BindWxCheck>>()
    fun bindWxRegUser(
            uniod: String,
            userName: String,
            password: String,
            gener:String,
            openid: String,
            icon:String
    ){
        request(
                {
                    // This call sends gener and icon in addition to the credentials that the
                    // binding call uses.
                    httpRequestCoroutine.wxRegAccount(
                            uniod, userName,password, gener,openid,icon)
                },
                {
                    // A non-empty status other than "0" means the server rejected the registration
                    if(it[0].status.isNotEmpty() && it[0].status!="0"){
                        bindWxRegUser.value =
                                NewsDetailUiState(
                                        false,
                                        false,
                                        "", BindWxCheck()
                                )
                        ToastUtils.showShort(it[0].message)
                    }else{
                        bindWxRegUser.value =
                                NewsDetailUiState(
                                        true,
                                        false,
                                        "", it[0]
                                )
                    }
                },
                {
                    // Request failure is handled exactly as in bindHaveUser.
                    ToastUtils.showShort("微信绑定失败")
                    bindWxRegUser.value =
                            NewsDetailUiState(
                                    false,
                                    false, "", BindWxCheck()
                            )

                }
        )
    }
}
