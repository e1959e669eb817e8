/*
 * Declares, as a Retrofit interface, the HTTP endpoints the app calls on its news, DVBN, forum,
 * wiki and Q&A servers. Retrofit builds an implementation from one of the companion base
 * addresses, and coroutine code calls its suspend methods directly. For each call, Retrofit joins
 * the relative path and any fixed query in it with the @Query values, puts @Field and @FieldMap
 * values in a form body, and parses the reply into the declared wrapper type. Nothing is kept
 * between calls: forum methods that act for a user take username and password as arguments on
 * every request.
 */
package com.c114.common.network

import com.c114.common.data.model.bean.APIDvbcnResponse
import com.c114.common.data.model.bean.ApiForumContentResponse
import com.c114.common.data.model.bean.ApiListResponse
import com.c114.common.data.model.bean.ApiNewsContentResponse
import com.c114.common.data.model.bean.ApiPostInfoResponse
import com.c114.common.data.model.bean.ApiReplyPostResponse
import com.c114.common.data.model.bean.ApiResponse
import com.c114.common.data.model.bean.ApiUserLoginResponse
import com.c114.common.data.model.bean.PostReplyInfoResponse
import com.c114.common.data.model.bean.QuestAnsResponse
import com.c114.common.data.model.bean.back.CheckIphoneBean
import com.c114.common.data.model.bean.back.DeleteImageBean
import com.c114.common.data.model.bean.back.ReportBean
import com.c114.common.data.model.bean.back.SendPostContriBean
import com.c114.common.data.model.bean.back.SuccessBean
import com.c114.common.data.model.bean.back.UserInfoBean
import com.c114.common.data.model.bean.back.VoteBackBean
import com.c114.common.data.model.bean.baike.BaikeBean
import com.c114.common.data.model.bean.c114.AdJsonBean
import com.c114.common.data.model.bean.c114.BackBean
import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.common.data.model.bean.c114.CommonZanBean
import com.c114.common.data.model.bean.c114.DetailsBean
import com.c114.common.data.model.bean.c114.NewsResponse
import com.c114.common.data.model.bean.c114.TopicBean
import com.c114.common.data.model.bean.c114.ZanBean
import com.c114.common.data.model.bean.content.TagEndShowBean
import com.c114.common.data.model.bean.dvbn.DVBNListBean
import com.c114.common.data.model.bean.dvbn.TagShowZanBackBean
import com.c114.common.data.model.bean.forum.BaseMessageDataApiArrList
import com.c114.common.data.model.bean.forum.BaseMessageDataApiBean
import com.c114.common.data.model.bean.forum.BindWxCheck
import com.c114.common.data.model.bean.forum.CareListBean
import com.c114.common.data.model.bean.forum.ContentPostBean
import com.c114.common.data.model.bean.forum.ForumFirstBean
import com.c114.common.data.model.bean.forum.ForumListBean
import com.c114.common.data.model.bean.forum.ForumRepliesListBean
import com.c114.common.data.model.bean.forum.ForumSearchListBean
import com.c114.common.data.model.bean.forum.JsonVersionBean
import com.c114.common.data.model.bean.forum.ListCollectionBean
import com.c114.common.data.model.bean.forum.NotificationBean
import com.c114.common.data.model.bean.forum.QuestAndAnsBean
import com.c114.common.data.model.bean.forum.ReplyPostBackBean
import com.c114.common.data.model.bean.forum.SupportShowBean
import com.c114.common.data.model.bean.forum.TipEmailBean
import com.c114.common.data.model.bean.forum.UpPassCodeBean
import com.c114.common.data.model.bean.forum.quest.AnsBean
import com.c114.common.data.model.bean.forum.quest.QABackBean
import com.c114.common.data.model.bean.forum.quest.QuestContentBean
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
import com.c114.common.ui.edit.bean.PicBean
import com.c114.common.ui.editquest.bean.InfoBean
import com.c114.common.ui.editquest.bean.MenuTitleBean
import com.c114.common.ui.editquest.bean.QuestSendBackBean

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every method is suspend, so calls must come from a coroutine. Methods whose return type is a
 * body type throw on a non-2xx status. Methods that return Response<T> hand the status back to the
 * caller instead. Every path is relative and has no leading slash, so it is appended to the path
 * of the base address the Retrofit instance was built with. A method therefore works only on an
 * instance built on the server that serves its path.
 */
