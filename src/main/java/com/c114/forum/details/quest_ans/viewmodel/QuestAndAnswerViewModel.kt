/*
 * Loads a forum question, its answer pages and the replies under one answer, posts new answers and
 * replies, likes answers, and checks, adds or removes a bookmark, publishing each outcome to its
 * own LiveData for the screen to observe. Two transports are used: QuestApi calls with
 * AsyncHttpResponseHandler callbacks, whose GBK-encoded bodies are parsed by hand, and
 * httpRequestCoroutine calls wrapped in request, which passes the result to a success lambda or
 * the error to an error lambda. The three list loaders share pageNo, float and end, so a refresh
 * in any one of them resets paging for the others. A call with isRefresh true resets that state,
 * and later calls with false continue from it.
 */
package com.c114.forum.details.quest_ans.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.base.questReplyZan
import com.c114.common.data.model.bean.QuestAnsResponse
import com.c114.common.data.model.bean.back.CollectBean
import com.c114.common.data.model.bean.back.SuccessBean
import com.c114.common.data.model.bean.forum.quest.AnsBean
import com.c114.common.data.model.bean.forum.quest.QuestContentBean
import com.c114.common.data.model.bean.forum.quest.QuestContentMul
import com.c114.common.data.model.bean.forum.quest.QuestZanBackBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.ext.toJson
import com.c114.common.network.stateCallback.ListDataUiState
import com.c114.common.network.stateCallback.NewsDetailUiState
import com.c114.common.util.CacheUtil
import com.c114.common.util.MyGsonUtils
import com.c114.common.util.asyhttp.QuestApi
import com.loopj.android.http.AsyncHttpResponseHandler
import cz.msebera.android.httpclient.Header
import java.util.Date
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

class QuestAndAnswerViewModel:BaseViewModel() {
    /**
     * Carries the question body loaded on the first page of getQuestDetails.
     */
    val questConte= MutableLiveData<NewsDetailUiState<QuestContentBean>>()
    /**
     * Receives answer rows from both getQuestDetails and getList.
     */
    val ansListData= MutableLiveData<ListDataUiState<QuestContentMul>>()
    val ansZan= MutableLiveData<QuestZanBackBean>()
    //回复列表
    val ansYinListData= MutableLiveData<ListDataUiState<QuestContentMul>>()
    //检测是否收藏
    val checkData= MutableLiveData<ListDataUiState<SuccessBean>>()
    val collectData= MutableLiveData<ListDataUiState<SuccessBean>>()
    val cancelCollectData= MutableLiveData<ListDataUiState<SuccessBean>>()
    /**
     * Set once a page comes back empty, or after the one reply page; while it is true, every
     * loader posts an empty successful list and makes no request.
     */
    var end=false
    //点赞成功的位置，失败时为-1
    val zanPosition= EventLiveData<Int>()
    /**
     * 回答成功
     */
    val ansHBackData= MutableLiveData<NewsDetailUiState<AnsBean>>()
    /**
     * 追问成功
     */
    val ansYBackData= MutableLiveData<NewsDetailUiState<AnsBean>>()

    /**
     * Next answer page to ask for; in getQuestDetails, 1 means the question body rather than
     * answers.
     */
    var pageNo=1
    /**
     * Running number given to each row: it starts at 1 and is incremented before each row is
     * added, so after a refresh the first row gets 2.
     */
    var float=1

