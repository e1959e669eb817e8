/*
 * Gathers the app's network calls behind one shared HttpRequestManger instance,
 * httpRequestCoroutine, so callers use suspend methods instead of the Retrofit services
 * apiC114Service, apiForumService, apiDVBNService and apiYFService directly. Most methods forward
 * their arguments to one service call and add shared inputs: ParamsUntil.token() for the news
 * service, the cached user's username and password from CacheUtil.getUser() for forum actions, or
 * a data string plus signature that QuestParamUtils builds from a QuestAndAnsAllParam for the Q&A
 * endpoints. Four methods (forumContent, getBaike, recommendOne, quest_ans_content) start several
 * requests at once with async and merge the results into one bean wrapped in Response.success.
 * Methods that read the cached user with !! need a logged-in user; without one they throw before
 * any request goes out. The class has no fields, so calls keep no state between them and can come
 * in any order.
 */
package com.c114.common.data.repository.request

import com.c114.common.base.appViewModel
import com.c114.common.data.model.bean.APIDvbcnResponse
import com.c114.common.data.model.bean.ApiListResponse
import com.c114.common.data.model.bean.ApiNewsContentResponse
import com.c114.common.data.model.bean.ApiPostInfoResponse
import com.c114.common.data.model.bean.ApiReplyPostResponse
import com.c114.common.data.model.bean.ApiResponse
import com.c114.common.data.model.bean.ApiUserLoginResponse
import com.c114.common.data.model.bean.PostReplyInfoResponse
import com.c114.common.data.model.bean.QuestAnsResponse
import com.c114.common.data.model.bean.back.CheckIphoneBean
import com.c114.common.data.model.bean.back.CollectBean
import com.c114.common.data.model.bean.back.DeleteImageBean
import com.c114.common.data.model.bean.back.ReportBean
import com.c114.common.data.model.bean.back.SendPostContriBean
import com.c114.common.data.model.bean.back.SuccessBean
import com.c114.common.data.model.bean.back.UserInfoBean
import com.c114.common.data.model.bean.back.VoteBackBean
import com.c114.common.data.model.bean.baike.SearchResultZip
import com.c114.common.data.model.bean.c114.AdJsonBean
import com.c114.common.data.model.bean.c114.BackBean
import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.common.data.model.bean.c114.CommonZanBean
import com.c114.common.data.model.bean.c114.DetailsBean
import com.c114.common.data.model.bean.c114.NewsCommParam
import com.c114.common.data.model.bean.c114.NewsResponse
import com.c114.common.data.model.bean.c114.SubBean
import com.c114.common.data.model.bean.c114.TopicBean
import com.c114.common.data.model.bean.c114.ZanBean
import com.c114.common.data.model.bean.content.TagEndShowBean
import com.c114.common.data.model.bean.dvbn.DVBNListBean
import com.c114.common.data.model.bean.dvbn.TagShowZanBackBean
import com.c114.common.data.model.bean.forum.BaseMessageDataApiArrList
import com.c114.common.data.model.bean.forum.BaseMessageDataApiBean
import com.c114.common.data.model.bean.forum.BindWxCheck
import com.c114.common.data.model.bean.forum.CareListBean
import com.c114.common.data.model.bean.forum.ForumContentZip
import com.c114.common.data.model.bean.forum.ForumFirstBean
import com.c114.common.data.model.bean.forum.ForumListBean
import com.c114.common.data.model.bean.forum.ForumRepliesListBean
import com.c114.common.data.model.bean.forum.ForumSearchListBean
import com.c114.common.data.model.bean.forum.JsonVersionBean
import com.c114.common.data.model.bean.forum.ListCollectionBean
import com.c114.common.data.model.bean.forum.NotificationBean
import com.c114.common.data.model.bean.forum.QuestAndAnsAllParam
import com.c114.common.data.model.bean.forum.QuestAndAnsBean
import com.c114.common.data.model.bean.forum.ReplyPostBackBean
import com.c114.common.data.model.bean.forum.SupportShowBean
import com.c114.common.data.model.bean.forum.TipEmailBean
import com.c114.common.data.model.bean.forum.UpPassCodeBean
import com.c114.common.data.model.bean.forum.quest.AnsBean
import com.c114.common.data.model.bean.forum.quest.ContentZipBean
import com.c114.common.data.model.bean.forum.quest.QABackBean
import com.c114.common.data.model.bean.forum.quest.QuestZanBackBean
import com.c114.common.data.model.bean.mine.CheckMessage
import com.c114.common.data.model.bean.mine.FanBean
import com.c114.common.data.model.bean.mine.MessageBean
import com.c114.common.data.model.bean.mine.OtherPostBean
import com.c114.common.data.model.bean.mine.OtherReplyBean
import com.c114.common.data.model.bean.mine.OtherUserInfoBean
import com.c114.common.data.model.bean.mine.PrivateMessageShowBean
import com.c114.common.data.model.bean.mine.PublicMessageShowBean
import com.c114.common.data.model.bean.mine.ReadMindReplyBean
import com.c114.common.data.model.bean.mine.RemindBean
import com.c114.common.data.model.bean.mine.UpdateCareBean
import com.c114.common.data.model.bean.mine.UserSearchBean
import com.c114.common.data.model.bean.video.RecommendBean
import com.c114.common.network.apiC114Service
import com.c114.common.network.apiDVBNService
import com.c114.common.network.apiForumService
import com.c114.common.network.apiYFService
import com.c114.common.ui.edit.bean.PicBean
import com.c114.common.ui.editquest.bean.InfoBean
import com.c114.common.ui.editquest.bean.MenuTitleBean
import com.c114.common.ui.editquest.bean.QuestSendBackBean
import com.c114.common.util.CacheUtil
import com.c114.common.util.MD5Util
import com.c114.c114__android.untils.ParamsUntil
import com.c114.common.util.QuestParamUtils
import java.net.URLEncoder
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The lazy delegate builds the manager on first read. SYNCHRONIZED mode takes a lock during that
 * first build, so threads racing on the first access still share one instance.
 */