interface ApiService {

    /**
     * Holds the base addresses that Retrofit instances for this interface can be built on. A
     * Retrofit base URL must end in "/", otherwise the relative paths below would replace its last
     * path segment rather than extend it.
     */
    companion object {
        /**
         * Base address for the news endpoints. It comes from ServerSetting.url with the key
         * "news/" and the given fallback address. It is a val evaluated when the companion is
         * initialised, not a compile-time constant.
         */
        val C114_URL = ServerSetting.url("news/", "https://www.news-site.example/")
        /**
         * Base address for the DVBN calls, such as the endpoints that take a timestamp and
         * signature. It is built the same way as C114_URL, with its own key and fallback.
         */
        val DVBN_URL = ServerSetting.url("dvbn/", "http://www.tv-portal.example/")
        /**
         * Base address for the forum calls (the api_mobile2 paths). It comes from
         * ServerSetting.url like the news address.
         */
        val FORUM_URL = ServerSetting.url("forum/", "https://www.forum-site.example/")
        /**
         * Unlike the other addresses, this is a compile-time const and does not go through
         * ServerSetting.url. Any change means rebuilding.
         */
        const val BAIKE_URL = "http://wiki.news-site.example/"
        /**
         * A further base address, built through ServerSetting.url with the key "yf/" and its own
         * fallback.
         */
        val YF_URL = ServerSetting.url("yf/", "http://www.news-net.example/")
    }

    /**
     * Returns Response, so a non-2xx reply does not throw. Callers must check isSuccessful(), and
     * body() can be null.
     */
    @GET("api/version.json")
    suspend fun getVersion(@Query("token") token: String): Response<JsonVersionBean>

    /**
     * Sends child and page as query parameters. For example, child "a" and page 2 give
     * api/json/topimg.asp?child=a&page=2. The request is the same as getNewsData's; only the
     * method name differs.
     */
    @GET("api/json/topimg.asp")//轮播图后面
    suspend fun getBanner(@Query("child") child: String,
                          @Query("page") pageNo: Int): ApiResponse<ArrayList<NewsResponse>>

    //获取滚动新闻
    @GET("api/json/index_android.asp?child=roll")
    suspend fun getScrollList(@Query("date") date: String, @Query("token") token: String): ApiListResponse<ArrayList<ChildListBean>>

    //首页
    @GET("api/json/topimg.asp")//轮播图后面
    suspend fun getNewsData(@Query("child") child: String,
                            @Query("page") pageNo: Int): ApiResponse<ArrayList<NewsResponse>>

    //获取资讯展示
    @GET("api/json/index_android.asp")
    suspend fun getFlashNews(@Query("child") child: String, @Query("token") token: String): ApiListResponse<ArrayList<NewsResponse>>

    //热门资讯
    @GET("api/json/index_android.asp?child=list")
    suspend fun getChildList(@Query("id") id: String, @Query("contentimg") content_img: String,
                             @Query("withchild") with_child: String, @Query("token") token: String, @Query("page") page: Int): ApiListResponse<ArrayList<ChildListBean>>


    /**
     * The fixed child=list comes first, then the parameters in declaration order. For example,
     * token "t", page 2 and id "55" give index_android.asp?child=list&token=t&page=2&id=55. It is
     * the same endpoint as getChildList but leaves out contentimg and withchild.
     */
    @GET("api/json/index_android.asp?child=list")
    suspend fun getVideoData(@Query("token") token: String, @Query("page") page: Int, @Query("id") id: String): ApiListResponse<ArrayList<ChildListBean>>

    /**
     * The Int page is turned into its decimal text when the query is built. child=topic picks this
     * listing on the shared index_android.asp endpoint.
     */
    @GET("api/json/index_android.asp?child=topic")
    suspend fun getTopicList(@Query("page") page: Int, @Query("token") token: String): ApiListResponse<ArrayList<TopicBean>>

    /**
     * Uses the shared index_android.asp endpoint with child=relative. id names the article whose
     * related items are listed, and the result uses the same ChildListBean shape as the other
     * lists.
     */
    @GET("api/json/index_android.asp?child=relative")
    suspend fun getNewsAbout(@Query("id") id: String, @Query("token") token: String): ApiListResponse<ArrayList<ChildListBean>>

