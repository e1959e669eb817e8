/*
 * Backs a forum thread screen: getData loads the main post and pages of replies, numbers each
 * reply with the running counter louce and keeps every item it shows in allData, while getOnlyData
 * filters that cache down to one author's replies or pages in more of them. A refresh has to come
 * first, since it resets louce, allData and endPage and sets pageNo to 1; each successful page
 * then raises pageNo. Results reach the UI only through LiveData fields, and endPage stops further
 * loading once an empty page or the login gate is met. The other methods each fire one request and
 * post its success or failure to their own LiveData.
 */
package com.c114.forum.details.forum.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.c114.common.data.model.bean.back.CollectBean
import com.c114.common.data.model.bean.back.SuccessBean
import com.c114.common.data.model.bean.forum.BaseMessageDataApiBean
import com.c114.common.data.model.bean.forum.ContentPostBean
import com.c114.common.data.model.bean.forum.ForumDetailsMulBean
import com.c114.common.data.model.bean.forum.ReplyPostBackBean
import com.c114.common.data.model.bean.mine.MessageBean
import com.c114.common.network.stateCallback.ListDataUiState
import com.c114.common.network.stateCallback.NewsDetailUiState
import com.c114.common.ui.edit.bean.ImgDesBean
import com.c114.common.util.CacheUtil

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck

class ForumDetailsShowViewModel : BaseViewModel() {
    /**
     * Running reply number: each reply item gets the next value as its float, so after a refresh
     * with 10 replies and a second page of 5, the last reply is numbered 15. Only a refresh resets
     * it.
     */
    var louce: Int = 0

    var webData = MutableLiveData<NewsDetailUiState<ContentPostBean>>()//主贴Content

    /**
     * Main list feed. getData posts to it, and so does getOnlyData when it restores the full list
     * or when an author-only page comes back empty.
     */
    var listData = MutableLiveData<ListDataUiState<ForumDetailsMulBean>>()
    /**
     * Author-filtered list produced by getOnlyData.
     */
    var onlyData = MutableLiveData<ListDataUiState<ForumDetailsMulBean>>()
    val checkData = MutableLiveData<ListDataUiState<SuccessBean>>()
    val collectData = MutableLiveData<ListDataUiState<SuccessBean>>()
    val cancelCollectData = MutableLiveData<ListDataUiState<SuccessBean>>()
    val zanMainForumData = MutableLiveData<ListDataUiState<SuccessBean>>()
    /**
     * Carries the list position of a reply once zanReply succeeds; the hot variant below is used
     * instead when isHot is true.
     */
    val zanReplyPosition = EventLiveData<Int>()
    val zanHotReplyPosition = EventLiveData<Int>()
    val sendMessageData = MutableLiveData<BaseMessageDataApiBean<MessageBean>>()

    val back = MutableLiveData<NewsDetailUiState<ReplyPostBackBean>>()            //回复数据Json

    /**
     * Every item that getData and the paging in getOnlyData posted, in display order; getOnlyData
     * filters this cache rather than fetching again.
     */
    var allData: ArrayList<ForumDetailsMulBean> = arrayListOf()