val httpRequestCoroutine by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    HttpRequestManger()
}

/**
 * Methods that don't wrap their body in withContext run the service call on whatever dispatcher
 * the caller is using.
 */
class HttpRequestManger {

    /**
     * Returns the raw Retrofit Response, so the caller checks the HTTP status and reads the body
     * itself. The ApiResponse-style methods instead get the parsed body straight from the service.
     */
    suspend fun getVersion(): Response<JsonVersionBean> {
        return apiC114Service.getVersion(ParamsUntil.token())
    }

    suspend fun getAd(): Response<AdJsonBean> {
        // Same pattern as getVersion, with a fixed "1" forwarded as the second argument.
        return apiC114Service.getAd(ParamsUntil.token(), "1")
    }

    suspend fun getListFirst(pageNo: Int): ApiResponse<ArrayList<NewsResponse>> {
        return withContext(Dispatchers.IO) {
            // The fully qualified name calls the package-level getListFirst, not this member. An
            // unqualified call would resolve to this method and recurse without end. The work runs
            // on Dispatchers.IO.
            com.c114.common.data.repository.request.getListFirst(pageNo)
        }
    }

    suspend fun getBanner(): ApiResponse<ArrayList<NewsResponse>> {
        return withContext(Dispatchers.IO) {
            // Qualified for the same reason as in getListFirst. Without the package prefix, this
            // would call the member getBanner again.
            com.c114.common.data.repository.request.getBanner()
        }
    }

    suspend fun getDVBNList(
        timestamp: String,
        signature: String,
        cid: String, pageNo: Int
    ): ApiResponse<ArrayList<DVBNListBean>> {
        // The timestamp and signature come from the caller unchanged; nothing is signed here.
        return apiDVBNService.getDVBNList(timestamp, signature, cid, pageNo)
    }

    suspend fun getNFVList(
        timestamp: String,
        signature: String,
        cid: String, pageNo: Int
    ): ApiResponse<ArrayList<DVBNListBean>> {
        // Calls the method of the same name as getDVBNList with the same argument list, but on
        // apiYFService. The two methods differ only in which backend answers.
        return apiYFService.getDVBNList(timestamp, signature, cid, pageNo)
    }

    ////-----------------话题相关------------------
    suspend fun getTopicList(pageNo: Int): ApiListResponse<ArrayList<TopicBean>> {
        // The page number goes before the token, which is the order the service method takes.
        return apiC114Service.getTopicList(pageNo, ParamsUntil.token())
    }

    ////-----------------详情相关------------------
    suspend fun getScrollList(date: String): ApiListResponse<ArrayList<ChildListBean>> {
        // The date string is forwarded as given; no formatting is done here.
        return apiC114Service.getScrollList(date, ParamsUntil.token())
    }

    suspend fun getChildList(
        sub: SubBean,
        pageNo: Int
    ): ApiListResponse<ArrayList<ChildListBean>> {
        // Unpacks three SubBean fields in order and puts the token before pageNo, matching the
        // service's parameter order.
        return apiC114Service.getChildList(
            sub.id,
            sub.content_img,
            sub.with_child,
            ParamsUntil.token(),
            pageNo
        )
    }

    suspend fun getNewsDetails(id: String, date: String): Response<DetailsBean> {
        return withContext(Dispatchers.IO) {
            // Qualified to reach the package-level getNewsDetails rather than this member, and
            // moved to Dispatchers.IO.
            com.c114.common.data.repository.request.getNewsDetails(id, date)
        }
    }

    suspend fun newsZan(id: String, type: String): ApiResponse<ArrayList<ZanBean>> {
        // The token is added after the caller's id and type.
        return apiC114Service.newsZan(id, type, ParamsUntil.token())
    }

    ///---------------论坛相关----------------
    suspend fun loginUser(
        username: String,
        password: String
    ): ApiUserLoginResponse<ArrayList<UserInfoBean>> {
        // Username and password are forwarded unchanged. The UserInfoBean list comes back inside
        // ApiUserLoginResponse.
        return apiForumService.userNameLogin(username, password)
    }

    suspend fun checkIphone(): ApiListResponse<ArrayList<CheckIphoneBean>> {
        // This method takes the user from appViewModel.userInfo rather than CacheUtil. It reads
        // the value three times with !!, so a null value throws NullPointerException before the
        // request starts.
        return apiForumService.checkIphone(
            appViewModel.userInfo.value!!.id,
            appViewModel.userInfo.value!!.username, appViewModel.userInfo.value!!.password
        )
    }

