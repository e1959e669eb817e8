/*
 * Fetches the user's score and a menu list from the question service and submits new questions,
 * publishing each result through its own LiveData field for the screen to observe. Each method
 * runs one request through the base view model's request helper and sets its field only in the
 * success callback. Only send uses caller input: it combines it with cached login credentials into
 * a payload and a matching signature.
 */
package com.c114.common.ui.editquest.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.data.model.bean.forum.QuestAndAnsAllParam
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.ui.editquest.bean.InfoBean
import com.c114.common.ui.editquest.bean.MenuTitleBean
import com.c114.common.ui.editquest.bean.QuestSendBackBean
import com.c114.common.util.CacheUtil
import com.c114.common.util.QuestParamUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class EditQuestViewModel : BaseViewModel() {
    val score = MutableLiveData<String>()
    val menuList = MutableLiveData<ArrayList<MenuTitleBean>>()
    val sendBack = MutableLiveData<QuestSendBackBean>()

    fun getHaveScore() {
        request({
            val edata = QuestParamUtils.getArrlognEdata("1020")
            val arrlognSigMsg = QuestParamUtils.getArrlognSigMsg("1020")
            httpRequestCoroutine.getQuestCore(edata, arrlognSigMsg)
        }, {
            // An empty score is not published, so observers keep the last value.
            if (it.score.isNotEmpty()) {
                score.value = it.score
            }
        })
    }


    fun getMenu() {
        request({
            httpRequestCoroutine.getQuestMenu("1030", "1030")
        }, {
            // An empty list is skipped, so the menu shown earlier stays in place.
            if (it.isNotEmpty()) {
                menuList.value = it
            }
        })
    }

    fun send(title: String, type: String, content: String, core: String) {
        request({
            // A cached user is required here: without one, the !! throws inside the request block
            // before anything is sent.
            val getQuestBeanData = QuestParamUtils.getQuestBeanData(QuestAndAnsAllParam(
                code = "1002",
                username = CacheUtil.getUser()?.username!!,
                password = CacheUtil.getUser()?.password!!,
                title = title,
                sid = type,
                score = core,
                content = content
            ))
            // Built from the same field values as the payload above, so the signature matches the
            // data sent with it.
            val getBeanSigMsg = QuestParamUtils.getBeanSigMsg(QuestAndAnsAllParam(
                code = "1002",
                username = CacheUtil.getUser()?.username!!,
                password = CacheUtil.getUser()?.password!!,
                title = title,
                sid = type,
                score = core,
                content = content
            ))
            httpRequestCoroutine.sendQuest(getQuestBeanData, getBeanSigMsg)
        }, {
            sendBack.value = it
        }, {
            // On failure only a toast appears, and sendBack keeps its previous value.
            ToastUtils.showShort("提交失败")
        })
    }
}
