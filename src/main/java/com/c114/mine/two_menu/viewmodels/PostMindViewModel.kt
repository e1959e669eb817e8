/** View model of the post reminders: the read and the unread reminder lists, loaded page by page. */
package com.c114.mine.two_menu.viewmodels

import androidx.lifecycle.MutableLiveData
import com.c114.common.data.model.bean.mine.RemindBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * Both lists share one request path, getMindDataList, and differ only in the isread value and the
 * LiveData they post to.
 */
class PostMindViewModel : BaseViewModel() {

    // 已读提醒列表数据
    val listReadMindData = MutableLiveData<ListDataUiState<RemindBean>>()

    // 未读提醒列表数据
    val listUnReadMindData = MutableLiveData<ListDataUiState<RemindBean>>()

    // 下一页的页码，按 isread 取值（"1" 已读，"0" 未读）分开计
    private val pageNo = mutableMapOf("1" to 1, "0" to 1)

    /**
     * isRefresh true restarts from page 1, and false asks for the page after the last one loaded.
     */
    fun getReadMindDataList(isRefresh: Boolean) {
        getMindDataList("1", isRefresh, listReadMindData)
    }

    fun getUnReadMindDataList(isRefresh: Boolean) {
        getMindDataList("0", isRefresh, listUnReadMindData)
    }

    /**
     * Loads one page of "notice" reminders; an empty page is posted as isEmpty, which ends
     * load-more in the list.
     */
    private fun getMindDataList(
        isread: String,
        isRefresh: Boolean,
        mindData: MutableLiveData<ListDataUiState<RemindBean>>
    ) {
        // A refresh resets only this list's counter, so the other list keeps its page.
        if (isRefresh) pageNo[isread] = 1
        // The map is built with both keys, so the !! holds for "1" and "0".
        val page = pageNo[isread]!!
        request({ httpRequestCoroutine.postRemind("notice", isread, page) }, {
            // The counter moves on only after a successful reply, so a failed load-more asks for
            // the same page again. Example: page 1 succeeds and the counter becomes 2; page 2
            // fails and the counter stays 2.
            pageNo[isread] = page + 1
            mindData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it
            )
        }, {
            // Failure posts an empty list with the error message and leaves the page counter where
            // it was.
            mindData.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
        })
    }
}
