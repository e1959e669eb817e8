/** View model of the article screens: article with related items and comments, likes, collecting and the report message. */
package com.c114.news.details.news.viewmodels

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.data.model.bean.back.CollectBean
import com.c114.common.data.model.bean.back.SuccessBean
import com.c114.common.data.model.bean.c114.DetailsMulBean
import com.c114.common.data.model.bean.c114.ZanBean
import com.c114.common.data.model.bean.c114.ZanViewBean
import com.c114.common.data.model.bean.content.ContentDataBean
import com.c114.common.data.model.bean.forum.BaseMessageDataApiBean
import com.c114.common.data.model.bean.mine.MessageBean
import com.c114.common.data.repository.request.getNewsDetails
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.network.stateCallback.ListDataUiState
import com.c114.common.network.stateCallback.NewsDetailUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck

/**
 * Each request posts exactly one value to its own LiveData, on success or failure, except
 * commonZan, which shows a toast on failure instead. Observers therefore tell results apart by the
 * isSuccess flag or the message, not by whether a value arrived.
 */
class DetailsViewModel : BaseViewModel() {

    /**
     * Gets one value for each getDetailData call, with data never left null.
     */
    val webData = MutableLiveData<NewsDetailUiState<ContentDataBean>>()
    /**
     * Article like results, with the server's message in errMessage.
     */
    val zanData = MutableLiveData<ListDataUiState<ZanBean>>()
    /**
     * Comment like results; set only when the request succeeds.
     */
    val commZan = MutableLiveData<ZanViewBean>()
    /**
     * The three collect results are kept apart so their answers never overwrite one another.
     */
    val checkData = MutableLiveData<ListDataUiState<SuccessBean>>()
    val collectData = MutableLiveData<ListDataUiState<SuccessBean>>()
    val cancelCollectData = MutableLiveData<ListDataUiState<SuccessBean>>()
    val sendMessageData = MutableLiveData<BaseMessageDataApiBean<MessageBean>>()

    /**
     * Loads the article with its related items and comments. The rows follow DetailsMulBean's
     * types; the related block is left out when end is true (a page opened from a related item).
     */
    fun getDetailData(id: String, date: String, end: Boolean) {
        // The success block receives the whole response and reads its body itself, unlike the
        // request calls below, which receive unwrapped data.
        requestNoCheck({ getNewsDetails(id, date) }, { response ->
            val details = response.body()!!
            val news = details.news_content[0]
            val rows = ArrayList<DetailsMulBean>()
            // The related block also needs at least one related item, so no empty heading appears.
            // For example, with end false, two related items and no replies, the rows are: related
            // heading, two related rows, comment heading and the empty row, five rows in all.
            if (!end && details.list.isNotEmpty()) {
                rows.add(DetailsMulBean(title = "相关资讯", itemType = DetailsMulBean.TYPE_ABOUT_TITLE))
                details.list.forEach {
                    rows.add(DetailsMulBean(title = it.title, artId = it.id, img = it.img, itemType = DetailsMulBean.TYPE_ABOUT))
                }
            }
            // The comment heading is always added, so the comment section shows even with no
            // replies.
            rows.add(DetailsMulBean(title = "热门评论", itemType = DetailsMulBean.TYPE_COMM_TITLE))
            if (details.replies_list.isEmpty()) {
                rows.add(DetailsMulBean(title = "暂时没有评论，快来占楼", itemType = DetailsMulBean.TYPE_EMPTY))
            } else {
                details.replies_list.forEach {
                    // Each reply becomes a comment row carrying the article id, with its floor
                    // number copied into both flow and storey.
                    rows.add(
                        DetailsMulBean(
                            anonymous = it.anonymous, date = it.date, hidden = it.hidden, ip = it.ip,
                            quote_content = it.quote_content, replies_content = it.replies_content,
                            replies_id = it.replies_id, thumb_count = it.thumb_count,
                            user_id = it.user_id, user_name = it.user_name, verified = it.verified,
                            artId = id, flow = it.storey, storey = it.storey,
                            itemType = DetailsMulBean.TYPE_COMM
                        )
                    )
                }
                // The end row follows only a non-empty reply list, so an article without comments
                // shows only the empty row.
                rows.add(DetailsMulBean(itemType = DetailsMulBean.TYPE_NO_MORE))
            }
            // Article fields come from the first news_content entry, and the rows built above
            // travel along as detailList.
            webData.value = NewsDetailUiState(
                isSuccess = true,
                data = ContentDataBean(
                    detailList = rows, title = news.title, author = news.author, date = news.date,
                    content = news.content, description = news.description,
                    defult_url = news.defult_url, linkurl = news.linkurl, source = news.source,
                    artId = news.id, thumb_up_count = news.thumb_up_count, replies = news.replies,
                    audio_url = news.audio_url
                )
            )
        }, {
            // An empty ContentDataBean is still posted, so observers can read data without a null
            // check.
            webData.value = NewsDetailUiState(isSuccess = false, errorMsg = it.errorMsg, data = ContentDataBean())
        })
    }

    /** Likes the article; errMessage carries the server's answer on success too. */
    fun zan(id: String, type: String) {
        request({ httpRequestCoroutine.newsZan(id, type) }, {
            // it[0].info is the first result's message, and listData keeps the whole list.
            zanData.value = ListDataUiState(isSuccess = true, errMessage = it[0].info, listData = it)
        }, {
            zanData.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg)
        })
    }

    /** Likes one comment; the row and its adapter position come back with the answer. */
    fun commonZan(bean: DetailsMulBean, position: Int) {
        request({ httpRequestCoroutine.newsCommonZan(bean.replies_id) }, {
            // bean and position are passed back unchanged next to the server's message, so the
            // observer can tell which row was liked.
            commZan.value = ZanViewBean(it[0].info, bean, position)
        }, {
            ToastUtils.showShort(it.errorMsg)
        })
    }

    fun checkCollect(collect: CollectBean) {
        // The answer is posted to checkData; failures carry only the error text.
        request({ httpRequestCoroutine.checkCollect(collect) }, {
            checkData.value = ListDataUiState(isSuccess = true, listData = it)
        }, {
            checkData.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg)
        })
    }

    fun collect(collect: CollectBean) {
        // Same pattern as checkCollect, posting to collectData.
        request({ httpRequestCoroutine.collect(collect) }, {
            collectData.value = ListDataUiState(isSuccess = true, listData = it)
        }, {
            collectData.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg)
        })
    }

    fun cancelCollect(collect: CollectBean) {
        // Same pattern as checkCollect, posting to cancelCollectData.
        request({ httpRequestCoroutine.cancelCollect(collect) }, {
            cancelCollectData.value = ListDataUiState(isSuccess = true, listData = it)
        }, {
            cancelCollectData.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg)
        })
    }

    /** Sends a comment report from the editors' account to the site's service account. */
    fun sendMessage(message: String) {
        request({ httpRequestCoroutine.sendEditPrivateMessage("demo_user01", message) }, {
            // Only the first message of the answer is posted.
            sendMessageData.value = it[0]
        }, {
            // The failure path builds the same bean type with the error as its message and an
            // empty MessageBean, so the observer handles one type either way.
            sendMessageData.value = BaseMessageDataApiBean(message = it.errorMsg, data = MessageBean())
        })
    }
}
