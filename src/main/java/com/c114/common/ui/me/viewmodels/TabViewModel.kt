/*
 * Loads another user's posts, replies, fans and follows in pages and publishes each result to its
 * own LiveData as a ListDataUiState. Each loader resets the page on refresh, runs its network call
 * through request, and builds a success, empty or error state. A page counter is only advanced
 * after a successful response, so a failed load retries the same page. All four loaders share one
 * page counter.
 */
package com.c114.common.ui.me.viewmodels

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.data.model.bean.mine.FanBean
import com.c114.common.data.model.bean.mine.OtherPostBean
import com.c114.common.data.model.bean.mine.OtherReplyBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class TabViewModel : BaseViewModel() {

    /**
     * Page requested by the next load, shared by all four loaders. Refresh sets it to 1 and each
     * success adds one, so after refresh succeeds it is 2 and the next load-more asks for page 2.
     * Interleaving loaders on one instance moves this single counter for all of them.
     */
    var pageNo = 1

    /**
     * Post and reply pages arrive wrapped in a status-carrying element, unlike the fan and follow
     * lists below.
     */
    val postListData: MutableLiveData<ListDataUiState<OtherPostBean>> =
        MutableLiveData<ListDataUiState<OtherPostBean>>()
    val replyListData: MutableLiveData<ListDataUiState<OtherReplyBean>> =
        MutableLiveData<ListDataUiState<OtherReplyBean>>()

    /**
     * Fans and follows share the FanBean element type and differ only in the action string sent
     * with the request.
     */
    val fanListData: MutableLiveData<ListDataUiState<FanBean>> =
        MutableLiveData<ListDataUiState<FanBean>>()
    val followListData: MutableLiveData<ListDataUiState<FanBean>> =
        MutableLiveData<ListDataUiState<FanBean>>()


    /**
     * Requests the current page of the user's replies. Only the first element of the response is
     * read: its status picks the branch, and its data or message fills the state.
     */
    fun getReplyData(uid: String, isRefresh: Boolean) {
        if (isRefresh)
            pageNo = 1
        request(
            block = {
                httpRequestCoroutine.otherUserReply(uid, pageNo)
            },
            success = {
                pageNo++
                if (it[0].status == 1) {
                    // Status 1 passes the page through. isFirstEmpty is set only when a refresh
                    // returns nothing, which separates an empty profile from reaching the end of
                    // the list.
                    replyListData.value = ListDataUiState(isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it[0].data.isEmpty(),
                        isFirstEmpty = isRefresh && it[0].data.isEmpty(),
                        listData = it[0].data
                    )
                } else {

                    // Any other status is still reported as a success with an empty list, so the
                    // list stops paging instead of showing an error. pageNo has already been
                    // advanced at this point.
                    replyListData.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = true,
                        isFirstEmpty = isRefresh,
                        listData = arrayListOf()
                    )
                    // Shows the server's message, because the state built above carries no error
                    // text.
                    ToastUtils.showShort(it[0].message)
                }
            },
            error = {
                replyListData.value =
                    ListDataUiState(
                        isSuccess = false,
                        isRefresh = isRefresh,
                        errMessage = it.errorMsg,
                        listData = arrayListOf()
                        )
            }
        )
    }

    /**
     * Loads the user's fans through the shared fan/follow call with the "getfans" action. The
     * response is the list itself, so there is no status branch, and an empty list marks the end
     * of paging.
     */
    fun getFanData(uid: String, isRefresh: Boolean) {
        if (isRefresh)
            pageNo = 1
        request(
            block = {
                httpRequestCoroutine.other_fan_follow(
                    "getfans",
                    uid,
                    pageNo
                )
            },
            success = {
                pageNo++

                fanListData.value = ListDataUiState(isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it
                )


            },
            error = {
                fanListData.value =
                    ListDataUiState(
                        isSuccess = false,
                        isRefresh = isRefresh,
                        errMessage = it.errorMsg,
                        listData = arrayListOf()
                        )
            }
        )
    }

    /**
     * Same as getFanData but passes "getmind" and publishes to followListData.
     */
    fun getFollowData(uid: String, isRefresh: Boolean) {
        if (isRefresh)
            pageNo = 1
        request(
            block = {
                httpRequestCoroutine.other_fan_follow(
                    "getmind",
                    uid,
                    pageNo
                )
            },
            success = {
                pageNo++


                followListData.value = ListDataUiState(isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it
                )


            },
            error = {
                followListData.value =
                    ListDataUiState(
                        isSuccess = false,
                        isRefresh = isRefresh,
                        errMessage = it.errorMsg,
                        listData = arrayListOf()
                        )
            }
        )
    }

    /**
     * Loads the user's posts, following the same status-1 branching and page handling as
     * getReplyData.
     */
    fun getPostData(uid: String, isRefresh: Boolean) {
        if (isRefresh)
            pageNo = 1
        request(
            block = {
                httpRequestCoroutine.otherUserPost(uid, pageNo)
            },
            success = {
                pageNo++
                if (it[0].status == 1) {
                    postListData.value = ListDataUiState(isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it[0].data.isEmpty(),
                        isFirstEmpty = isRefresh && it[0].data.isEmpty(),
                        listData = it[0].data
                    )
                } else {
                    // A non-1 status yields an empty success state, and the page counter still
                    // advances.
                    postListData.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = true,
                        isFirstEmpty = isRefresh,
                        listData = arrayListOf()
                    )
                    // Surfaces the server message, since this state has no errMessage.
                    ToastUtils.showShort(it[0].message)
                }
            },
            error = {
                postListData.value =
                    ListDataUiState(
                        isSuccess = false,
                        isRefresh = isRefresh,
                        errMessage = it.errorMsg,
                        listData = arrayListOf()
                        )
            }
        )
    }

}