    /**
     * 获取内容
     */
    fun getQuestDetails(qid: String,isRefresh:Boolean) {
        // A refresh must reset all three shared values before the end check below, or a finished
        // list could never load again.
        if (isRefresh){
            pageNo=1
            float=1
            end=false
        }
        // Lets the observer see that the list has ended without another round trip.
        if (end) {
            ansListData.value = ListDataUiState(
                isSuccess = true,
                listData = arrayListOf(),
            )
            return
        }
        // Page 1 loads the question itself and leaves pageNo at 1, so this branch only requests
        // answers once something else, such as getList, has moved pageNo past 1.
        if (pageNo==1){
            QuestApi.getQuestContent(qid, object :AsyncHttpResponseHandler(){
                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<out Header>?,
                    responseBody: ByteArray?
                ) {
                    if (responseBody!!.isNotEmpty()) {
                        // The body is decoded as GBK before Gson parses it into the status and
                        // info envelope.
                        val str = String(responseBody, charset("gbk"))
                        val formatResponse = GsonUtils.fromJson(
                            str,
                            QuestAnsResponse::class.java
                        )
                        if (formatResponse.status == "SUCCESS") {
                            // info is serialized back to JSON and parsed again as
                            // QuestContentBean, because the envelope does not fix its type.
                            val questContentBean = GsonUtils.fromJson(
                                formatResponse.info.toJson(),
                                QuestContentBean::class.java
                            )
                            // The second argument is whether the returned qid is empty.
                            questConte.value=
                                NewsDetailUiState(
                                    true,
                                    questContentBean.qid.isEmpty(),
                                    data = questContentBean
                                )
                        }
                    }
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<out Header>?,
                    responseBody: ByteArray?,
                    error: Throwable?
                ) {
                    // An empty bean is sent with the failure so observers never get null data.
                    questConte.value= NewsDetailUiState(
                        isSuccess = false,
                        data = QuestContentBean()
                    )
                }
            })
        }else{
            // Unlike getList, pageNo advances here on every successful response, even an empty
            // one.
            request({ httpRequestCoroutine.ansList(qid,pageNo) }, {
                pageNo++
                val rows = arrayListOf<QuestContentMul>()
                // An empty page ends paging and yields a single ANS_EMPTY row.
                if(it.isEmpty()){
                    end=true
                    rows.add(QuestContentMul(itemType = QuestContentMul.ANS_EMPTY))
                }else{
                    it.forEach { ans->
                        float++
                        rows.add(QuestContentMul(ans,(float), itemType = QuestContentMul.ANS_LIST))
                    }
                }
                // isRefresh is passed on so the observer can tell a replacement list from an
                // appended page.
                ansListData.value= ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    listData = rows,
                )
            },{
                ansListData.value= ListDataUiState(
                    isSuccess = false,
                    listData = arrayListOf(),
                )
            })
        }
    }
    /**
     * 获取列表
     */
    fun getList(qid: String,isRefresh:Boolean){
        if (isRefresh){
            pageNo=1
            float=1
            end=false
        }
        if (end) {
            ansListData.value = ListDataUiState(
                isSuccess = true,
                listData = arrayListOf(),
            )
            return
        }

        // Answer pages are fetched by page number and published to ansListData, the same LiveData
        // getQuestDetails uses.
        QuestApi.getAnsList(qid,pageNo, object :AsyncHttpResponseHandler(){
            override fun onSuccess(
                statusCode: Int,
                headers: Array<out Header>?,
                responseBody: ByteArray?
            ) {
                if (responseBody!!.isNotEmpty()) {
                    val str = String(responseBody, charset("gbk"))
                    var formatResponse= GsonUtils.fromJson(
                        str,
                        QuestAnsResponse::class.java
                    )
                    if (formatResponse.status=="SUCCESS"){
                        // info is read as a list of AnsBean.
                        val list=MyGsonUtils.getDataList(formatResponse.info.toJson(), AnsBean::class.java)
                        val rows = arrayListOf<QuestContentMul>()
                        // A refreshed list begins with the type 1 row; later pages go on below it.
                        if (isRefresh) rows.add(QuestContentMul(itemType = QuestContentMul.ANS_TITLE))
                        // Example: a refresh that returns 3 answers gives a title row, then answer
                        // rows numbered 2, 3, 4, and pageNo becomes 2; if page 2 is empty, only an
                        // ANS_EMPTY row is added and end becomes true.
                        if(list.isEmpty()){
                            rows.add(QuestContentMul(itemType = QuestContentMul.ANS_EMPTY))
                            end=true
                        }else{
                            // pageNo advances only when the page held answers, so an empty page is
                            // not skipped past.
                            pageNo++
                            list.forEach { ans->
                                float++
                                rows.add(QuestContentMul(ans,(float), itemType = QuestContentMul.ANS_LIST))
                            }
                        }
                        ansListData.value= ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            listData = rows,
                        )
                    }else{
                        // A non-SUCCESS status is published as a failure with an empty list.
                        val rows = arrayListOf<QuestContentMul>()
                        ansListData.value= ListDataUiState(
                            isSuccess = false,
                            listData = rows,
                        )
                    }
                }
            }

            override fun onFailure(
                statusCode: Int,
                headers: Array<out Header>?,
                responseBody: ByteArray?,
                error: Throwable?
            ) {
                ansListData.value= ListDataUiState(
                    isSuccess = false,
                    listData = arrayListOf(),
                )
            }
        })

    }
    /**
     * 回答点赞
     */
    fun zanAnswer(qid: String, aid: String,position: Int) {
        // The like counts as done only when msg equals that exact text; any other msg, or a failed
        // request, posts -1 and shows the failure toast.
        request({ httpRequestCoroutine.ansZan(qid, aid) }, {
             if (it.msg=="操作成功"){
                 ToastUtils.showShort("点赞成功")
                 //记录已点赞
                 questReplyZan?.put(aid)
                 // The position tells the observer which row to update.
                 zanPosition.value=position
            }else{
                 zanPosition.value=-1
                 ToastUtils.showShort("点赞失败")
            }
        },{
            zanPosition.value=-1
            ToastUtils.showShort("点赞失败")
        })
    }

    /**回答
     *
     */
    fun ansQuest(qid: String, message: String) {
        // Submits a new answer; the outcome goes to ansHBackData.
        request({ httpRequestCoroutine.aBack(qid,message) }, {
            when(it.msg){
                "添加成功"->{
                    // The new answer is built locally from the returned aid, the cached user's
                    // name and image, the text sent and the current time in seconds (milliseconds
                    // divided by 1000), so it can be shown without reloading; the !! calls throw
                    // if no user or image is cached.
                    val ansBean=AnsBean(it.aid,"","",CacheUtil.user?.username!!,message,Date().time.div(1000).toString(),"0","0",CacheUtil.user?.img!!,"","","","")
                    ansHBackData.value= NewsDetailUiState(
                        isSuccess = true,
                        data = ansBean
                    )
                }
                else->{
                    // Any message other than the exact success text is a failure with an empty
                    // bean.
                    ansHBackData.value= NewsDetailUiState(
                        isSuccess = false,
                        data = AnsBean()
                    )
                }
            }
        },{
            ansHBackData.value= NewsDetailUiState(
                isSuccess = false,
                data = AnsBean()
            )
        })
    }

    /**
     * 回复追问列表
     */
    fun getAnswerYinList(aid: String,isRefresh:Boolean){
        // Uses the same shared paging state as the answer loaders.
        if (isRefresh){
            pageNo=1
            float=1
            end=false
        }
        if (end) {

            ansYinListData.value = ListDataUiState(
                isSuccess = true,
                listData = arrayListOf(),
            )
            return
        }

        // Replies are always requested with page 1, whatever pageNo holds.
        request({ httpRequestCoroutine.ansYin(aid, 1) }, {
            // Checked again because several requests may be in flight; the first response to
            // arrive sets end, so later ones post an empty list instead of duplicating rows.
            if (end) {
                ansYinListData.value = ListDataUiState(
                    isSuccess = true,
                    listData = arrayListOf(),
                )
                return@request
            }
            // Setting end here limits replies to one page per refresh.
            end=true
            val rows = arrayListOf<QuestContentMul>()
            if(it.isEmpty()){
                rows.add(QuestContentMul(itemType = QuestContentMul.ANS_EMPTY))
            }else{
                // Reply rows use the literal item type 4, unlike the ANS_LIST rows the answer
                // loaders build.
                it.forEach { ans->
                    float++
                    rows.add(QuestContentMul(ans,(float), itemType = 4))
                }
            }
            ansYinListData.value= ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                listData = rows,
            )
        },{
            ansYinListData.value= ListDataUiState(
                isSuccess = false,
                listData = arrayListOf(),
            )
        })
    }

    /**
     * 回复追问
     */
    fun ansY( aid: String,qid: String, message: String) {
        // Submits a reply under answer aid; it works the same way as ansQuest but posts to
        // ansYBackData.
        request({ httpRequestCoroutine.ayback(aid,qid,message) }, {
            when(it.msg){
                "添加成功"->{
                    val ansBean=AnsBean(it.aid,"","",CacheUtil.user?.username!!,message,Date().time.div(1000).toString(),"0","0",CacheUtil.user?.img!!,"","","","")
                    ansYBackData.value= NewsDetailUiState(
                        isSuccess = true,
                        data = ansBean
                    )
                }
                else->{
                    ansYBackData.value= NewsDetailUiState(
                        isSuccess = false,
                        data = AnsBean()
                    )
                }
            }
        },{
            ansYBackData.value= NewsDetailUiState(
                isSuccess = false,
                data = AnsBean()
            )
        })
    }

    /**
     * 检测是否收藏
     */
    fun checkCollect(collect: CollectBean) {
        // On success the server's list goes straight into listData; on error the error message is
        // passed as the second argument with an empty list.
        request({ httpRequestCoroutine.checkCollect(collect) }, {
            checkData.value= ListDataUiState(
                isSuccess = true,
                listData = it,
            )
        },{
            checkData.value= ListDataUiState(
                false,
                it.errorMsg,
                listData = arrayListOf(),
            )
        })
    }
    /**
     * 添加收藏
     */
    fun collect(collect: CollectBean) {
        // Same pattern as checkCollect, published to collectData.
        request({ httpRequestCoroutine.collect(collect) }, {
            collectData.value= ListDataUiState(
                isSuccess = true,
                listData = it,
            )
        },{
            collectData.value= ListDataUiState(
                false,
                it.errorMsg,
                listData = arrayListOf(),
            )
        })
    }
    /**
     * 移除收藏
     */
    fun cancelCollect(collect: CollectBean) {
        // Same pattern as checkCollect, published to cancelCollectData.
        request({ httpRequestCoroutine.cancelCollect(collect) }, {
            cancelCollectData.value= ListDataUiState(
                isSuccess = true,
                listData = it,
            )
        },{
            cancelCollectData.value= ListDataUiState(
                false,
                it.errorMsg,
                listData = arrayListOf(),
            )
        })

    }
}