    /**
     * The detail request is keyed by both id and date. Because the return type is Response, an
     * HTTP error leaves body() null instead of throwing.
     */
    @GET("api/json/read.asp")
    suspend fun getNewsDetails(@Query("id") id: String, @Query("date") date: String): Response<DetailsBean>

    /**
     * A POST with no body argument: Retrofit sends an empty body, and id and token go in the URL.
     * Response<Void> means the reply body is never converted, so only the status is available.
     */
    @POST("api/json/read_hits.asp")
    suspend fun getNewsReadNumber(@Query("id") id: String, @Query("token") token: String): Response<Void>

    /**
     * type is passed through unchanged in the URL. The reply is parsed as a list of ZanBean inside
     * ApiResponse.
     */
    @POST("api/json/read_digg.asp")
    suspend fun newsZan(@Query("id") id: String, @Query("type") type: String, @Query("token") token: String): ApiResponse<ArrayList<ZanBean>>

    /**
     * The re parameter is sent as given. As with getVersion, a failed status comes back in
     * Response instead of as an exception.
     */
    @GET("api/json/ad.asp")
    suspend fun getAd(@Query("token") token: String, @Query("re") re: String): Response<AdJsonBean>

    /**
     * 获取列表
     */
    @GET("api.php/mobile/morezx?mod=list&appid=apimobile")
    suspend fun getDVBNList(@Query("timestamp") timestamp: String, @Query("signature") signature: String,@Query("cid") cid:String,@Query("page") page: Int): ApiResponse<ArrayList<DVBNListBean>>

    /**
     * 文章末尾详细内容
     */
    @GET("api.php/mobile/show?appid=apimobile")
    suspend fun getTagEndShow(@Query("timestamp") timestamp: String, @Query("signature") signature: String,@Query("id") id:String): ApiResponse<TagEndShowBean>

    /**
     * 点赞
     */
    @POST("api.php/mobile/ding/appid/apimobile")
    suspend fun clickDVBCNEndZan(@Query("timestamp") timestamp: String, @Query("signature") signature: String,@Query("id") id:String): APIDvbcnResponse<TagShowZanBackBean>


    /**
     * 点赞
     */
    @POST("api/mobile.php?mod=ding&do=click")
    suspend fun clickTagEndZan(@Query("id") id:String): ApiResponse<TagShowZanBackBean>

    /**
     *评论点赞
     */
    @POST("api/json/comment_post.asp?t=support")
    suspend fun commonZan(@Query("cid") id:String,@Query("token") token:String): ApiResponse<ArrayList<CommonZanBean>>


    /**
     * 评论
     */

    @POST("api/json/comment_post.asp")
    suspend fun newsCommon(@Query("id") id: String, @Query("uname") uname: String,
                           @Query("pwd") pwd: String, @Query("pid") pid: String,
                           @Query("anonymous") anonymous: String, @Query("t") t: String,
                           @Query("token") token: String,@Query("uid") uid: String): ApiNewsContentResponse<ArrayList<BackBean>>


    @FormUrlEncoded
    @POST("asktech/api/open/")
    suspend fun quest_send(@Field("EData") edata: String,
                   @Field("SignMsg") signMsg: String): QuestAnsResponse<QuestSendBackBean>

    /**
     * Same path and fields as quest_send. Only the declared result type differs, and the reply is
     * parsed into InfoBean.
     */
    @FormUrlEncoded
    @POST("asktech/api/open/")
    suspend fun have_quest_score(@Field("EData") edata: String,
                         @Field("SignMsg") signMsg: String): QuestAnsResponse<InfoBean>



    /**
     * 论坛接口
     */
    //版块集合
    @FormUrlEncoded
    @POST("asktech/api/open/")
    suspend fun quest_type_list(@Field("EData") edata: String,
                        @Field("SignMsg") signMsg: String): QuestAnsResponse<ArrayList<MenuTitleBean>>


    //文件的上传
    //在请求体中传递参数，使用@Field将文件参数拆开
     @FormUrlEncoded
     @POST("api_mobile2/forum.php?mod=ajax&action=addattach&from=app&app=android")
     suspend fun addImage(@FieldMap param:Map<String,String>): ApiListResponse<ArrayList<PicBean>>