    suspend fun newsComm(param: NewsCommParam): ApiNewsContentResponse<ArrayList<BackBean>> {
        // Forwards every NewsCommParam field in order. The token comes from param.token, not
        // ParamsUntil.token(), so whoever builds the param has to fill it.
        return apiC114Service.newsCommon(
            param.id,
            param.uname,
            param.pwd,
            param.pid,
            param.anonymous,
            param.t,
            param.token,
            param.uid
        )
    }

    suspend fun collect(collect: CollectBean): ApiListResponse<ArrayList<SuccessBean>> {
        // CacheUtil.getUser() is called once for each credential, and !! throws if no user is
        // cached. The same pattern guards every forum action below that sends username and
        // password.
        return apiForumService
            .collect(
                collect.type,
                collect.id, collect.spaceuid, CacheUtil.getUser()?.username!!,
                CacheUtil.getUser()?.password!!, collect.subject
            )
    }

    suspend fun cancelCollect(collect: CollectBean): ApiListResponse<ArrayList<SuccessBean>> {
        // Only favid identifies the favorite to remove. The type and id fields of the bean are not
        // sent.
        return apiForumService
            .cancelCollect(collect.favid, CacheUtil.getUser()?.username!!, CacheUtil.getUser()?.password!!)
    }

    suspend fun checkCollect(collect: CollectBean): ApiListResponse<ArrayList<SuccessBean>> {
        // Identifies the item by type and id plus the cached credentials. It does not use favid.
        return apiForumService
            .checkCollect(
                collect.type,
                collect.id, CacheUtil.getUser()?.username!!, CacheUtil.getUser()?.password!!
            )
    }

    suspend fun zanForumMain(tid: String, pid: String): ApiListResponse<ArrayList<SuccessBean>> {
        // Sends the thread id and post id with the cached credentials, so it needs a logged-in
        // user.
        return apiForumService
            .zanForumMain(
                tid,
                pid,
                CacheUtil.getUser()?.username!!,
                CacheUtil.getUser()?.password!!
            )
    }

    suspend fun tagEndShow(
        timestamp: String,
        signature: String,
        id: String
    ): ApiResponse<TagEndShowBean> {
        // Uses apiYFService. dvbcnShow makes the same call on apiDVBNService.
        return apiYFService
            .getTagEndShow(timestamp, signature, id)
    }

    suspend fun dvbcnShow(
        timestamp: String,
        signature: String,
        id: String
    ): ApiResponse<TagEndShowBean> {
        // Mirrors tagEndShow with the same arguments, but on the DVBN backend.
        return apiDVBNService
            .getTagEndShow(timestamp, signature, id)
    }

    suspend fun tagEndClickZan(id: String): ApiResponse<TagShowZanBackBean> {
        // Takes only the id, with no timestamp or signature, unlike dvbcnClickZan.
        return apiYFService
            .clickTagEndZan(id)
    }

    suspend fun dvbcnClickZan(
        timeStr: String,
        signature: String,
        id: String
    ): APIDvbcnResponse<TagShowZanBackBean> {
        // Needs the caller's time string and signature, and returns APIDvbcnResponse instead of
        // ApiResponse.
        return apiDVBNService
            .clickDVBCNEndZan(timeStr, signature, id)
    }


    suspend fun forumListData(
        orderby: String,
        page: Int
    ): ApiListResponse<ArrayList<ForumFirstBean>> {
        // Sorting and paging values are passed through. No credentials are sent, so this works
        // when logged out.
        return apiForumService
            .forumFirstList(orderby, page)
    }

    suspend fun hotListData(orderby: String, page: Int): ApiListResponse<ArrayList<ForumListBean>> {
        // Same arguments as forumListData, but the service method returns ForumListBean items.
        return apiForumService
            .hotForumList(orderby, page)
    }

    suspend fun newListData(page: Int): ApiListResponse<ArrayList<ForumListBean>> {
        // Takes only a page number; there is no ordering argument.
        return apiForumService.newForumList(page)
    }

    suspend fun forumOtherListData(
        fid: String,
        orderby: String,
        page: Int
    ): ApiListResponse<ArrayList<ForumListBean>> {
        // The forum id fid picks the board. orderby and page are forwarded as in the other list
        // calls.
        return apiForumService
            .forumOtherList(fid, orderby, page)
    }

    suspend fun followDataList(page: Int): ApiListResponse<ArrayList<CareListBean>> {

        // Needs a cached user. The credentials go before the page number.
        return apiForumService
            .followList(
                CacheUtil.getUser()?.username!!,
                CacheUtil.getUser()?.password!!, page
            )
    }

