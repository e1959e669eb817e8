/*
 * Holds three LiveData streams that screens observe for login results, unread notifications and
 * available app updates. Each public method starts a coroutine request and posts a success or
 * failure state into its stream. checkUpdate posts only when the server's version code is higher
 * than the installed one.
 */
package com.c114.c114__android.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.c114.common.data.model.bean.back.UserInfoBean
import com.c114.common.data.model.bean.forum.JsonVersionBean
import com.c114.common.data.model.bean.forum.NotificationBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.ListDataUiState
import com.c114.common.network.stateCallback.NewsDetailUiState
import com.c114.common.util.CacheUtil

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck

class MainViewModel: BaseViewModel() {
    val userData = MutableLiveData<ListDataUiState<UserInfoBean>>()
    val notificationData = MutableLiveData<NewsDetailUiState<NotificationBean>>()
    val jsonVersion = MutableLiveData<NewsDetailUiState<JsonVersionBean>>()

    //登陆
    fun userLogin() {
        // This requires a cached user with a username and password, because both are unwrapped
        // with !! before the request is built.
        request({ httpRequestCoroutine.loginUser(CacheUtil.user?.username!!, CacheUtil.user?.password!!) }, {
            userData.value = ListDataUiState(
                isSuccess = true,
                listData = it
            )
        }, {
            // On failure the state carries an empty list, so observers always receive a non-null
            // list.
            userData.value = ListDataUiState(
                isSuccess = false,
                listData = arrayListOf()
            )
        })
    }

    fun getMessageNumber() {
        request({ httpRequestCoroutine.getMessageNumber() }, {
            // Only the first element is checked. With no error callback here, a failure or an
            // empty announcepm posts nothing.
            if (it[0].announcepm.isNotEmpty()){
                notificationData.value = NewsDetailUiState(
                    isSuccess = true,
                    collectionBean = it[0]
                )
            }
        })
    }

    fun checkUpdate(context: Context) {
        requestNoCheck({ httpRequestCoroutine.getVersion() }, { response ->
            response.body()?.let {
                // The code is a string parsed with toInt. A server code of 120 against an
                // installed 118 posts the bean, while 118 against 118 posts nothing.
                if (it.code.toInt() > getVersionCode(context)) {
                    jsonVersion.value = NewsDetailUiState(
                        isSuccess = true,
                        collectionBean = it
                    )
                }
            }
        }, {
            ToastUtils.showShort("检查版本出错")
            jsonVersion.value = NewsDetailUiState(
                isSuccess = false,
                collectionBean = JsonVersionBean()
            )
        })
    }

    /**
     * Returns 0 when the package lookup throws, so any positive server code then counts as newer.
     */
    private fun getVersionCode(context: Context): Int {
        var versionCode = 0
        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode =
                context.packageManager.getPackageInfo("com.c114.c114__android", 0).versionCode
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return versionCode
    }
}