    /**
     * Posts the EData/SignMsg pair to the shared asktech path. The reply is parsed into a single
     * QuestContentBean. The parameter is spelled sigMsg, but the wire name is SignMsg.
     */
    @FormUrlEncoded
    @POST("asktech/api/open/")
    suspend fun quest_content(@Field("EData") edata: String,
                      @Field("SignMsg") sigMsg: String): QuestAnsResponse<QuestContentBean>


    /**
     * Same request shape as the other asktech calls. The reply is expected to hold a list of
     * QuestAndAnsBean.
     */
    @FormUrlEncoded
    @POST("asktech/api/open/")
    suspend fun questAndAnsListData(@Field("EData") edata: String,
                          @Field("SignMsg") signMsg: String): QuestAnsResponse<ArrayList<QuestAndAnsBean>>


    /**
     * Another asktech call on the same path. Its reply is parsed into QuestZanBackBean.
     */
    @FormUrlEncoded
    @POST("asktech/api/open/")
    suspend fun ansZan(@Field("EData") edata: String,
                       @Field("SignMsg") sigMsg: String): QuestAnsResponse<QuestZanBackBean>

    /**
     * POST with word in the query string and no body. The result is two levels deep: a list of
     * BaseMessageDataApiArrList wrappers, each holding BaikeBean items.
     */
    @POST("plugins/baike.php?action=appapi&from=app")
    suspend fun baikeMessage(@Query("word") word: String): ApiListResponse<ArrayList<BaseMessageDataApiArrList<BaikeBean>>>


    /**
     * Posts the encoded pair like the other asktech calls. The reply is read as one QABackBean.
     */
    @FormUrlEncoded
    @POST("asktech/api/open/")
    suspend fun QABack(@Field("EData") edata: String,
                       @Field("SignMsg") sigMsg: String): QuestAnsResponse<QABackBean>


    /**
     * Last of the asktech calls. Its reply is parsed as a list of AnsBean.
     */
    @FormUrlEncoded
    @POST("asktech/api/open/")
    suspend fun ansData(@Field("EData") edata: String,
                @Field("SignMsg") sigMsg: String): QuestAnsResponse<ArrayList<AnsBean>>

    //--------------------------登录------------------------------------------------
    //用户登录
    @POST("api_mobile2/login.php?from=app&app=android")
    suspend fun userNameLogin(@Query("username") username: String, @Query("password") password: String): ApiUserLoginResponse<ArrayList<UserInfoBean>>

    //验证码登录
    @POST("api_mobile2/member.php?mod=smslogin&do=login&from=app")
    suspend fun loginIphone(@Query("mobile") mobile: String, @Query("smsseccode") smsseccode: String): ApiListResponse<ArrayList<BindWxCheck>>

    //验证码获取
    @POST("api_mobile2/member.php?mod=smslogin&do=sendsms&from=app&app=android&ischeck=1")
    suspend fun getCode(@Query("type") type: String, @Query("mobile") moble: String,
                        @Query("appid") api_appid: String, @Query("timestamp") timestamp: String,
                        @Query("signature") signature: String): ApiListResponse<ArrayList<SuccessBean>>

    //微信登录
    @POST("api_mobile2/member.php?mod=wxlogin&do=checkwx")
    suspend fun bindWxCheck(@Query("openid") openid: String, @Query("unionid") unionid: String): ApiListResponse<ArrayList<BindWxCheck>>


    /**
     * 检查手机绑定
     */
    @POST("api_mobile2/member.php?mod=smslogin&do=checkbind&from=app&app=android")
    suspend fun checkIphone(@Query("uid") uid: String, @Query("app_username") name: String,
                            @Query("app_password") password: String): ApiListResponse<ArrayList<CheckIphoneBean>>


    /**
     * 验证码绑定
     */
    @POST("api_mobile2/member.php?mod=smslogin&do=bind&from=app&app=android")
    suspend fun ipboneBind(@Query("username") name: String, @Query("password") password: String,
                           @Query("mobile") mobile: String, @Query("smssec") smssec: String): ApiListResponse<ArrayList<SuccessBean>>

    /**
     * 绑定并登录
     */
    @POST("api_mobile2/member.php?mod=wxlogin&do=bind")
    suspend fun bind_account(@Query("unionid") uniod: String, @Query("username") username: String,
                             @Query("password") password: String, @Query("openid") openid: String): ApiListResponse<ArrayList<BindWxCheck>>


