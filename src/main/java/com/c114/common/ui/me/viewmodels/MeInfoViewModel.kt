/*
 * Loads another user's profile and whether the current user follows them, and sends follow or
 * unfollow requests, publishing each result as a NewsDetailUiState in LiveData. getOtherUserData
 * asks for follow status only when someone is logged in.
 */
package com.c114.common.ui.me.viewmodels

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.data.model.bean.back.UserInfoBean
import com.c114.common.data.model.bean.mine.CheckCareBean
import com.c114.common.data.model.bean.mine.OtherUserInfoBean
import com.c114.common.data.model.bean.mine.UpdateCareBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.NewsDetailUiState
import com.c114.common.util.CacheUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class MeInfoViewModel : BaseViewModel() {
    val otherUserInfoBean = MutableLiveData<NewsDetailUiState<OtherUserInfoBean>>()
    val checkCareBean = MutableLiveData<NewsDetailUiState<CheckCareBean>>()
    val upCare = MutableLiveData<NewsDetailUiState<UpdateCareBean>>()
    val isCare = MutableLiveData<Boolean>()

    /**
     * 获取他人信息
     */
    fun getOtherUserData(uid: String) {
        request({ httpRequestCoroutine.getOtherUserInfo(uid) }, {
            // Only the first element of the returned list is published.
            otherUserInfoBean.value = NewsDetailUiState(true, false, "", it[0])
        }, {
            // Failure still publishes a value: an empty bean carrying the error message.
            otherUserInfoBean.value = NewsDetailUiState(false, false, it.errorMsg, OtherUserInfoBean())
        })
        //如果已经登录则查询是否关注
        if(CacheUtil.isLogin()){
            // uid must be numeric, since toInt is applied to it.
            request({ httpRequestCoroutine.checkCare(doc = "check", uid = uid.toInt()) }, {
                // The value is set only when status is 1. Otherwise, and on error, checkCareBean
                // keeps its previous value.
                if (it[0].status==1) checkCareBean.value = NewsDetailUiState(true, false, "", it[0].data)
            }, {
            })
        }
    }

    //关注或取消关注
    fun upCare(doc: String, uid: String) {
        val user: UserInfoBean? = CacheUtil.getUser()
        // If no user is cached, user?.id is null and the request goes ahead.
        if (uid == user?.id) {
            ToastUtils.showShort("不能关注自己")
            return
        }
        request({ httpRequestCoroutine.upCare(doc = doc, uid = uid.toInt()) }, {
            upCare.value = NewsDetailUiState(true, false, "", it[0])
        }, {
            // Failure publishes an empty bean with no message.
            upCare.value = NewsDetailUiState(false, false, "", UpdateCareBean())
        })
    }
}
