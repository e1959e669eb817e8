/*
 * Fetches one page of question-and-answer items by firing two concurrent forum requests,
 * recommended and regular, for the same page. It merges them into a single response. The
 * recommended response is the one handed back, with its list extended in place.
 */
package com.c114.common.data.repository.request

import com.c114.common.data.model.bean.QuestAnsResponse
import com.c114.common.data.model.bean.forum.QuestAndAnsAllParam
import com.c114.common.data.model.bean.forum.QuestAndAnsBean
import com.c114.common.network.apiForumService
import com.c114.common.util.QuestParamUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun  CoroutineScope.questAndAnsDataList(page : Int):QuestAnsResponse<ArrayList<QuestAndAnsBean>> {
    // The recommended request starts at once in the caller's scope and runs alongside the regular
    // request below. If either fails, the matching await rethrows.
    val tuiQuest = async {
        apiForumService.questAndAnsListData(
            QuestParamUtils.getQuestBeanData( QuestAndAnsAllParam(code = "1001",isRecommend = "1",page = page)),
            QuestParamUtils.getBeanSigMsg( QuestAndAnsAllParam(code = "1001",isRecommend = "1",page = page)))

    }
    val listQuest = async {
        apiForumService.questAndAnsListData(
            QuestParamUtils.getQuestBeanData( QuestAndAnsAllParam(code = "1001",page = page)),
            QuestParamUtils.getBeanSigMsg( QuestAndAnsAllParam(code = "1001",page = page)) )


    }
    // The regular list is appended to the recommended one, which is returned
    val allList=  tuiQuest.await().info
    // Suspends until the regular list arrives. Its items go after the recommended ones, so order
    // is recommended first and then regular.
    allList.addAll(listQuest.await().info)
    // Awaiting a completed Deferred again sends no new request. It returns the same response whose
    // list was just extended.
    return tuiQuest.await()
}
