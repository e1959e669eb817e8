/*
 * Lets a suspending caller send a private message and get back the server's wrapped message list
 * as is.
 */
package com.c114.forum.details.forum.viewmodel

import com.c114.common.data.model.bean.forum.BaseMessageDataApiBean
import com.c114.common.data.model.bean.mine.MessageBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Only message varies, because the first argument is always the literal "demo_user01".
 */
suspend fun sendMessageRequest(message:String): BaseResponse<ArrayList<BaseMessageDataApiBean<MessageBean>>>{
    return httpRequestCoroutine.sendPrivateMessage("demo_user01",message)
}
