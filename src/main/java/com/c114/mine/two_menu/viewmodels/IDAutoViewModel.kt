/*
 * Runs several account requests on a phone number and code, and publishes each result to its own
 * LiveData for the UI to observe. Each public method passes a suspend block to the library's
 * request helper. On success it reads only the first element of the returned list, and on a thrown
 * error it posts a fallback value. The requests share no state, so the caller must carry the phone
 * number, code and ids from one call to the next itself.
 */
package com.c114.mine.two_menu.viewmodels

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.c114.common.data.model.bean.back.SuccessBean
import com.c114.common.data.model.bean.forum.BaseMessageDataApiBean
import com.c114.common.data.model.bean.forum.TipEmailBean
import com.c114.common.data.model.bean.forum.UpPassCodeBean
import com.c114.common.data.model.bean.mine.MessageBean
import com.c114.common.network.stateCallback.NewsDetailUiState
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.util.DatetimeUtil

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class IDAutoViewModel : BaseViewModel() {

    fun getCode(
        number: String
    ) {
        // Only a status of "1" posts to sendCode. Any other status just shows the server message,
        // so observers get no new value in that case.
        request(
            block = {
                httpRequestCoroutine.getCode(
                    type = "4",
                    iphoneNumber = number,
                    api_appid = "api1",
                    timestamp = DatetimeUtil.getTimesSeconds()
                )
            },
            success = {
                if (it[0].status == "1") {
                    // Each call sends a fresh timestamp in seconds, taken when the block runs.
                    sendCode.value = NewsDetailUiState(
                        data = it[0],
                        isSuccess = true
                    )
                } else ToastUtils.showShort(it[0].message)
            },
            error = {
                sendCode.value =
                    NewsDetailUiState(isSuccess = false, data = SuccessBean())

                ToastUtils.showShort("发送失败")
            }
        )
    }

    /**
     * On a network error this gets isSuccess false with an empty SuccessBean, so observers should
     * test isSuccess rather than the data.
     */
    val sendCode = MutableLiveData<NewsDetailUiState<SuccessBean>>()

    fun upCode(
        iphone: String,
        code: String
    ) {
        request(
            block = {
                httpRequestCoroutine.upCode_ForgertPass(
                    iphoneNumber = iphone,
                    code = code
                )
            },
            success = {
                // status "0" means the code was rejected
                if (it[0].status == "0") {
                    // This check is the reverse of getCode's: only "0" counts as failure, so a
                    // status such as "1" or "2" is posted as success.
                    val bean = UpPassCodeBean()
                    // The failure value is posted before the toast, so observers see it even if
                    // the message is empty.
                    upCodeData.value =
                        NewsDetailUiState(isSuccess = false, data = bean)
                    ToastUtils.showShort(it[0].message)
                } else {
                    upCodeData.value =
                        NewsDetailUiState(isSuccess = true, data = it[0])
                }

            },
            error = {
                ToastUtils.showShort("提交失败")
                upCodeData.value =
                    NewsDetailUiState(isSuccess = false, data = UpPassCodeBean())
            }
        )
    }

    /**
     * Holds the server's UpPassCodeBean only after an accepted code; otherwise it holds a new
     * empty bean.
     */
    val upCodeData = MutableLiveData<NewsDetailUiState<UpPassCodeBean>>()

    val updatePassData = MutableLiveData<NewsDetailUiState<SuccessBean>>()

    fun updatePass(
        uid: String,
        id: String, m: String,
        newpasswd1: String,
        newpasswd2: String
    ) {
        // A status other than "1" posts failure and shows the server message. A thrown error posts
        // the same failure but shows no toast.
        request(
            block = {
                httpRequestCoroutine.updatePassword(
                    uid, id, m, newpasswd1, newpasswd2
                )
            },
            success = {

                if (it[0].status == "1") updatePassData.value = NewsDetailUiState(
                    data = it[0],
                    isSuccess = true
                ) else {
                    updatePassData.value = NewsDetailUiState(
                        data = SuccessBean(),
                        isSuccess = false
                    )
                    ToastUtils.showShort(it[0].message)
                }

            },
            error = {

                updatePassData.value = NewsDetailUiState(
                    data = SuccessBean(),
                    isSuccess = false
                )
            }
        )
    }

    /**
     * Has no success flag, so an empty TipEmailBean is the only sign that the request failed.
     */
    val email = MutableLiveData<TipEmailBean>()

    fun getEmail_2() {

        request(
            block = {
                httpRequestCoroutine.getEmail()
            },
            success = {
                email.value = it[0]
            },
            error = {
                email.value = TipEmailBean()
            }
        )
    }

    val sendMessageData = MutableLiveData<BaseMessageDataApiBean<MessageBean>>()

    fun sendMessage(message: String){
        // Always sends to the fixed user "support_user_01" and posts the first result without
        // checking its status. On error it posts a wrapper that holds an empty MessageBean.
        request(
            block = {
                httpRequestCoroutine.sendPrivateMessage(
                    users = "support_user_01",
                    message = message
                )
            },
            success = {
                sendMessageData.value = it[0]
            },
            error = {
                sendMessageData.value = BaseMessageDataApiBean(data = MessageBean())
            }
        )
    }
}
