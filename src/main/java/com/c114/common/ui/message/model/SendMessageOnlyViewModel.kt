/*
 * Sends a private message through httpRequestCoroutine and posts the outcome to sendMessageData,
 * which the fragment observes.
 */
package com.c114.common.ui.message.model

import androidx.lifecycle.MutableLiveData
import com.c114.common.data.model.bean.forum.BaseMessageDataApiBean
import com.c114.common.data.model.bean.mine.MessageBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class SendMessageOnlyViewModel : BaseViewModel() {

    val sendMessageData = MutableLiveData<BaseMessageDataApiBean<MessageBean>>()

    fun sendPrivateMessage(user: String, message: String) {
        request({
            httpRequestCoroutine.sendPrivateMessage(user, message)
        }, {
            // Only the first bean of the returned list is posted.
            sendMessageData.value = it[0]
        }, {
            // 网络或服务器错误
            sendMessageData.value = BaseMessageDataApiBean(data = MessageBean())
        })
    }
}
