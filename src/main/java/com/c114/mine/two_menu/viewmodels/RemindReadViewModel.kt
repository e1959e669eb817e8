/*
 * Loads the reminder reply list for a thread post, sends a reply with or without images, and likes
 * a reply. Each outcome is published through LiveData for the screen to observe. remind_float
 * fills remindData, both reply senders fill back, and zanReply sets zanReplyPosition. Each network
 * call goes through request with a success callback and an error callback. On failure the reply
 * calls publish an unsuccessful state holding an empty list or an empty ReplyPostBackBean, while a
 * failed like shows a toast.
 */
package com.c114.mine.two_menu.viewmodels

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.base.forumReplyZan
import com.c114.common.data.model.bean.forum.ReplyPostBackBean
import com.c114.common.data.model.bean.mine.ReadMindReplyBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.ListDataUiState
import com.c114.common.network.stateCallback.NewsDetailUiState
import com.c114.common.ui.edit.bean.ImgDesBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RemindReadViewModel : BaseViewModel() {

    val remindData = MutableLiveData<ListDataUiState<ReadMindReplyBean>>()
    /**
     * Both reply senders write here, so an observer cannot tell which of them produced a value.
     */
    val back = MutableLiveData<NewsDetailUiState<ReplyPostBackBean>>()

    //点赞position
    val zanReplyPosition = MutableLiveData<Int>()

    fun remind_float(tid: String, pid: String) {
        request({
            httpRequestCoroutine.remind_float(tid, pid)
        }, { list ->
            if (list.isEmpty()) {
                // An empty server list is published as isSuccess = false, the same as a network
                // error.
                remindData.value = ListDataUiState(
                    isSuccess = false,
                    listData = ArrayList()
                )
            } else {
                val listData = arrayListOf<ReadMindReplyBean>()
                // Every returned item is tagged itemType 1 before it is copied into the published
                // list.
                list.map {
                    it.itemType = 1
                    listData.add(it)
                }
                remindData.value = ListDataUiState(
                    isSuccess = true,
                    listData = listData
                )
            }

        }, {
            remindData.value = ListDataUiState(
                isSuccess = false,
                listData = ArrayList()
            )
        })
    }

    fun sendYNoImage(tid: String, pid: String, message: String, noticetrimstr: String) {
        request(
            {
                httpRequestCoroutine.postYNoImg(tid, pid, message, noticetrimstr)
            },
            {
                // Only the first element of the response list is published.
                back.value = NewsDetailUiState(isSuccess = true, data = it[0])
            },
            {
                back.value = NewsDetailUiState(
                    isSuccess = false,
                    data = ReplyPostBackBean()
                )
            }
        )
    }

    fun sendYHaveImage(
        params: ArrayList<ImgDesBean>,
        tid: String,
        pid: String,
        message: String,
        noticetrimstr: String
    ) {
        // With no images the method returns without a request, and back receives no value.
        if (params.isEmpty()) return
        val mpa: MutableMap<String, String> = mutableMapOf()
        // Each image becomes three indexed form fields. For example, two images give
        // base64_string[0], base64_width[0] and base64_name[0], then the same three keys with [1],
        // six entries in all.
        params.forEachIndexed { index, item ->
            mpa["base64_string[$index]"] = item.up_array
            mpa["base64_width[$index]"] = item.w_h
            mpa["base64_name[$index]"] = item.name
        }

        request(
            {
                httpRequestCoroutine.postYHaveImg(tid, pid, message, noticetrimstr, mpa)
            },
            {
                back.value = NewsDetailUiState(isSuccess = true, data = it[0])
            },
            {
                back.value = NewsDetailUiState(
                    isSuccess = false,
                    data = ReplyPostBackBean()
                )
            }
        )
    }

    /**
     * number is published to zanReplyPosition only when the like succeeds.
     */
    fun zanReply(bean: ReadMindReplyBean, number: Int) {
        request(
            { httpRequestCoroutine.zanForumMain(bean.tid, bean.pid) },
            {
                // A status of "1" records the pid in forumReplyZan and publishes the position; any
                // other status shows the server's message as a toast.
                if (it[0].status == "1") {
                    forumReplyZan?.put(bean.pid)
                    zanReplyPosition.value = number
                } else {
                    ToastUtils.showShort(it[0].message)
                }
            },
            { ToastUtils.showShort("点赞失败") }
        )
    }
}