    suspend fun questAndAnsDataList(page: Int): QuestAnsResponse<ArrayList<QuestAndAnsBean>> {
        // Both branches send the same request. Page 1 runs inside withContext(Dispatchers.IO),
        // while any other page, such as page=2, runs on the caller's dispatcher. Each branch
        // builds the same QuestAndAnsAllParam, with code "1001" and the page, twice: once for the
        // data string and once for the signature, so both come from identical values.
        return if (page == 1) {
            withContext(Dispatchers.IO) {
                apiForumService.questAndAnsListData(
                    QuestParamUtils.getQuestBeanData(QuestAndAnsAllParam(code = "1001", page = page)),
                    QuestParamUtils.getBeanSigMsg(QuestAndAnsAllParam(code = "1001", page = page))
                )
            }
        } else {
            apiForumService.questAndAnsListData(
                QuestParamUtils.getQuestBeanData(
                    QuestAndAnsAllParam(code = "1001", page = page)
                ),
                QuestParamUtils.getBeanSigMsg(
                    QuestAndAnsAllParam(code = "1001", page = page)
                )
            )
        }

    }

    // Loads the post body and the first page of replies in parallel
    suspend fun forumContent(tid: String): Response<ForumContentZip> {
        // withContext gives the scope that the async children need. Both requests run at once, and
        // if either throws, the scope cancels the other and the exception comes out of
        // forumContent.
        return withContext(Dispatchers.IO) {
            val content = async {
                // When logged out, empty strings stand in for the credentials so the request still
                // goes out. When logged in, getUser() is read again for each field.
                if (CacheUtil.getUser() == null) {
                    apiForumService.getForumContent(tid, "", "")
                } else {
                    apiForumService.getForumContent(
                        tid,
                        CacheUtil.getUser()!!.username,
                        CacheUtil.getUser()!!.password
                    )
                }
            }
            // Replies are always fetched from page 1, without credentials. Later pages come from
            // forumReplyList.
            val replies = async { apiForumService.getForumReplyList(tid, 1) }
            // Waits for both results. It takes the first element of forums_content, so an empty
            // list throws IndexOutOfBoundsException. Response.success wraps the merged bean
            // whatever HTTP status the two calls returned, as long as they didn't throw.
            val zip = async {
                Response.success(
                    ForumContentZip(
                        content = content.await().forums_content[0],
                        listForum = replies.await().replies_list
                    )
                )
            }
            zip.await()
        }
    }

    //百科
    suspend fun getBaike(key: String): Response<SearchResultZip> {
        // Three search requests for the same key run in parallel on Dispatchers.IO. A failure in
        // any of them cancels the others.
        return withContext(Dispatchers.IO) {
            val baike = async {
                apiForumService.baikeMessage(key)
            }
            val news = async {
                // Only the news search changes the key. Spaces become "|", then the result is
                // URL-encoded with the GB2312 charset; for example "5G net" becomes "5G|net" and
                // then "5G%7Cnet". The other two searches get the raw key.
                apiC114Service.searchNewsData(
                    key = URLEncoder.encode(key.replace(" ", "|"), "gb2312"),
                    page = 1,
                    token = ParamsUntil.token()
                )
            }
            val forum = async {
                // The forum search always asks for page 1.
                apiForumService.searchForumData_json(key, 1)
            }
            // Takes element 0 of both the baike list and the forum list, so an empty list there
            // throws. The news list is passed whole.
            val zip = async {
                Response.success(
                    SearchResultZip(
                        baikeMessage = baike.await().list[0],
                        listNews = news.await().list,
                        listForum = forum.await().list[0]
                    )
                )
            }
            zip.await()
        }
    }

    suspend fun forumReplyList(
        tid: String,
        page: Int
    ): ApiReplyPostResponse<ArrayList<ForumRepliesListBean>> {
        // Any page of replies. forumContent only loads page 1.
        return apiForumService.getForumReplyList(tid, page)
    }

    // Loads the four video channels in parallel and combines them into one bean
    suspend fun recommendOne(page: Int): Response<RecommendBean> = coroutineScope {
        // coroutineScope, not withContext, so these four requests run on the caller's dispatcher.
        // All four use the same page number and differ only in the fixed id.
        val top = async {
            apiC114Service.getVideoData(ParamsUntil.token(),page, "761")
        }

        val newest = async {
            apiC114Service.getVideoData(ParamsUntil.token(), page,"760")
        }

        val live = async {
            apiC114Service.getVideoData(ParamsUntil.token(), page,"5738")
        }

        val interview = async {
            apiC114Service.getVideoData(ParamsUntil.token(), page,"5918")
        }

        // Waits in a fixed order, so the total wait is set by the slowest request. The lists go
        // into RecommendBean by position: top, newest, live, interview. If any request fails, the
        // scope cancels the rest.
        val recommend = async {
            val top1 = top.await()
            val newest1 = newest.await()
            val live1 = live.await()
            val interview1 = interview.await()
            Response.success(RecommendBean(top1.list, newest1.list, live1.list, interview1.list))
        }
        recommend.await()
    }

    suspend fun videoList(page: Int, id: String): ApiListResponse<ArrayList<ChildListBean>> {
        // Same endpoint as recommendOne, with an id chosen by the caller. The arguments go in the
        // order token, page, id.
        return apiC114Service.getVideoData(ParamsUntil.token(), page, id)
    }

    ////------搜索
    suspend fun getSearchNewsData(
        key: String,
        page: Int
    ): ApiListResponse<ArrayList<ChildListBean>> {
        // Same key change as in getBaike: spaces become "|", then GB2312 URL encoding. For example
        // "a b" becomes "a%7Cb".
        return apiC114Service
            .searchNewsData(
                URLEncoder.encode(key.replace(" ", "|"), "gb2312"),
                page, ParamsUntil.token()
            )
    }