    /**
     * 注册并登录
     */
    @POST("api_mobile2/member.php?mod=wxlogin&do=reg")
    suspend fun bind_wx(@Query("unionid") ubionid: String, @Query("username") username: String,
                        @Query("password") password: String, @Query("gender") gender: String,
                        @Query("openid") openid: String, @Query("iconurl") iconurl: String): ApiListResponse<ArrayList<BindWxCheck>>

    /**
     * 找回密码：设置新密码
     */
    @POST("api_mobile2/member.php?mod=smslogin&do=getpasswd&from=app&app=android")
    suspend fun upPass(@Query("uid") uid: String, @Query("id") id: String, @Query("m") m: String,
                       @Query("newpasswd1") newpasswd1: String, @Query("newpasswd2") newpasswd2: String): ApiListResponse<ArrayList<SuccessBean>>

    /**
     * 找回密码：校验短信验证码
     */
    @POST("api_mobile2/member.php?mod=smslogin&do=getpass&from=app&app=android")
    suspend fun upPassIphoneCode(@Query("mobile") mobile: String, @Query("smsseccode") msseccode: String): ApiListResponse<ArrayList<UpPassCodeBean>>

    //------------------论坛版块--------------------------
    /**
     *论坛首页
     */
    @GET("api_mobile2/threads_top.php?from=app&app=android&linkurl=1")
    suspend fun forumFirstList(@Query("orderby") orderby: String, @Query("page") page: Int): ApiListResponse<ArrayList<ForumFirstBean>>

    /**
     *
     * hot  lastpost heats
     */
    @GET("api_mobile2/forumdisplay.php?from=app&app=android")
    suspend fun forumOtherList(@Query("fid") fid: String, @Query("orderby") orderby: String, @Query("page") page: Int): ApiListResponse<ArrayList<ForumListBean>>

    /**
     * orderby and page are added after the fixed from and app parameters. The path is sent with
     * the capitalisation written here.
     */
    @GET("Api_mobile2/threads_hot.php?from=app&app=android")
    suspend fun hotForumList(@Query("orderby") orderby: String, @Query("page") page: Int): ApiListResponse<ArrayList<ForumListBean>>



    /**
     * Takes only page. Its results share ForumListBean with hotForumList and forumOtherList.
     */
    @GET("Api_mobile2/threads_new.php?from=app&app=android")
    suspend fun newForumList(@Query("page") page: Int): ApiListResponse<ArrayList<ForumListBean>>


    /**
     * 回帖点赞
     */
    @POST("api_mobile2/forum.php?mod=misc&action=postreview&do=support&from=app&app=android")
    suspend fun zanForumMain(@Query("tid") tid: String, @Query("pid") pid: String,
                              @Query("username") username: String, @Query("password") password: String): ApiListResponse<ArrayList<SuccessBean>>


    /**
     * 项目点赞列表
     */
    @GET("api_mobile2/forum.php?mod=misc&action=postreview&do=list&from=app&app=android")
    suspend fun zanList(@Query("tid") tid: String, @Query("pid") pid: String, @Query("page") page: Int):ApiListResponse<ArrayList<SupportShowBean>>
    /**
     *取消收藏
     */
    @POST("api_mobile2/home.php?mod=spacecp&ac=favorite&op=delete&deletesubmit=true&from=app&app=android")
    suspend fun cancelCollect(@Query("favid") favid: String, @Query("username") username: String,
                              @Query("password") password: String): ApiListResponse<ArrayList<SuccessBean>>

    /**
     * 收藏
     */
    @GET("api_mobile2/home.php?mod=space&do=favorite&from=app&app=android")
    suspend fun collList(@Query("type") type: String, @Query("page") page: Int, @Query("username") username: String, @Query("password") password: String): ApiListResponse<ArrayList<ListCollectionBean>>

    /**
     * 收藏
     */
    @POST("api_mobile2/home.php?mod=spacecp&ac=favorite&favoritesubmit=true&from=app&app=android")
    suspend fun collect(@Query("type") type: String, @Query("id") id: String, @Query("spaceuid") spaceuid: String, @Query("username") username: String,
                        @Query("password") password: String, @Query("subject") subject: String): ApiListResponse<ArrayList<SuccessBean>>


