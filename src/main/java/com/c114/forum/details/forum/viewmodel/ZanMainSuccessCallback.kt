/*
 * Handles a main-post zan result. Status "1" on the first element records tid and publishes the
 * list to zanMainForumData. Any other status toasts the server message.
 */
package com.c114.forum.details.forum.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.c114.common.base.forumMainZan
import com.c114.common.data.model.bean.back.SuccessBean
import com.c114.common.network.stateCallback.ListDataUiState

class ZanMainSuccessCallback(private val tid:String, private val model:ForumDetailsShowViewModel):(ArrayList<SuccessBean>)->Unit{

    override fun invoke(it: ArrayList<SuccessBean>) {
        // Only the first element is read, so an empty list throws IndexOutOfBoundsException.
        if (it[0].status == "1"){
            // When forumMainZan is null, ?. skips the record, but the UI state is still published.
            forumMainZan?.put(tid)
            model.zanMainForumData.value = ListDataUiState<SuccessBean>(true,listData =  it)
        }else{
            ToastUtils.showShort(it[0].message)
        }
    }
}