    /**
     * Set to 1 on refresh and increased after each successful page, in both getData and
     * getOnlyData.
     */
    var pageNo: Int = 0
    /**
     * Becomes true once an empty page or the login gate is reached; after that, calls to getData
     * without refresh stop before any request.
     */
    var endPage: Boolean = false
    val voteSuccess = MutableLiveData<Boolean>()
    fun getData(tid: String, isRefresh: Boolean) {
        // The refresh clears the paging state before the endPage check below, so a refresh always
        // reaches the network.
        if (isRefresh) {
            endPage = false
            louce = 0
            allData = arrayListOf()
        }
        // Once paging has ended, a load-more answers at once with an empty successful list and
        // makes no request.
        if (endPage) {
            listData.value = ListDataUiState(isSuccess = true, isRefresh = isRefresh, listData = arrayListOf())
            return
        }

        if (isRefresh) {
            pageNo = 1
            // requestNoCheck hands the raw response to the success block, hence body()!! below,
            // which throws if the body is null.
            requestNoCheck({
                loadForumContent(tid)
            }, { response ->
                pageNo += 1
                val zipData = response.body()!!

                val post = zipData.content

                zipData.content = post

                // The main post is published before the list items, with isEmpty true when its
                // content string is empty.
                webData.value = NewsDetailUiState(
                    isSuccess = true,
                    isEmpty = post.content.isEmpty(),
                    data = post
                )
                //主贴的listData
                val result = arrayListOf<ForumDetailsMulBean>()


                // For a logged-out user on a post with needlogin == 1, the list gets only a
                // TYPE_NO_LOGIN item carrying post.replies and endPage stops paging. The return
                // skips the addAll, so nothing is added to allData.
                if (!CacheUtil.isLogin() && post.needlogin == 1) {
                    result.add(
                        ForumDetailsMulBean(
                            title = post.replies,
                            itemType = ForumDetailsMulBean.Type_NO_LOGIN
                        )
                    )
                    endPage = true
                    listData.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = true,
                        hasMore = true,
                        listData = result
                    )
                    return@requestNoCheck
                }
                // Hot replies come from the main post rather than the reply list, and their header
                // is added only when there is at least one.
                if (post.digestposts.isNotEmpty()) {
                    result.add(
                        ForumDetailsMulBean(
                            title = "热门楼层",
                            itemType = ForumDetailsMulBean.TYPE_HOT_TITLE
                        )
                    )
                    post.digestposts.forEach { forumPosts ->
                        result.add(
                            ForumDetailsMulBean(
                                replyBean = forumPosts,
                                itemType = ForumDetailsMulBean.TYPE_HOT
                            )
                        )
                    }
                }
                if (isRefresh) {
                    result.add(
                        ForumDetailsMulBean(
                            title = "楼层",
                            itemType = ForumDetailsMulBean.TYPE_REPLY_TITLE
                        )
                    )
                }

                // Resulting order: the hot header and hot replies, then the reply header, then the
                // numbered replies.
                if (zipData.listForum.isNotEmpty()) {
                    zipData.listForum.forEach { forumPosts ->
                        louce += 1
                        result.add(
                            ForumDetailsMulBean(
                                replyBean = forumPosts,
                                itemType = ForumDetailsMulBean.TYPE_REPLY,
                                float = louce
                            )
                        )
                    }

                    listData.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = zipData.listForum.isEmpty(),
                        listData = result
                    )
                } else {
                    // An empty first reply page gets a marker item (type 6 here, type 5
                    // otherwise), ends paging and is posted with hasMore set.
                    if (isRefresh && !endPage) {
                        result.add(
                            ForumDetailsMulBean(
                                itemType = 6
                            )
                        )
                    } else {
                        result.add(
                            ForumDetailsMulBean(
                                itemType = 5
                            )
                        )
                    }
                    endPage = true

                    listData.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        hasMore = true,
                        listData = result
                    )
                }

                // This runs only on success and not after the login-gated return, so allData holds
                // what listData showed.
                allData.addAll(result)

            }, {
                // On failure both the post and the list are marked failed and empty, so the screen
                // can show an error state.
                webData.value = NewsDetailUiState(
                    isSuccess = false,
                    isEmpty = true,
                    data = ContentPostBean()
                )
                listData.value = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    isEmpty = true,
                    listData = arrayListOf()
                )
            })
        } else {
            // Load-more pages use request: its success block receives the reply list directly, and
            // its error block gets an object carrying errorMsg.
            request({
                getDataReplies(tid)
            }, { response ->
                pageNo += 1
                if (response.isNotEmpty()) {
                    val result = arrayListOf<ForumDetailsMulBean>()

                    response.forEach { forumRepliesListBean ->
                        louce += 1

                        result.add(
                            ForumDetailsMulBean(
                                replyBean = forumRepliesListBean,
                                itemType = ForumDetailsMulBean.TYPE_REPLY,
                                float = louce
                            )
                        )
                    }


                    listData.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        listData = result
                    )
                    allData.addAll(result)
                } else {
                    // An empty page adds a type-5 item to both the list and allData and stops
                    // further paging.
                    endPage = true
                    val result = arrayListOf(ForumDetailsMulBean(itemType = 5))
                    listData.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        hasMore = true,
                        listData = result
                    )
                    allData.addAll(result)

                }

            }, {
                listData.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
            })
        }
    }


    /**
     * uid picks the author to keep. When click is false, the full list is restored; otherwise add
     * chooses between filtering the cache locally and fetching another page.
     */
    fun getOnlyData(uid: String, tid: String, add: Boolean, click: Boolean) {
        val onlyDataList = allData.filter {
            it.itemType == ForumDetailsMulBean.TYPE_REPLY
        }
        // There is nothing to filter until at least one TYPE_REPLY item is cached, so a short
        // toast is shown instead.
        if (onlyDataList.isEmpty()) {
            ToastUtils.showShort("暂时没有楼层")
            return
        }

        if (!click) {
            // Posts the whole cache, headers and markers included, to listData as a refresh.
            listData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = true,
                listData = allData
            )
            return
        }