    /**
     * 是否收藏
     */
    @POST("api_mobile2/home.php?mod=spacecp&ac=favorite&op=check&from=app&app=android")
    suspend fun checkCollect(@Query("type") type: String, @Query("id") id: String, @Query("username") username: String,
                             @Query("password") password: String): ApiListResponse<ArrayList<SuccessBean>>

    //------------------------用户中心-----------------------------------
    //更新关注
    @POST("api_mobile2/member.php?mod=userattend&from=app&app=android")
    suspend fun upCare(@Query("do") doc: String, @Query("attendid") uid: Int,
                       @Query("username") username: String, @Query("password") password: String): ApiListResponse<ArrayList<UpdateCareBean>>

    /**
     * 关注列表
     */
    @GET("api_mobile2/member.php?mod=userattend&from=app&app=android&do=thread&type=thread")
    suspend fun followList(@Query("username") username: String, @Query("password") password: String, @Query("page") page: Int):ApiListResponse<ArrayList<CareListBean>>

    /**
     * 粉丝列表
     */
    @GET("api_mobile2/member.php?mod=userattend&from=app&app=android")
    suspend fun fanAndFoll(@Query("do") doc:String,@Query("mindid") mindid:String,@Query("page") page:Int):ApiListResponse<ArrayList<FanBean>>

    /**
     * 获取提示信息
     */
    @GET("api_mobile2/home.php?mod=space&from=app&app=android")
    suspend fun postRemind(@Query("do") dostr:String,
                           @Query("isread") isread:String,
                           @Query("app_username") app_username:String,
                           @Query("app_password") app_password:String,
                           @Query("page") page:Int):ApiListResponse<ArrayList<RemindBean>>

    /**
     * 设置邮箱信息
     */
    @POST("api_mobile2/forum.php?mod=setting&action=mail")
    suspend fun getEmail(@Query("do") doMail:String):ApiListResponse<ArrayList<TipEmailBean>>


    /**
     * 提醒对应的回复
     */
    @GET("api_mobile2/forum.php?mod=viewthread&type=reply&from=app&app=android&show=1")
    suspend fun remind_float(@Query("tid") tid:String,@Query("pid") pid:String):ApiReplyPostResponse<ArrayList<ReadMindReplyBean>>
    /**
     * Some Kotlin parameter names differ from the wire names: emailrg is sent as email and sex as
     * gender. Both password and password2 travel in the query string. The reply is parsed as a
     * list of SuccessBean.
     */
    @POST("api_mobile2/member.php?mod=register&regsubmit=yes&from=app&app=android")
    suspend fun regUser(@Query("username") name:String,@Query("password") password:String,@Query("email") emailrg:String,@Query("mobile") mobile:String,
                        @Query("smssec") smssec:String,@Query("gender") sex:String,@Query("password2") password2:String):ApiListResponse<ArrayList<SuccessBean>>
    //--------------------发帖模块----------------------------
    /**
     *发帖
     */
    @FormUrlEncoded
    @POST("api_mobile2/post.php?action=newthread&topicsubmit=yes&from=app&app=android")
    suspend fun sendPostContent(@Query("fid") fid: String, @Query("subject") subject: String,  @Field("message") message: String,
                                   @Query("username") username: String,  @Query("password") password: String,@Field("attachnew_app") json:String): ApiPostInfoResponse<ArrayList<SendPostContriBean>>


    //-------------------回复帖子---------------------------------
    /**
     * 回复列表
     */
    @GET("api_mobile2/forum.php?mod=viewthread&type=reply&from=app&app=android&show=1")
    suspend fun getForumReplyList(@Query("tid") tid:String,@Query("page") page:Int):ApiReplyPostResponse<ArrayList<ForumRepliesListBean>>

    /**
     * type=thread and openfile=2 are fixed in the path. The caller's username and password are
     * sent with every request. Its wrapper type differs from the ApiReplyPostResponse used by the
     * reply list for the same viewthread endpoint.
     */
    @GET("api_mobile2/forum.php?mod=viewthread&type=thread&openfile=2&from=app&app=android")
    suspend fun getForumContent(@Query("tid") tid:String,@Query("username") username:String,@Query("password") password: String):ApiForumContentResponse<ArrayList<ContentPostBean>>