    suspend fun getSearchUserData(
        key: String,
        page: Int
    ): ApiListResponse<ArrayList<BaseMessageDataApiArrList<UserSearchBean>>> {
        // The key is sent raw, unlike the news search.
        return apiForumService.searchUserData(
            key,
            page
        )
    }

    suspend fun getSearchForumData(key: String, page: Int): ResponseBody {
        return withContext(Dispatchers.IO) {
            // Returns the raw ResponseBody on Dispatchers.IO. Parsing is left to the caller, who
            // owns the body once it is returned.
            apiForumService.searchForumData(key, page)
        }
    }

    suspend fun getSearchForumData_json(
        key: String,
        page: Int
    ): ApiListResponse<ArrayList<BaseMessageDataApiArrList<ForumSearchListBean>>> {
        // The typed counterpart of getSearchForumData. The same key and page produce a parsed list
        // instead of a body.
        return apiForumService.searchForumData_json(
            key,
            page
        )
    }

    suspend fun getOtherUserInfo(uid: String): ApiListResponse<ArrayList<OtherUserInfoBean>> {
        // Needs no login; only the uid is sent.
        return apiForumService.getOtherUserInfo(uid)
    }

    suspend fun checkCare(doc: String, uid: Int): ApiListResponse<ArrayList<CheckMessage>> {
        // doc and uid are forwarded unchanged, plus the cached credentials.
        return apiForumService.checkcare(
            doc,
            uid,
            CacheUtil.getUser()?.username!!,
            CacheUtil.getUser()?.password!!
        )
    }

    suspend fun upCare(doc: String, uid: Int): ApiListResponse<ArrayList<UpdateCareBean>> {
        // Same arguments as checkCare, sent to the upCare endpoint.
        return apiForumService.upCare(
            doc,
            uid,
            CacheUtil.getUser()?.username!!,
            CacheUtil.getUser()?.password!!
        )
    }

    suspend fun otherUserPost(
        uid: String,
        page: Int
    ): ApiListResponse<ArrayList<BaseMessageDataApiArrList<OtherPostBean>>> {
        // The fixed "thread" goes first, then the uid and page.
        return apiForumService.otherPost(
            "thread",
            uid, page
        )
    }

    suspend fun otherUserReply(
        uid: String,
        page: Int
    ): ApiListResponse<ArrayList<BaseMessageDataApiArrList<OtherReplyBean>>> {

        // The fixed "reply" goes first, to otherBack rather than otherPost.
        return apiForumService.otherBack(
            "reply",
            uid, page
        )
    }

    suspend fun other_fan_follow(
        doc: String,
        uid: String,
        page: Int
    ): ApiListResponse<ArrayList<FanBean>> {
        // doc, uid and page are forwarded as given, with no credentials.
        return apiForumService.fanAndFoll(
            doc,
            uid, page
        )
    }


    ///---消息---
    suspend fun privateMessageList(
        filter: String,
        page: Int
    ): ApiListResponse<ArrayList<BaseMessageDataApiBean<MessageBean>>> {
        // Puts the cached credentials between filter and page, so it needs a logged-in user.
        return apiForumService.privateMessageList(
            filter,
            CacheUtil.getUser()?.username!!,
            CacheUtil.getUser()?.password!!, page
        )

    }

    suspend fun sendPrivateMessage(
        users: String,
        message: String
    ): ApiListResponse<ArrayList<BaseMessageDataApiBean<MessageBean>>> {
        // The recipients string and the message follow the cached credentials.
        return apiForumService.sendPrivateMessage(
            CacheUtil.getUser()?.username!!,
            CacheUtil.getUser()?.password!!, users, message
        )
    }

    suspend fun haveLoginPostReportUser(
        pid: String,
        tid: String,
        fid: String,
        rtype: String,
        reason: String,
        message: String
    ): ApiListResponse<ArrayList<ReportBean>> {
        // Reports as the cached user. The six report fields follow the credentials in the order
        // given.
        return apiForumService.haveLoginPostReportUser(
            CacheUtil.getUser()?.username!!,
            CacheUtil.getUser()?.password!!,
            pid, tid, fid, rtype, reason, message
        )


    }

    //未登录举报
    suspend fun noHaveLoginPostReportUser(
        name: String,
        tel: String,
        pid: String,//评论的id
        tid: String,//帖子id
        fid: String,//版块id
        rtype: String,//操作类型
        reason: String,//举报原因
        message: String //用户举报原因补充文本信息
    ): ApiListResponse<ArrayList<ReportBean>> {
        // The reporter is named by name and tel instead of cached credentials, so this report
        // works with no cached user.
        return apiForumService.noHaveLoginPostReportUser(
            name,
            tel,
            pid, tid, fid, rtype, reason, message
        )


    }

    suspend fun sendEditPrivateMessage(
        users: String,
        message: String
    ): ApiListResponse<ArrayList<BaseMessageDataApiBean<MessageBean>>> {
        // Calls the same endpoint as sendPrivateMessage but with fixed account strings instead of
        // CacheUtil.getUser(). The sender is the same whoever is logged in, and no cached user is
        // needed.
        return apiForumService.sendPrivateMessage(
            "ExampleEditorDesk", "EDITOR_PASSWORD_PLACEHOLDER", users, message
        )
    }


