/*
 * Supplies the messaging screens with LiveData: paged lists of private and announcement
 * conversations, the thread with one user, an announcement's content, and the result of sending a
 * private message. Each method starts a call through the base view model's request helper, takes
 * the first element of the response, and posts a state to its LiveData for success, for a status
 * other than 1, and for a failed request. The two conversation lists share pageNo, end and count,
 * so refreshing either one resets paging for both, and calling one after the other without a
 * refresh continues from the other's page. The thread reader keeps separate paging state in
 * allPage and endPage.
 */
package com.c114.mine.two_menu.viewmodels

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.c114.common.data.model.bean.forum.BaseMessageDataApiBean
import com.c114.common.data.model.bean.mine.MessageBean
import com.c114.common.data.model.bean.mine.MessageShowMulBean
import com.c114.common.data.model.bean.mine.PrivateMessageListBean
import com.c114.common.data.model.bean.mine.PublicMessageListBean
import com.c114.common.data.model.bean.mine.PublicMessageShowBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.ListDataUiState
import com.c114.common.util.CacheUtil

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class MessageViewModel : BaseViewModel() {

    // 私人信息列表数据
    val listPrivateMessage =
        MutableLiveData<ListDataUiState<PrivateMessageListBean>>()

    // 公共信息列表数据
    val listPublicMessageData =
        MutableLiveData<ListDataUiState<PublicMessageListBean>>()
    //发送私人信息
    val sendMessageData: MutableLiveData<BaseMessageDataApiBean<MessageBean>> = MutableLiveData()
    //私聊内容列表
    val showPrivateMessageList: MutableLiveData<ListDataUiState<MessageShowMulBean>> = MutableLiveData()
    //公告内容列表
    val showPublicMessageList: MutableLiveData<ListDataUiState<PublicMessageShowBean>> = MutableLiveData()

    /**
     * pageNo is the next page to request, starting at 1. count is the running total of items
     * received, and end turns true once count reaches the server's total.
     */
    var pageNo: Int = 1
    var end: Boolean = false
    var count: Int = 0

    // 私人信息列表数据
    fun getPrivateMessageList(isRefresh: Boolean) {
        // A refresh clears all three fields, so paging starts again from page 1 even after the end
        // was reached.
        if (isRefresh) {
            pageNo = 1
            end = false
            count = 0
        }
        if (!end) {
            request(
                {
                    // The empty first argument selects private conversations. getPublicMessageList
                    // passes "announcepm" to the same call and reads body.data.announcepm instead
                    // of privatepm.
                    httpRequestCoroutine.privateMessageList("", pageNo)
                }, {
                    // The page advances only after a response with status 1, so a failed page is
                    // requested again on the next call.
                    val body = it[0]
                    if (body.status == 1) {
                        pageNo += 1
                        count += body.data.privatepm.result.size
                        // end is set once count reaches the server total, so with 20 items in
                        // total and 20 received, paging stops.
                        end = count >= body.data.privatepm.count
                        // The page just fetched is emitted whether or not it is the last one.
                        listPrivateMessage.value =
                            ListDataUiState(
                                isSuccess = true,
                                isRefresh = isRefresh,
                                isEmpty = body.data.privatepm.result.isEmpty(),
                                isFirstEmpty = isRefresh && body.data.privatepm.result.isEmpty(),
                                listData = body.data.privatepm.result
                            )
                    } else {
                        // A status other than 1 emits a failure carrying the server message and
                        // leaves pageNo, count and end unchanged.
                        listPrivateMessage.value =
                            ListDataUiState(
                                isSuccess = false,
                                errMessage = body.message,
                                isRefresh = isRefresh,
                                listData = arrayListOf()
                            )
                    }
                }, {
                    // When the request itself fails, its errorMsg becomes the error, and the
                    // paging fields are again left unchanged.
                    listPrivateMessage.value =
                        ListDataUiState(
                            isSuccess = false,
                            errMessage = it.errorMsg,
                            isRefresh = isRefresh,
                            listData = arrayListOf()
                        )
                })
        } else {
            // When end is already true, no request is made. An empty success is emitted so the
            // list can stop loading, and isEmpty and isFirstEmpty are not set here.
            listPrivateMessage.value =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
        }
    }


    // 公共信息列表数据
    fun getPublicMessageList(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
            end = false
            count = 0
        }
        // This method follows the same paging rules as getPrivateMessageList and uses the same
        // shared fields.
        if (!end) {
            request({
                httpRequestCoroutine.privateMessageList("announcepm", pageNo)
            }, { resultState ->
                val body = resultState[0]

                if (body.status == 1) {
                    pageNo += 1
                    count += body.data.announcepm.result.size
                    end = count >= body.data.announcepm.count
                    listPublicMessageData.value =
                        ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = body.data.announcepm.result.isEmpty(),
                            isFirstEmpty = isRefresh && body.data.announcepm.result.isEmpty(),
                            listData = body.data.announcepm.result
                        )
                } else {
                    // Unlike the private list, a bad status here also shows a short toast with the
                    // server message.
                    ToastUtils.showShort(body.message)
                    listPublicMessageData.value =
                        ListDataUiState(
                            isSuccess = false,
                            errMessage = body.message,
                            isRefresh = isRefresh,
                            listData = arrayListOf()
                        )
                }
            }, {
                listPublicMessageData.value =
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.message!!,
                        isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
            })
        } else {
            listPublicMessageData.value =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
        }
    }


    /**
     * The first response element is posted to sendMessageData as it is, so the observer has to
     * check its status itself. If the request fails, a bean wrapping an empty MessageBean is
     * posted instead.
     */
    fun sendPrivateMessage(
        user: String,
        message: String
    ) {
        request({
            httpRequestCoroutine.sendPrivateMessage(user, message)
        }, { resultState ->
            sendMessageData.value = resultState[0]
        }, {
            sendMessageData.value = BaseMessageDataApiBean(data = MessageBean())
        })
    }

    /**
     * allPage 0 means the page count is not known yet. After that, it holds the next page to
     * fetch, counting down. endPage becomes true once page 1 has been handled. Nothing in this
     * class resets either field.
     */
    var allPage = 0
    var endPage = false

    // 从最后一页开始，逐页往前加载私聊内容
    fun listMessageShow(tousers: String, isFirst: Boolean) {
        // After the earliest page has been loaded, further calls emit an empty success without
        // making a request.
        if (endPage) {
            showPrivateMessageList.value = ListDataUiState(
                isSuccess = true,
                isEmpty = true,
                isFirstEmpty = isFirst,
                isRefresh = isFirst,
                listData = arrayListOf()
            )
            return
        }
        request({
            // For example, if the first call (page 0) returns page "3", allPage becomes 3 and then
            // 2. The next calls then fetch page 2 and page 1, and the call for page 1 sets
            // endPage.
            httpRequestCoroutine.privateMessageShowList(tousers, allPage)
        }, { resultState ->
            if (resultState[0].status == 1) {
                val rows = arrayListOf<MessageShowMulBean>()
                // The server's page value is only used while allPage is still 0, which is on the
                // first response.
                if (allPage == 0) {
                    allPage = resultState[0].page.toInt()
                }
                if (allPage > 1) {
                    allPage -= 1
                } else {
                    endPage = true
                }
                resultState[0].data.map {
                    // A row is marked as sent when its author equals the cached user's username.
                    // Otherwise it is marked as received.
                    if (it.author == CacheUtil.getUser()?.username)
                        rows.add(MessageShowMulBean(it, MessageShowMulBean.TYPE_SEND))
                    else
                        rows.add(MessageShowMulBean(it, MessageShowMulBean.TYPE_FROM))
                }
                showPrivateMessageList.value =
                    ListDataUiState(
                        isSuccess = true,
                        isFirstEmpty = isFirst && rows.isEmpty(),
                        isRefresh = isFirst,
                        isEmpty = rows.isEmpty(),
                        listData = rows
                    )
            } else {
                // A bad status emits a failure with no error message and leaves allPage and
                // endPage unchanged.
                showPrivateMessageList.value = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isFirst,
                    listData = arrayListOf()
                )
            }
        }, {
            showPrivateMessageList.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isFirst,
                listData = arrayListOf()
            )
        })
    }


    /**
     * This loads one announcement by pmid without paging, so each result is flagged isRefresh.
     */
    fun showPublicMessageList(pmid: String) {
        request({
            httpRequestCoroutine.publicMessageShow(pmid)
        }, { resultState ->
            showPublicMessageList.value = ListDataUiState(
                isSuccess = true,
                isRefresh = true,
                isEmpty = resultState[0].data.isEmpty(),
                listData = resultState[0].data
            )
        }, {
            // A failed request posts an empty list with the request's errorMsg.
            showPublicMessageList.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = true,
                listData = arrayListOf()
            )
        })
    }


    var keyBoardShow = MutableLiveData<Boolean>()




}