    /**
     * 回复帖子
     */
    @FormUrlEncoded
    @POST("api_mobile2/post.php?from=app&app=android&action=reply&replysubmit=yes")
    suspend fun postYHaveImg(@Query("fid") fid:String,@Query("tid") tid:String,@Field("message") message: String,
                                   @Query("username") username:String,@Query("password") password:String,@Query("noticetrimstr") noticetrimstr:String,
                                   @FieldMap() param:Map<String,String>):PostReplyInfoResponse<ArrayList<ReplyPostBackBean>>
    /**
     * 无上传图片回复
     */
    @FormUrlEncoded
    @POST("api_mobile2/post.php?from=app&app=android&action=reply&replysubmit=yes")
    suspend fun postYNoImg(@Query("fid") fid:String,@Query("tid") tid:String,@Field("message") message: String,
                           @Query("username") username:String,@Query("password") password:String,@Query("noticetrimstr") noticetrimstr:String):PostReplyInfoResponse<ArrayList<ReplyPostBackBean>>

    /**
     * 回复有上传图
     */
    @FormUrlEncoded
    @POST("api_mobile2/post.php?from=app&app=android&action=reply&replysubmit=yes")
    suspend fun postReplyBackHaveImg(@Query("tid") tid:String,@Field("message") message: String,
                           @Query("username") username:String,@Query("password") password:String,
        @FieldMap() param:Map<String,String>):PostReplyInfoResponse<ArrayList<ReplyPostBackBean>>

    /**
     * 回复无上传图
     */
    @FormUrlEncoded
    @POST("api_mobile2/post.php?from=app&app=android&action=reply&replysubmit=yes")
    suspend fun postReplyBackNoImg(@Query("tid") tid:String,@Field("message") message:String,
                                         @Query("username") username:String,@Query("password") password:String
    ):PostReplyInfoResponse<ArrayList<ReplyPostBackBean>>




    /**
     * 删除图片
     */
    @POST("api_mobile2/forum.php?mod=ajax&action=deleteattach&from=app&app=android")
    suspend fun deleImage(@Query("tid") tid:String,@Query("username") username: String,
                          @Query("password") password: String,@Query("aids[]") aids: String,@Query("pid") pid:String) :ApiListResponse<ArrayList<DeleteImageBean>>

    /**
     * 投票
     */
    @POST("api_mobile2/forum.php?mod=misc&action=votepoll&pollsubmit=yes&from=app&app=android")
    suspend fun voteUp(@QueryMap param: Map<String, String>, @Query("tid") tid: Int,
                        @Query("username") username: String,
                       @Query("password") password: String):ApiListResponse<ArrayList<VoteBackBean>>


    /**
     * POST whose only inputs are the query parameters aid, username and password. The reply is a
     * SuccessBean list rather than file contents.
     */
    @POST("api_mobile2/forum.php?mod=attachment&from=app&app=android")
    suspend fun downres(@Query("aid") aid: String,
                        @Query("username") username: String, @Query("password") password: String):ApiListResponse<ArrayList<SuccessBean>>

    /**
     *搜索
     */
    @POST("api_mobile2/search.php?mod=forum&searchsubmit=yes&srchtype=title&srchfid=all&from=app")
    suspend fun searchForumData_json(@Query("srchtxt") srchtxt:String,@Query("page") page:Int):ApiListResponse<ArrayList<BaseMessageDataApiArrList<ForumSearchListBean>>>
    /**
     * Returns the raw ResponseBody with no conversion. The caller must read and close it. Its path
     * lacks the from=app parameter that searchForumData_json has.
     */
    @POST("api_mobile2/search.php?mod=forum&searchsubmit=yes&srchtype=title&srchfid=all")
    suspend fun searchForumData(@Query("srchtxt") srchtxt:String,@Query("page") page:Int):ResponseBody

    /**
     * Shares index_android.asp with the other news lists, using child=search. key, page and token
     * follow in that order.
     */
    @POST("api/json/index_android.asp?child=search")
    suspend fun searchNewsData(@Query("key") key:String,@Query("page") page:Int,
                       @Query("token") token:String):ApiListResponse<ArrayList<ChildListBean>>

    /**
     * A GET with format=msd fixed in the path. Results come wrapped as a list of
     * BaseMessageDataApiArrList, each holding UserSearchBean.
     */
    @GET("api_mobile2/search.php?mod=user&format=msd")
    suspend fun searchUserData(@Query("kw") kw:String,@Query("page") page:Int):ApiListResponse<ArrayList<BaseMessageDataApiArrList<UserSearchBean>>>