    suspend fun privateMessageShowList(
        touid: String, page: Int
    ): ApiListResponse<ArrayList<BaseMessageDataApiArrList<PrivateMessageShowBean>>> {
        // Cached credentials come first, then the other user's id and the page.
        return apiForumService.privateMessageShow(
            CacheUtil.getUser()?.username!!,
            CacheUtil.getUser()?.password!!, touid, page
        )
    }

    suspend fun publicMessageShow(
        pmid: String
    ): ApiListResponse<ArrayList<BaseMessageDataApiArrList<PublicMessageShowBean>>> {
        // Cached credentials come first, then pmid.
        return apiForumService.publicMessageShow(
            CacheUtil.getUser()?.username!!,
            CacheUtil.getUser()?.password!!, pmid
        )
    }

    suspend fun postRemind(
        doc: String,
        isread: String,
        page: Int
    ): ApiListResponse<ArrayList<RemindBean>> {
        // doc and isread go before the credentials, and page comes last.
        return apiForumService.postRemind(
            doc, isread, CacheUtil.getUser()?.username!!,
            CacheUtil.getUser()?.password!!, page
        )

    }

    suspend fun addImageEdit(
        map: Map<String, String>
    ): ApiListResponse<ArrayList<PicBean>> {
        // The map is forwarded as is. No token or credentials are added here.
        return apiForumService.addImage(map)
    }

    suspend fun deleteImageEdit(
        aid: String
    ): ApiListResponse<ArrayList<DeleteImageBean>> {
        // Empty strings fill the first and last arguments. Only aid and the cached credentials
        // carry values.
        return apiForumService
            .deleImage(
                "", CacheUtil.getUser()?.username!!,
                CacheUtil.getUser()?.password!!, aid, ""
            )

    }

    suspend fun collectionList(
        type: String,
        page: Int
    ): ApiListResponse<ArrayList<ListCollectionBean>> {

        // type and page go before the credentials, unlike most calls here, which put the
        // credentials first.
        return apiForumService.collList(
            type,
            page,
            CacheUtil.getUser()?.username!!,
            CacheUtil.getUser()?.password!!
        )

    }

    ///-----乐问相关----------

    suspend fun getQuestCore(edata: String, signMsg: String): QuestAnsResponse<InfoBean> {
        // edata and signMsg are forwarded unchanged. getQuestMenu, by contrast, builds its own
        // data and signature.
        return apiForumService.have_quest_score(edata, signMsg)
    }

    suspend fun getQuestMenu(
        edata: String,
        signMsg: String
    ): QuestAnsResponse<ArrayList<MenuTitleBean>> {
        // The two arguments are used as code values: edata sets the code of the data param and
        // signMsg sets the code of the signature param. Passing the same code for both gives a
        // data string and signature built from identical params.
        return apiForumService.quest_type_list(
            QuestParamUtils.getQuestBeanData(
                QuestAndAnsAllParam(code = edata)
            ), QuestParamUtils.getBeanSigMsg(
                QuestAndAnsAllParam(code = signMsg)
            )
        )
    }

    suspend fun sendQuest(edata: String, signMsg: String): QuestAnsResponse<QuestSendBackBean> {
        // The data string and signature are already built by the caller and are forwarded
        // unchanged.
        return apiForumService.quest_send(
            edata,
            signMsg
        )
    }

    suspend fun sendPostNoImage(
        tid: String,
        message: String
    ): PostReplyInfoResponse<ArrayList<ReplyPostBackBean>> {
        // A reply without images: tid and message, then the cached credentials.
        return apiForumService
            .postReplyBackNoImg(
                tid,
                message,
                CacheUtil.getUser()?.username!!, CacheUtil.getUser()?.password!!
            )
    }

    suspend fun sendPostHaveImage(
        tid: String,
        message: String,
        map: Map<String, String>
    ): PostReplyInfoResponse<ArrayList<ReplyPostBackBean>> {
        // Same as sendPostNoImage, with the image map added last.
        return apiForumService.postReplyBackHaveImg(
            tid, message, CacheUtil.getUser()?.username!!,
            CacheUtil.getUser()?.password!!, map
        )
    }

    suspend fun postYNoImg(
        tid: String,
        pid: String,
        message: String,
        noticetrimstr: String
    ): PostReplyInfoResponse<ArrayList<ReplyPostBackBean>> {
        // pid is passed before tid, the reverse of this method's parameter order. Keep that in
        // mind when changing either signature.
        return apiForumService.postYNoImg(
            pid,
            tid,
            message,
            CacheUtil.getUser()?.username!!,
            CacheUtil.getUser()?.password!!,
            noticetrimstr
        )
    }

    suspend fun postYHaveImg(
        tid: String,
        pid: String,
        message: String,
        noticetrimstr: String,
        map: Map<String, String>
    ): PostReplyInfoResponse<ArrayList<ReplyPostBackBean>> {
        // Same argument order as postYNoImg, with pid before tid and the image map last.
        return apiForumService.postYHaveImg(
            pid,
            tid,
            message,
            CacheUtil.getUser()?.username!!,
            CacheUtil.getUser()?.password!!,
            noticetrimstr,
            map
        )
    }

