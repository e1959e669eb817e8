/*
 * Loads a question's content and the first page of its answers as two concurrent forum requests.
 * It pairs their info payloads into one ContentZipBean wrapped in a successful Retrofit Response.
 */
package com.c114.common.data.repository.request

import com.c114.common.data.model.bean.forum.QuestAndAnsAllParam
import com.c114.common.data.model.bean.forum.quest.ContentZipBean
import com.c114.common.network.apiForumService
import com.c114.common.util.QuestParamUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import retrofit2.Response

suspend  fun  CoroutineScope.quest_ans_content(qid : String):Response<ContentZipBean>  {
    val content = async {
        apiForumService.quest_content(
            QuestParamUtils.getQuestBeanData( QuestAndAnsAllParam("1005",qid = qid)),
            QuestParamUtils.getBeanSigMsg( QuestAndAnsAllParam("1005",qid = qid)))
    }
    // The answers are always requested with page fixed at 1, so only the first page comes back.
    val list =  async {
        apiForumService.ansData(
            QuestParamUtils.getQuestBeanData( QuestAndAnsAllParam("1010",qid = qid,page = 1)),
            QuestParamUtils.getBeanSigMsg( QuestAndAnsAllParam("1010",qid = qid,page = 1)))
    }
    val zip = async {
        // Waits on both requests and keeps only each one's info. Wrapping the result in
        // Response.success makes the combined value look like an ordinary successful HTTP
        // response.
        Response.success( ContentZipBean(contentBean = content.await().info,ansBean=list.await().info))

    }

    return  zip.await()
}