    /**
     * 我的消息
     */
    @POST("api_mobile2/home.php?mod=space&do=checknew&from=app&app=android")
    suspend fun messageNotNumber(@Query("app_username") name:String,@Query("app_password") password:String):ApiListResponse<ArrayList<NotificationBean>>

    /**
     * 所有好友
     */
    @GET("api_mobile2/home.php?mod=space&do=pm&from=app")
    suspend fun privateMessageList(@Query("filter") filter:String,@Query("username") username:String,
                           @Query("password") password:String,@Query("page") page:Int):ApiListResponse<ArrayList<BaseMessageDataApiBean<MessageBean>>>

    /**
     * 私信详情
     */
    @POST("api_mobile2/home.php?mod=space&do=pm&subop=view")
    suspend fun privateMessageShow(@Query("username") username:String,
                           @Query("password") password:String,@Query("touid") touid:String,@Query("page") page:Int):ApiListResponse<ArrayList<BaseMessageDataApiArrList<PrivateMessageShowBean>>>

    /**
     *公共消息
     */
    @POST("api_mobile2/home.php?mod=space&do=pm&subop=viewg")
    suspend fun publicMessageShow(@Query("username") username:String,
                                   @Query("password") password:String,@Query("pmid") pmid:String):ApiListResponse<ArrayList<BaseMessageDataApiArrList<PublicMessageShowBean>>>

    /**
     * 发送私信
     */
    @FormUrlEncoded
    @POST("api_mobile2/home.php?mod=spacecp&ac=pm&op=send&pmsubmit=yes")
    suspend fun sendPrivateMessage(@Query("username") username:String,
                                   @Query("password") password:String,@Query("users") users:String,
                                   @Field("message") message:String):ApiListResponse<ArrayList<BaseMessageDataApiBean<MessageBean>>>

    /**
     * 其他用户资料
     */
    @GET("api_mobile2/home.php?mod=space&from=app&app=android&do=profile")
    suspend fun getOtherUserInfo(@Query("uid") uid:String):ApiListResponse<ArrayList<OtherUserInfoBean>>

    /**
     * 其他人的帖子
     */
    @GET("api_mobile2/home.php?mod=space&do=thread&from=app&app=android&format=msd")
    suspend fun otherPost(@Query("type") type:String,@Query("uid") uid:String,@Query("page") page:Int):ApiListResponse<ArrayList<BaseMessageDataApiArrList<OtherPostBean>>>

    /**
     * 其他人的回复
     */
    @GET("api_mobile2/home.php?mod=space&do=thread&from=app&app=android&format=msd")
    suspend fun otherBack(@Query("type") type:String,@Query("uid") uid:String,@Query("page") page:Int):ApiListResponse<ArrayList<BaseMessageDataApiArrList<OtherReplyBean>>>

    /**
     * Same path and parameters as upCare. The do value selects the action, and the reply is parsed
     * into CheckMessage rather than UpdateCareBean.
     */
    @POST("api_mobile2/member.php?mod=userattend&from=app&app=android")
    suspend fun checkcare(@Query("do") doc:String, @Query("attendid") uid:Int, @Query("username") username:String, @Query("password") password:String):ApiListResponse<ArrayList<CheckMessage>>

    /**
     * 举报
     */
    @POST("api_mobile2/misc.php?mod=report&reportsubmit=yes&from=app")
    suspend fun haveLoginPostReportUser(@Query("username") username:String,
                                        @Query("password") password:String,@Query("rid") rid:String,@Query("tid") tid:String,@Query("fid") fid:String,
                                        @Query("rtype") rtype:String,@Query("reason") reason:String,@Query("message") message:String):ApiListResponse<ArrayList<ReportBean>>


    /**
     * The parameter named username is sent as "name" and the one named password as "tel". Apart
     * from that, the path and the remaining parameters match haveLoginPostReportUser.
     */
    @POST("api_mobile2/misc.php?mod=report&reportsubmit=yes&from=app")
    suspend fun noHaveLoginPostReportUser(@Query("name") username:String,
                                        @Query("tel") password:String,@Query("rid") rid:String,@Query("tid") tid:String,@Query("fid") fid:String,
                                        @Query("rtype") rtype:String,@Query("reason") reason:String,@Query("message") message:String):ApiListResponse<ArrayList<ReportBean>>
}