    suspend fun getEmail(): ApiListResponse<ArrayList<TipEmailBean>> {
        // The fixed "getexmail" is the only argument.
        return apiForumService.getEmail("getexmail")
    }

    suspend fun newsCommonZan(reply_id: String): ApiResponse<ArrayList<CommonZanBean>> {
        // The reply id and token are sent with no user credentials.
        return apiC114Service.commonZan(
            reply_id,
            ParamsUntil.token()
        )
    }

    suspend fun downRes(aid: String): ApiListResponse<ArrayList<SuccessBean>> {
        // Needs a cached user. aid is sent first.
        return apiForumService.downres(aid,CacheUtil.getUser()?.username!!,CacheUtil.getUser()?.password!!)
    }

    suspend fun getCode(
        type: String,
        iphoneNumber: String,
        api_appid: String,
        timestamp: String
    ): ApiListResponse<ArrayList<SuccessBean>> {
        // The fifth argument is computed by MD5Util.TokenMd5 from api_appid and timestamp. The
        // same timestamp is therefore sent both as is and folded into that value.
        return apiForumService.getCode(type, iphoneNumber, api_appid, timestamp,
          MD5Util.TokenMd5(api_appid, timestamp))
    }


    suspend fun regUser(
       name:String,password:String,emailrg:String,mobile:String,smssec:String,sex:String,password2:String
    ): ApiListResponse<ArrayList<SuccessBean>> {
        // All seven fields are forwarded unchanged. password and password2 are not compared here.
        return apiForumService.regUser(name,password,emailrg,mobile,smssec,sex,password2)
    }

    suspend fun bindIphone(
       password:String,iphoneNumber:String,code:String
    ): ApiListResponse<ArrayList<SuccessBean>> {
        // The username comes from the cache, but the password comes from the argument, not from
        // the cached user.
        return apiForumService.ipboneBind(CacheUtil.getUser()?.username!!,password,iphoneNumber,code)
    }

    suspend fun upCode_ForgertPass(
        iphoneNumber:String,code:String
    ): ApiListResponse<ArrayList<UpPassCodeBean>> {
        // Needs no login; only the phone number and code are sent.
        return apiForumService.upPassIphoneCode(iphoneNumber,code)
    }

    suspend fun updatePassword(
        uid:String,id:String,m:String,newpasswd1:String,newpasswd2:String
    ): ApiListResponse<ArrayList<SuccessBean>> {
        // The five values are forwarded as given, with no cached credentials added.
        return apiForumService.upPass(uid,id,m,newpasswd1,newpasswd2)
    }

    //--------------绑定相关---------
    suspend fun checkBindWx(openid:String,unid:String): ApiListResponse<ArrayList<BindWxCheck>> {
        // Only openid and unid are sent, so this works before login.
        return apiForumService.bindWxCheck(openid,unid)
    }

    suspend fun bindHaveUser(
        uniod:String,
        username:String,
        password:String,
        openid:String,
    ): ApiListResponse<ArrayList<BindWxCheck>> {
        // The supplied account credentials are forwarded with uniod and openid, not the cached
        // user's.
        return apiForumService.bind_account(
            uniod,
            username,
            password,
            openid
        )
    }

    suspend fun wxRegAccount(
        uniod:String,
        username:String,
        password:String,
        gener:String,
        openid:String,
        icon:String
    ): ApiListResponse<ArrayList<BindWxCheck>> {
        // Six fields are forwarded in order, with icon last.
        return apiForumService.bind_wx(
            uniod,
            username,
            password,
            gener,
            openid,
            icon )
    }


    //---------乐问正文----
    // Loads the question body and the first page of answers in parallel
    suspend fun quest_ans_content(qid: String): Response<ContentZipBean> {
        // The content request uses code "1005". The answer request uses code "1010" with page 1,
        // the same request that ansList(qid, 1) sends.
        return withContext(Dispatchers.IO) {
            val content = async {
                apiForumService.quest_content(
                    QuestParamUtils.getQuestBeanData(QuestAndAnsAllParam(code = "1005", qid = qid)),
                    QuestParamUtils.getBeanSigMsg(QuestAndAnsAllParam(code = "1005", qid = qid))
                )
            }
            val answers = async {
                apiForumService.ansData(
                    QuestParamUtils.getQuestBeanData(QuestAndAnsAllParam(code = "1010", qid = qid, page = 1)),
                    QuestParamUtils.getBeanSigMsg(QuestAndAnsAllParam(code = "1010", qid = qid, page = 1))
                )
            }
            // Keeps only the info field of each response. A failure in either request cancels the
            // other and propagates.
            val zip = async {
                Response.success(
                    ContentZipBean(
                        contentBean = content.await().info,
                        ansBean = answers.await().info
                    )
                )
            }
            zip.await()
        }
    }

    suspend fun ansList(qid: String, pageNo: Int): QuestAnsResponse<ArrayList<AnsBean>> {
        // Builds the same code "1010" param twice, for data and signature. Paging moves by pageNo.
        return apiForumService.ansData(
            QuestParamUtils.getQuestBeanData(
                QuestAndAnsAllParam(code = "1010", qid = qid, page = pageNo)
            ),
            QuestParamUtils.getBeanSigMsg(
                QuestAndAnsAllParam(code = "1010", qid = qid, page = pageNo)
            )
        )
    }

