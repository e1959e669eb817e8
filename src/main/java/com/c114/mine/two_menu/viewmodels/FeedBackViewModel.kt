/*
 * Holds the feedback screen's state as LiveData fields that observers read. Picked images are
 * compressed with Luban and turned into a list of Base64 ImgDesBean entries in paramList. Feedback
 * text is then posted with or without such a list. Separate requests fetch an email and send a
 * private message. Each request callback writes the first element of its response into back, email
 * or sendMessageData.
 */
package com.c114.mine.two_menu.viewmodels

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.c114.common.data.model.bean.forum.BaseMessageDataApiBean
import com.c114.common.data.model.bean.forum.ReplyPostBackBean
import com.c114.common.data.model.bean.forum.TipEmailBean
import com.c114.common.data.model.bean.mine.MessageBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.ui.edit.bean.ImgDesBean
import com.c114.common.util.FileUtil
import com.c114.c114__android.untils.ImageUntil

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.ext.request
import top.zibin.luban.Luban

 class FeedBackViewModel : BaseViewModel(){
     val paramList = MutableLiveData<ArrayList<ImgDesBean>>()
     /*意见反馈发送数据返回*/
     val back = MutableLiveData<ReplyPostBackBean>()
     /*邮箱*/
     val email = MutableLiveData<TipEmailBean>()

     val sendMessageData=MutableLiveData<BaseMessageDataApiBean<MessageBean>>()


     //鲁班压缩
     fun getLubanImage(listImg: ArrayList<String>, context: Context) {
         launch({
             // Luban's get() compresses synchronously, so it runs in launch's first block; the
             // second block receives the compressed files.
             Luban.with(context).load(listImg).get()
         }, {
             val list = ArrayList<ImgDesBean>()
             // Each compressed file becomes one entry holding its Base64 bitmap, a name taken from
             // its path and its width/height, in input order.
             it.forEach { file ->
                 list.add(
                         ImgDesBean(FileUtil.Bitmap2StrByBase64(FileUtil.readbitmap(file.path)),
                                 ImageUntil.getPicNameFromPath(file.path),
                                 ImageUntil.getImageW_H(file.path)))
             }
             paramList.value = list
         })
     }

     /**意见反馈发送文件*/
     fun sendContentHaveImage(params: ArrayList<ImgDesBean>, content: String) {
         // An empty list sends nothing at all, so text-only feedback has to go through
         // sendContentNoImage.
         if (params.isEmpty()) return
         val map = mutableMapOf<String, String>()
         // Keys are indexed per image, so two images give base64_string[0] and base64_string[1],
         // each with matching width and name entries.
         params.forEachIndexed { index, imgDesBean ->
             map["base64_string[$index]"] = imgDesBean.up_array
             map["base64_width[$index]"] = imgDesBean.w_h
             map["base64_name[$index]"] = imgDesBean.name
         }
         request({ httpRequestCoroutine.sendPostHaveImage("764331", content, map) }, {
             back.value = it[0]
         })
     }

     /**意见反馈发送文本*/
     fun sendContentNoImage(content: String) {
         request({ httpRequestCoroutine.sendPostNoImage("764331", content) }, {
             back.value = it[0]
         })
     }

     /**获取邮箱*/
     fun getEmail_2() {
         request({ httpRequestCoroutine.getEmail() }, {
             email.value = it[0]
         })
     }

     /**发送私信，失败时返回空消息*/
     fun sendMessage(message: String) {
         request({ httpRequestCoroutine.sendPrivateMessage("demo_user01", message) }, {
             sendMessageData.value = it[0]
         }, {
             // On failure an empty MessageBean is posted, so observers are still notified.
             sendMessageData.value = BaseMessageDataApiBean(data = MessageBean())
         })
     }
 }
