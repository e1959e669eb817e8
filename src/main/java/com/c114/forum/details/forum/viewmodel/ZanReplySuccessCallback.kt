/*
 * Handles a reply zan result. Status "1" records pid in forumReplyZan and posts position to one of
 * two model fields. Otherwise it toasts the server message.
 */
package com.c114.forum.details.forum.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.c114.common.base.forumReplyZan
import com.c114.common.data.model.bean.back.SuccessBean

class ZanReplySuccessCallback(private val pid:String, private val isHot:Boolean, private val model:ForumDetailsShowViewModel,private val position:Int):(ArrayList<SuccessBean>)->Unit{

    override fun invoke(it: ArrayList<SuccessBean>) {
        if (it[0].status == "1"){
            forumReplyZan?.put(pid)
            // If isHot is true and position is 2, zanHotReplyPosition becomes 2 and
            // zanReplyPosition is left untouched.
            if (isHot){
                model.zanHotReplyPosition.value = position
            }else{
                model.zanReplyPosition.value = position
            }
        }else{
            ToastUtils.showShort(it[0].message)
        }
    }
}