    suspend fun ansZan(qid: String, aid: String): QuestAnsResponse<QuestZanBackBean> {
        // Uses the positional 15-argument constructor, with the cached username and password in
        // the fifth and sixth slots. The identical list is built for both data and signature, and
        // a missing user throws before the request.
        return apiForumService.ansZan(
            QuestParamUtils.getQuestBeanData(
                QuestAndAnsAllParam(
                    "1012", null, null, null, CacheUtil.getUser()?.username!!, CacheUtil.getUser()?.password!!, qid,
                    null, null, 0, null, aid, "1", null, null
                )
            ), QuestParamUtils.getBeanSigMsg(
                QuestAndAnsAllParam(
                    "1012", null, null, null,
                    CacheUtil.getUser()?.username!!, CacheUtil.getUser()?.password!!, qid, null, null, 0, null, aid, "1", null, null
                )
            )
        )
    }

    suspend fun ansYin(aid: String, pageNo: Int): QuestAnsResponse<ArrayList<AnsBean>> {
        // Same ansData endpoint as ansList, but with code "1016", aid in place of qid, and no
        // credentials.
        return apiForumService.ansData(
            QuestParamUtils.getQuestBeanData(
                QuestAndAnsAllParam("1016", null, null, null, null, null, null, null, null, pageNo, null, aid, null, null, null)
            ),
            QuestParamUtils.getBeanSigMsg(
                QuestAndAnsAllParam("1016", null, null, null, null, null, null, null, null, pageNo, null, aid, null, null, null)
            )
        )
    }

    suspend fun aBack(qid: String, message: String): QuestAnsResponse<QABackBean> {
        // Code "1011", with qid, message and the cached credentials. Unlike ayback, it sends no
        // aid.
        return apiForumService.QABack(
            QuestParamUtils.getQuestBeanData(
                QuestAndAnsAllParam("1011", null, null, null, CacheUtil.getUser()?.username!!, CacheUtil.getUser()?.password!!, qid, null, null, 0, null, null, null, message, null)
            ),
            QuestParamUtils.getBeanSigMsg(
                QuestAndAnsAllParam("1011", null, null, null, CacheUtil.getUser()?.username!!, CacheUtil.getUser()?.password!!, qid, null, null, 0, null, null, null, message, null)
            )
        )
    }

    suspend fun ayback(aid: String, qid: String, message: String): QuestAnsResponse<QABackBean> {
        // Same QABack endpoint as aBack, with code "1015" and aid added.
        return apiForumService.QABack(
            QuestParamUtils.getQuestBeanData(
                QuestAndAnsAllParam("1015", null, null, null, CacheUtil.getUser()?.username!!, CacheUtil.getUser()?.password!!, qid, null, null, 0, null, aid, null, message, null)
            ),
            QuestParamUtils.getBeanSigMsg(
                QuestAndAnsAllParam("1015", null, null, null, CacheUtil.getUser()?.username!!, CacheUtil.getUser()?.password!!, qid, null, null, 0, null, aid, null, message, null)
            )
        )
    }

    suspend fun getMessageNumber(): ApiListResponse<ArrayList<NotificationBean>> {
        // Sends only the cached credentials, so it needs a logged-in user.
        return apiForumService.messageNotNumber(CacheUtil.getUser()?.username!!, CacheUtil.getUser()?.password!!)
    }

    suspend fun getZanList(
        tid: String,
        pid: String,
        page: Int
    ): ApiListResponse<ArrayList<SupportShowBean>> {
        // Paging of the like list is keyed by tid and pid. No credentials are sent.
        return apiForumService.zanList(tid, pid, page)
    }

    suspend fun voteUp(
        tid: String,
        map: Map<String, String>
    ): ApiListResponse<ArrayList<VoteBackBean>> {
        // tid.toInt() turns "123" into 123. A blank or non-numeric tid throws
        // NumberFormatException before any request. The map goes first.
        return apiForumService.voteUp(
            map, tid.toInt(),
            CacheUtil.getUser()?.username!!,
            CacheUtil.getUser()?.password!!
        )
    }

    suspend fun sendEditPost(
        fid: String,
        subject: String,
        message: String,
        json: String
    ): ApiPostInfoResponse<ArrayList<SendPostContriBean>> {
        // The cached credentials go before json, which is passed last.
        return apiForumService.sendPostContent(
            fid,
            subject,
            message,
            CacheUtil.getUser()?.username!!,
            CacheUtil.getUser()?.password!!, json
        )
    }

    suspend fun remind_float(
        tid: String,
        pid: String
    ): ApiReplyPostResponse<ArrayList<ReadMindReplyBean>> {
        // Only tid and pid are sent, with no credentials.
        return apiForumService.remind_float(tid, pid)
    }

    suspend fun loginIphone(
        iphone: String,
        smscode: String
    ): ApiListResponse<ArrayList<BindWxCheck>> {
        // Logs in with the phone number and the SMS code as given.
        return apiForumService.loginIphone(iphone, smscode)
    }

}