//拿全部数据，做过滤，在本地显示
        if (endPage || !add) {
            // The local path runs when paging has ended or add is false. It copies the cache and
            // drops replies by other authors; headers, hot replies and markers stay, because only
            // TYPE_REPLY items are removed.
            var replyData =
                ArrayList<ForumDetailsMulBean>(allData)
            replyData.removeAll { item -> item.replyBean.authorid != uid && item.itemType == ForumDetailsMulBean.TYPE_REPLY }
            onlyData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = true,
                listData = replyData
            )

            return
        }
        if (add) {
            // Fetched replies join allData with the louce numbering carried on, so the full list
            // stays complete. Only the replies by the uid author go to onlyData, as an appended
            // page.
            request({
                getOnlyDataReplies(tid)
            }, { response ->
                pageNo += 1
                if (response.isNotEmpty()) {
                    val result = arrayListOf<ForumDetailsMulBean>()

                    response.forEach { forumRepliesListBean ->
                        louce += 1
                        result.add(
                            ForumDetailsMulBean(
                                replyBean = forumRepliesListBean,
                                itemType = ForumDetailsMulBean.TYPE_REPLY,
                                float = louce
                            )
                        )
                    }


                    allData.addAll(result)

                    val diyList =
                        result.filter { item -> item.replyBean.authorid == uid } as ArrayList<ForumDetailsMulBean>
                    onlyData.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = false,
                        listData = diyList
                    )

                } else {
                    endPage = true
                    val result = arrayListOf(ForumDetailsMulBean(itemType = 5))
                    // An empty page is reported on listData, not onlyData, and its marker joins
                    // allData.
                    listData.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = false,
                        hasMore = true,
                        listData = result
                    )
                    allData.addAll(result)

                }
            }, {
            })
        }
    }

    /**
     * Success is true only when the first returned element has status "1"; any error posts false.
     */
    fun voteUp(tid: String, map: Map<String, String>) {
        request({
            voteUpRequest(tid, map)
        }, { voteBack ->
            voteSuccess.value = voteBack[0].status == "1"
        }, {
            voteSuccess.value = false
        })
    }

    /**
     * checkCollect, collect and cancelCollect share one shape. Success posts the body as listData
     * and failure posts an empty list with the error message, each to its own LiveData.
     */
    fun checkCollect(collect: CollectBean) {
        request({
            checkCollectRequest(collect)
        }, {
            checkData.value = ListDataUiState(isSuccess = true, listData = it!!)
        }, {
            checkData.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg, listData = arrayListOf())
        })
    }

    fun collect(collect: CollectBean) {
        request({
            collectRequest(collect)
        }, {
            collectData.value = ListDataUiState(isSuccess = true, listData = it!!)
        }, {
            collectData.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg, listData = arrayListOf())
        })
    }


    fun cancelCollect(collect: CollectBean) {
        request({
            cancelCollectRequest(collect)
        }, {
            cancelCollectData.value = ListDataUiState(isSuccess = true, listData = it!!)
        }, {
            cancelCollectData.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg, listData = arrayListOf())
        })
    }

    /**
     * Only success is reported; a failed request posts nothing.
     */
    fun zanMain(tid: String, pid: String) {

        request(
            {
                zanMainRequest(tid, pid)
            },
            {
                zanMainForumData.value = ListDataUiState(isSuccess = true, listData = it)
            },
            {
            }
        )
    }


    /**
     * Success posts position to one of two events depending on isHot; failures are silent.
     */
    fun zanReply(tid: String, pid: String, position: Int, isHot: Boolean) {

        request(
            {
                zanReplyRequest(tid, pid)
            },
            {
                if (isHot) {
                    zanHotReplyPosition.value = position
                } else {
                    zanReplyPosition.value = position
                }
            },
            {
            }
        )
    }


    /**
     * Success posts the first element of the response. Failure posts a bean wrapping an empty
     * MessageBean, so observers still get a value.
     */
    fun sendMessage(message: String) {
        request({
            sendMessageRequest(message)
        }, {
            sendMessageData.value = it[0]
        }, {
            sendMessageData.value = BaseMessageDataApiBean(data = MessageBean())
        }
        )
    }


    /**
     * Returns without any request when no images are given. Each image i adds three form keys
     * indexed by i, so two images give six entries, kept in insertion order by linkedMapOf.
     */
    fun sendContentHaveImage(params: ArrayList<ImgDesBean>, content: String, tid: String) {
        if (params.isEmpty()) return
        val imgMap = linkedMapOf<String, String>()
        params.forEachIndexed { index, ImgDesBean ->
            imgMap["base64_string[${index}]"] = ImgDesBean.up_array
            imgMap["base64_width[${index}]"] = ImgDesBean.w_h
            imgMap["base64_name[${index}]"] = ImgDesBean.name
        }
        request({ sendContentHaveImageRequest(tid, content, imgMap) }, {
            // All four send methods report to back: the first returned element on success, or an
            // empty ReplyPostBackBean on failure.
            back.value = NewsDetailUiState(isSuccess = true, data = it[0])
        }, {
            back.value = NewsDetailUiState(isSuccess = false, data = ReplyPostBackBean())
        })
    }


    fun sendContentNoImage(content: String, tid: String) {
        request({ sendContentNoImageRequest(tid, content) }, {
            back.value = NewsDetailUiState(isSuccess = true, data = it[0])
        }, {
            back.value = NewsDetailUiState(isSuccess = false, data = ReplyPostBackBean())
        })
    }

    /**
     * Same flow as sendContentNoImage, with pid and noticetrimstr also passed to the request.
     */
    fun sendYNoImage(tid: String, pid: String, message: String, noticetrimstr: String) {
        request({ sendYNoImageRequest(tid, pid, message, noticetrimstr) }, {
            back.value = NewsDetailUiState(isSuccess = true, data = it[0])
        }, {
            back.value = NewsDetailUiState(isSuccess = false, data = ReplyPostBackBean())
        })
    }

    /**
     * Builds the same indexed image map as sendContentHaveImage and also passes pid and
     * noticetrimstr; an empty params list sends nothing.
     */
    fun sendYHaveImage(params: ArrayList<ImgDesBean>, tid: String, pid: String, message: String, noticetrimstr: String) {
        if (params.isEmpty()) return
        val imgMap = linkedMapOf<String, String>()
        params.forEachIndexed { index, ImgDesBean ->
            imgMap["base64_string[${index}]"] = ImgDesBean.up_array
            imgMap["base64_width[${index}]"] = ImgDesBean.w_h
            imgMap["base64_name[${index}]"] = ImgDesBean.name
        }
        request({ sendYHaveImageRequest(tid, pid, message, noticetrimstr, imgMap) }, {
            back.value = NewsDetailUiState(isSuccess = true, data = it[0])
        }, {
            back.value = NewsDetailUiState(isSuccess = false, data = ReplyPostBackBean())

        })
    }
}
