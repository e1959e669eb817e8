/*
 * Loads paged lists of SupportShowBean entries for a tid/pid pair and publishes each outcome to
 * zanListData as a ListDataUiState. getZanList resets paging on refresh, runs the network call
 * through BaseViewModel's request helper, and moves pageNo forward after each successful page.
 * Because pageNo and end persist across calls, a later load carries on from where the last one
 * stopped.
 */
package com.c114.forum.details.forum.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.c114.common.data.model.bean.forum.SupportShowBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.ListDataUiState

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class ZanListViewModel : BaseViewModel() {

    val zanListData = MutableLiveData<ListDataUiState<SupportShowBean>>()

    var pageNo = 1
    /**
     * Set once a page comes back empty or with status "0", and cleared only by a refresh.
     */
    var end = false

    fun getZanList(tid: String, pid: String, isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
            end = false
        }
        if (end) {
            ToastUtils.showShort("已经加在全部数据")
            zanListData.value = ListDataUiState(isSuccess = true, isEmpty = true, listData = arrayListOf())
        }
        request({
            httpRequestCoroutine.getZanList(tid, pid, pageNo)
        }, {
            // The increment happens before the end check, so even a final empty page advances
            // pageNo; for example, an empty page 3 leaves pageNo at 4 until a refresh sets it back
            // to 1.
            pageNo++
            // An empty page or a status of "0" marks the end of the list
            if (it.isEmpty() || it[0].status == "0") {
                end = true
                // On a refresh the toast is skipped, and the view learns of the empty first page
                // from isFirstEmpty instead.
                if (!isRefresh)
                    ToastUtils.showShort("已经加在全部数据")
                zanListData.value = ListDataUiState(
                    isSuccess = true,
                    isEmpty = true,
                    isRefresh = isRefresh,
                    isFirstEmpty = isRefresh,
                    listData = arrayListOf(),
                )
            } else {
                zanListData.value = ListDataUiState(
                    isSuccess = true,
                    isEmpty = it.isEmpty(),
                    isRefresh = isRefresh,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it
                )
            }
        }, {
            zanListData.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
        })

    }
}
