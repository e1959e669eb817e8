/*
 * Loads the question list in two requests, and the result of the first feeds the second.
 * questListData fetches the hot entries and publishes them on hotListData. getList fetches one
 * page of normal entries, appends them to the list it is given and publishes the result on
 * listQuestListData. The caller passes the hot list into getList, so the first page starts with
 * the hot entries, and later pages get an empty list. pageNo is the state the two calls share: a
 * refresh resets it to 1 and each successful page moves it forward. Both responses are decoded as
 * GBK text before JSON parsing.
 */
package com.c114.forum.tabs.ans_and_quest.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.c114.common.data.model.bean.QuestAnsResponse
import com.c114.common.data.model.bean.forum.QuestAndAnsBean
import com.c114.common.ext.toJson
import com.c114.common.network.stateCallback.ListDataUiState
import com.c114.common.util.MyGsonUtils
import com.c114.common.util.asyhttp.QuestApi
import com.loopj.android.http.AsyncHttpResponseHandler
import cz.msebera.android.httpclient.Header
import java.nio.charset.Charset
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class QuestViewModel : BaseViewModel() {

    /**
     * Page that the next getList call asks for. It starts at 1, is reset by a refresh and is
     * raised only after a successful page.
     */
    private var pageNo = 1

    var listQuestListData = MutableLiveData<ListDataUiState<QuestAndAnsBean>>()
    var hotListData = MutableLiveData<ArrayList<QuestAndAnsBean>>()

    // 获取热点
    fun questListData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        // A new list is made on each call, so each refresh publishes a distinct instance even when
        // the list is empty.
        val backList = ArrayList<QuestAndAnsBean>()
        QuestApi.getListHot(object : AsyncHttpResponseHandler() {
            override fun onSuccess(
                statusCode: Int,
                headers: Array<Header>?,
                responseBody: ByteArray?
            ) {
                responseBody!!.run {
                    // An empty body leaves hotListData unchanged, so no page request follows.
                    if (isNotEmpty()) {
                        val itemsBean = GsonUtils.fromJson(
                            String(this, Charset.forName("gbk")),
                            QuestAnsResponse::class.java
                        )
                        if (itemsBean.status == "SUCCESS") {
                            val itemsList = MyGsonUtils.getDataList(
                                itemsBean.info.toJson(),
                                QuestAndAnsBean::class.java
                            )
                            // Only the first five hot entries are kept, and only when more than
                            // five arrived: 8 entries yield 5, while exactly 5 or fewer leave
                            // backList empty.
                            if (itemsList.size > 5) {
                                backList.addAll(itemsList.subList(0, 5))
                            }
                            hotListData.value = backList

                        } else {
                            hotListData.value = java.util.ArrayList<QuestAndAnsBean>()
                        }

                    }
                }

            }

            override fun onFailure(
                statusCode: Int,
                headers: Array<Header>?,
                responseBody: ByteArray?,
                error: Throwable?
            ) {
                hotListData.value = java.util.ArrayList<QuestAndAnsBean>()
            }
        })
    }


    //    获取列表数据
    fun getList(backList: java.util.ArrayList<QuestAndAnsBean>) {
        QuestApi.getListNormal(pageNo, object : AsyncHttpResponseHandler() {
            override fun onSuccess(
                statusCode: Int,
                headers: Array<Header>?,
                responseBody: ByteArray?
            ) {
                responseBody!!.run {
                    if (isNotEmpty()) {
                        val itemsBean = GsonUtils.fromJson(
                            String(responseBody, Charset.forName("gbk")),
                            QuestAnsResponse::class.java
                        )
                        if (itemsBean.status == "SUCCESS") {
                            val itemsList = MyGsonUtils.getDataList(
                                itemsBean.info.toJson(),
                                QuestAndAnsBean::class.java
                            )
                            // Normal entries are appended after whatever backList already holds,
                            // which on a refresh is the hot list.
                            backList.addAll(itemsList)
                            // isRefresh and isFirstEmpty read pageNo before it is incremented
                            // below. For example, on page 1 with no hot and no normal entries,
                            // both isEmpty and isFirstEmpty are true.
                            val listBean: ListDataUiState<QuestAndAnsBean> =
                                ListDataUiState(
                                    isSuccess = true,
                                    isRefresh = pageNo == 1,
                                    isEmpty = backList.isEmpty(),
                                    isFirstEmpty = pageNo == 1 && backList.isEmpty(),
                                    listData = backList
                                )
                            listQuestListData.value = listBean
                            // pageNo is advanced only on success, so a failed load-more asks for
                            // the same page again.
                            pageNo++

                        } else {
                            // A non-SUCCESS status is reported the same way as a network failure:
                            // an unsuccessful state with an empty list.
                            val listBean: ListDataUiState<QuestAndAnsBean> =
                                ListDataUiState(
                                    isSuccess = false,
                                    errMessage = "",
                                    isRefresh = pageNo == 1,
                                    listData = java.util.ArrayList()
                                )
                            listQuestListData.value = listBean

                        }

                    }
                }
            }

            override fun onFailure(
                statusCode: Int,
                headers: Array<Header>?,
                responseBody: ByteArray?,
                error: Throwable?
            ) {
                val listBean: ListDataUiState<QuestAndAnsBean> =
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = "",
                        isRefresh = pageNo == 1,
                        listData = java.util.ArrayList()
                    )
                listQuestListData.value = listBean
            }
        })
    }
}
