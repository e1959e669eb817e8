/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps to one relative URL,
 * and calling it only builds a cold RxJava 1 Observable, so no request goes out until something
 * subscribes. Most methods return Observable<Response<T>>, which emits the whole HTTP response,
 * status and headers included, for any status code. It errors only when the call itself fails, so
 * callers must check the status and a possibly null body. Fixed query pairs written into a path
 * are sent with the @Query arguments appended after them, and a @Query argument passed as null is
 * left out of the URL.
 */
package com.c114.c114__android.api.NetUntil;

import com.c114.c114__android.beans.About_NewsBean;
import com.c114.c114__android.beans.AdJsonBean;
import com.c114.c114__android.beans.AnsBean;
import com.c114.c114__android.beans.BackBean;
import com.c114.c114__android.beans.BackInfoBean;
import com.c114.c114__android.beans.BackMessageBean;
import com.c114.c114__android.beans.BigPicBean;
import com.c114.c114__android.beans.Bind_wx_Check;
import com.c114.c114__android.beans.CancelCollect;
import com.c114.c114__android.beans.CareList;
import com.c114.c114__android.beans.CheckCare;
import com.c114.c114__android.beans.CodeYanBean;
import com.c114.c114__android.beans.Content_post_bean;
import com.c114.c114__android.beans.FanBean;
import com.c114.c114__android.beans.FroumBean;
import com.c114.c114__android.beans.FrounmListBean;
import com.c114.c114__android.beans.IsSuccuss;
import com.c114.c114__android.beans.List_collectBean;
import com.c114.c114__android.beans.LoginBackbean;
import com.c114.c114__android.beans.MenuBean;
import com.c114.c114__android.beans.NewsCommentBackBean;
import com.c114.c114__android.beans.NewsShowBean;
import com.c114.c114__android.beans.NfvBean;
import com.c114.c114__android.beans.NotificationBean;
import com.c114.c114__android.beans.Other_PostBean;
import com.c114.c114__android.beans.Other_UserBean;
import com.c114.c114__android.beans.Other_backBean;
import com.c114.c114__android.beans.PicBean;
import com.c114.c114__android.beans.PostReply;
import com.c114.c114__android.beans.QuestAndAnsBean;
import com.c114.c114__android.beans.QuestContentBean;
import com.c114.c114__android.beans.Quest_Logn_BackBean;
import com.c114.c114__android.beans.Readmind_ReplyBean;
import com.c114.c114__android.beans.RegBean;
import com.c114.c114__android.beans.RemindBean;
import com.c114.c114__android.beans.Reply_post_bean;
import com.c114.c114__android.beans.Scroll_ListBean;
import com.c114.c114__android.beans.SendPostContriBean;
import com.c114.c114__android.beans.SoundCodeBean;
import com.c114.c114__android.beans.SpecialBean;
import com.c114.common.data.model.bean.back.SuccessBean;
import com.c114.c114__android.beans.SupportShowBean;
import com.c114.c114__android.beans.TEcomBean;
import com.c114.c114__android.beans.TagEndBean;
import com.c114.c114__android.beans.TagEndShowBean;
import com.c114.c114__android.beans.TagShowZanBackBean;
import com.c114.c114__android.beans.TipMailBean;
import com.c114.c114__android.beans.Uppassbean_code;
import com.c114.c114__android.beans.User_Search_Bean;
import com.c114.c114__android.beans.VoteBackBean;
import com.c114.c114__android.beans.Zanbean;
import com.c114.c114__android.videoui.albean.LiveBeans;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Several methods share one path and differ only in their return type. getQuestData,
 * interIocution, getContentQuest, have_quest_score, getAnsData and quest_type_list all post the
 * same EData and SignMsg form fields to asktech/api/open/, and the converter parses the reply into
 * whichever bean the chosen method names, so picking the method picks the parsing. Only getData
 * returns a Call<ResponseBody> rather than an Observable: the caller must execute or enqueue it
 * and read the raw body itself, without any bean conversion.
 */
public interface ApiService {


    @GET("api/json/index_android.asp?child=list")
    Observable<Response<NfvBean>> getVedioNews( @Query("token")String token, @Query("page")int page, @Query("id")String id);

    //标签下的评论列表
    @GET("api/json/yf_comment_list.asp")
    Observable<Response<NewsShowBean>>gettagcommlist(@Query("id")String id,@Query("page")int page);
    //报名行为
    @POST("api/mobile.php?mod=ding&do=click")
    Observable<Response<TagShowZanBackBean>>getPostTagZanBack(@Query("id")String id);

    @POST("api/json/yf_comment_post.asp")
    Observable<Response<TEcomBean>>teComm(@Query("id")String id,@Query("uname")String uname,@Query("pwd") String pwd,@Query("uid") String uid,@Query("t") String t,@Query("pid") String pid,@Query("anonymous") String anonymous,@Query("token")String token);

    //标签点赞
    @POST("api/json/yf_comment_post.asp?t=support")
    Observable<Response<Zanbean>> tagconZan(@Query("cid")String cid);
    //自媒体我要报名标签详情
    @GET("api/mobile.php?mod=view")
    Observable<Response<TagEndShowBean>> getTagShow(@Query("id")String id);
    //标签列表（自媒体）
    @GET("api/mobile.php?mod=list")
    Observable<Response<TagEndBean>> getTagend(@Query("page")int page);
    //专题
    @GET("api/json/index_android.asp?child=topic")
    Observable<Response<SpecialBean>> getSpecialNews(@Query("token")String token, @Query("page")int page);
    //收听留言列表
    @GET("api/json/read.asp")
    Observable<Response<NewsShowBean>> getNewsReply(@Query("id")String id, @Query("page")int page);

//  相关及热评
    @GET("api/json/read.asp")
    Observable<Response<NewsShowBean>> getNewsShowResult(@Query("id")String id,@Query("date")String date);
    //AI API
    @FormUrlEncoded
    @POST("asktech/api/open/")
    Observable<Response<QuestAndAnsBean>>getQuestData(@Field("EData")String EData, @Field("SignMsg")String SignMsg);
    //判断是否绑定微帮
    @POST("api_mobile2/member.php?mod=wxlogin&do=checkwx")
    Observable<Response<Bind_wx_Check>>is_bindwx(@Query("openid")String openid, @Query("unionid") String unionid );

    //绑定已有账号
    @POST("api_mobile2/member.php?mod=wxlogin&do=bind")
    Observable<Response<Bind_wx_Check>>bind_account(@Query("unionid")String unionid, @Query("username")String username ,@Query("password") String password,@Query("openid") String openid );

    //绑定微帮新账号
    @POST("api_mobile2/member.php?mod=wxlogin&do=reg")
    Observable<Response<Bind_wx_Check>>bind_wx(@Query("unionid")String unionid, @Query("username")String username ,@Query("password") String password,@Query("gender") String gender,@Query("openid") String openid ,@Query("iconurl") String iconurl );

    //微帮解绑
    @POST("api_mobile2/member.php?mod=wxlogin&do=unbind&from=app")
    Observable<Response<SuccessBean>>unBindwx(@Query("username")String username, @Query("password") String password );
    //AI API
    @FormUrlEncoded
    @POST("asktech/api/open/")
    Observable<Response<QuestAndAnsBean>>interIocution(@Field("EData")String EData, @Field("SignMsg")String SignMsg);

    //AI API
    @FormUrlEncoded
    @POST("asktech/api/open/")
    Observable<Response<QuestContentBean>>getContentQuest(@Field("EData")String EData, @Field("SignMsg")String SignMsg);

    //AI API
    @FormUrlEncoded
    @POST("asktech/api/open/")
    Observable<Response<Quest_Logn_BackBean>>have_quest_score(@Field("EData")String EData, @Field("SignMsg")String SignMsg);
    //AI API
    @FormUrlEncoded
    @POST("asktech/api/open/")
    Observable<Response<AnsBean>>getAnsData(@Field("EData")String EData, @Field("SignMsg")String SignMsg);

    //取消收藏
    @GET("api_mobile2/home.php?mod=spacecp&ac=favorite&op=delete&deletesubmit=true&from=app&app=android")
    Observable<Response<CancelCollect>>cancelColl(@Query("favid")String favid, @Query("username") String username ,@Query("password") String password);

//  是否收藏
    @GET("api_mobile2/home.php?mod=spacecp&ac=favorite&op=check&from=app&app=android")
    Observable<Response<IsSuccuss>>isColl(@Query("type")String type, @Query("id") String id ,@Query("username") String username,@Query("password") String password);

    //收藏
    @GET("api_mobile2/home.php?mod=spacecp&ac=favorite&favoritesubmit=true&from=app&app=android")
    Observable<Response<IsSuccuss>>collFroum(@Query("type")String type, @Query("id") String id ,@Query("spaceuid") String spaceuid,@Query("username") String username, @Query("password") String password, @Query("subject") String subject);


//    收藏列表
    @GET("api_mobile2/home.php?mod=space&do=favorite&from=app&app=android")
    Observable<Response<List_collectBean>>colllist(@Query("type")String type, @Query("page")int page, @Query("username")String username, @Query("password")String password );

    //获取手机验证码
    @POST("api_mobile2/member.php?mod=smslogin&do=sendsms&from=app&app=android")
    Observable<Response<RegBean>>getCode(@Query("type")String ins, @Query("mobile")String mobile);

    //检查手机绑定
    @POST("api_mobile2/member.php?mod=smslogin&do=checkbind&from=app&app=android")
    Observable<Response<CodeYanBean>>CheckCode(@Query("uid")String uid, @Query("app_username")String username,@Query("app_password")String password );
    //关注他人
    @POST("api_mobile2/member.php?mod=userattend&from=app&app=android")
    Observable<Response<RegBean>>careOther(@Query("do")String type, @Query("attendid")int id, @Query("username") String username,@Query("password") String password);

    //别人的关注列表
    @GET("api_mobile2/member.php?mod=userattend&do=getmind&from=app&app=android")
    Observable<Response<FanBean>>otherfollow(@Query("mindid")String uid, @Query("page")int page);


    //关注列表
    @POST("api_mobile2/member.php?mod=userattend&from=app&app=android&do=thread&type=thread")
    Observable<Response<CareList>>careList(@Query("username")String username, @Query("password") String password,@Query("page")int page);

    //他人的回复
    @GET("api_mobile2/home.php?mod=space&do=thread&type=reply&from=app&app=android")
    Observable<Response<Other_backBean>> getOtherBack(@Query("uid") String uid, @Query("page")int page);


    //关注检查
    @POST("api_mobile2/member.php?mod=userattend&from=app&app=android")
    Observable<Response<CheckCare>>checkCare(@Query("do")String type, @Query("attendid")int id, @Query("username") String username,@Query("password") String password);
    //用户搜索列表
    @GET("api_mobile2/search.php?mod=user")
    Observable<Response<User_Search_Bean>>listSearchUser(@Query("kw")String kw,@Query("page") int page);

    //获取粉丝列表
    @GET("api_mobile2/member.php?mod=userattend&do=getfans&from=app&app=android")
    Observable<Response<FanBean>>otherfan(@Query("mindid")String uid,@Query("page") int page);
    /******************检查关注********************/
    @POST("api_mobile2/member.php?mod=userattend&do=thread&type=threadchecknew")
    Observable<Response<CheckCare>>checkCareup(@Query("username")String username, @Query("password") String password);
    /********************资讯********************/
    //资讯标题
    @GET("api/json/index_android.asp?child=4272")
    Observable<Response<Scroll_ListBean>>getKuaixunResult(@Query("token")String token);
    //资讯标题列表
    @GET("api/json/index_android.asp?child=list&contentimg=1")
    Observable<Response<Scroll_ListBean>> getTabNews(@Query("id")String id, @Query("token")String token, @Query("page")int page);

    //资讯列表
    @GET("api/json/index_android.asp?child=list&id=4918")
    Observable<Response<NfvBean>>getNfvListResult(@Query("page")int page,@Query("token")String token);
    //资讯换用新闻图
    @GET("api/json/topimg.asp?child=3542")
    Observable<Response<BigPicBean>>getfristListResult(@Query("page")int page);
    //资讯换用新闻图
    @GET("api/json/topimg.asp?child=3543")
    Observable<Response<BigPicBean>>getBigPicResult(@Query("page")int page);
    //资讯热评点赞
    @POST("api/json/read_digg.asp")
    Observable<Response<Zanbean>> getZan(@Query("id")String id, @Query("type")String type, @Query("token")String token);


    //文章点赞
    @POST("api/json/comment_post.asp?t=support")
    Observable<Response<Zanbean>> postReply_zan(@Query("cid")String cid, @Query("token")String token);

    //每日点击加1
    @POST("api/json/read_hits.asp")
    Observable<Response<String>> getPostJiShuNews(@Query("id")String id, @Query("token")String token);
    // 相关资讯
    @GET("api/json/index_android.asp?child=relative")
    Observable<Response<About_NewsBean>>getAboutNews(@Query("id") String id,@Query("token") String token);

    /********************live********************/

    @GET("live/appapi.php")
    Observable<Response<LiveBeans>>getLive(@Query("tid")String tid);

    /**
     * getLiveNews, getIoTNews, get5GNews and getNfvListResult differ only in the id fixed in their
     * path and in argument order. The first three take token before page, while getNfvListResult
     * takes page first, yet each builds the same query names. Because one argument is a String and
     * the other an int, swapping them fails to compile rather than mixing the values up.
     * getliveReplyPost and getReplyPost below also share one path, and the live one only adds a
     * live query value.
     */
    @GET("api/json/index_android.asp?child=list&id=5738")
    Observable<Response<NfvBean>>getLiveNews(@Query("token") String token,@Query("page") int page);

//直播回复
    @GET("api_mobile2/forum.php?mod=viewthread&type=reply&from=app&app=android&show=1")
    Observable<Response<Reply_post_bean>>getliveReplyPost(@Query("tid") String tid, @Query("live") String live, @Query("page") int page );
    /********************IoT********************/
    //资讯列表
    @GET("api/json/index_android.asp?child=list&id=5219")
    Observable<Response<NfvBean>>getIoTNews(@Query("token")String token,@Query("page")int page);
    /********************5G********************/
    //资讯列表
    @GET("api/json/index_android.asp?child=list&id=5218")
    Observable<Response<NfvBean>>get5GNews(@Query("token")String token,@Query("page")int page);
    /********************新闻联播********************/
    @GET("api/json/index_android.asp?child=list&id=18&withchild=1&contentimg=1")
    Observable<Response<Scroll_ListBean>>getDivNews(@Query("token")String token,@Query("page")int page);
    /********************产业导航********************/
    //产业导航列表
    @GET("api/json/index_android.asp?child=list&id=3884")
    Observable<Response<Scroll_ListBean>> getBusNews(@Query("token")String token, @Query("page")int page);
    /********************Reg********************/
    //用户注册
    @POST("api_mobile2/member.php?mod=register&regsubmit=yes&from=app&app=android")
    Observable<Response<RegBean>>postReg(@Query("username")String username, @Query("password") String password,@Query("email")String email,@Query("mobile")String mobile,@Query("smssec")String smssec,@Query("gender")String gender, @Query("password2") String password2);

    //ip账号绑定手机号
    @POST("api_mobile2/member.php?mod=smslogin&do=bind&from=app&app=android")
    Observable<Response<RegBean>>ipboneBind(@Query("username")String username, @Query("password") String password,@Query("mobile")String mobile,@Query("smssec")String smssec);

    //检查新通知
    @GET("api_mobile2/home.php?mod=space&do=checknew&from=app&app=android")
    Observable<Response<NotificationBean>>getNotNumber(@Query("app_username")String app_username, @Query("app_password") String app_password);

    //取回登陆密码1
    @POST("api_mobile2/member.php?mod=smslogin&do=getpass&from=app&app=android")
    Observable<Response<Uppassbean_code>>uppass_code(@Query("mobile")String mobile, @Query("smsseccode") String smsseccode );

    //取回登陆密码2
    @POST("api_mobile2/member.php?mod=smslogin&do=getpasswd&from=app&app=android")
    Observable<Response<Uppassbean_code>>uppass(@Query("uid") String uid, @Query("id") String id, @Query("m") String m, @Query("newpasswd1") String newPassword, @Query("newpasswd2") String newPasswordAgain  );

    //用户资料
    @GET("api_mobile2/home.php?mod=space&from=app&app=android&do=profile")
    Observable<Response<Other_UserBean>> getOtherUser(@Query("uid") String uid);

    //回复点赞
    @POST("api_mobile2/forum.php?mod=misc&action=postreview&do=support&from=app&app=android")
    Observable<Response<IsSuccuss>>isZan(@Query("tid")String tid, @Query("pid") String pid, @Query("username")String username, @Query("password")String password );

    //帖子点赞列表
    @POST("api_mobile2/forum.php?mod=misc&action=postreview&do=list&from=app&app=android")
    Observable<Response<SupportShowBean>>listSupport(@Query("tid")String tid, @Query("pid") String pid, @Query("page")int page );

    //回复论坛帖子
    @FormUrlEncoded
    @POST("api_mobile2/post.php?from=app&app=android&action=reply&replysubmit=yes")
    Observable<Response<PostReply>>getPost_reply_replyBack(@Query("fid")String fid, @Query("tid") String tid, @Field("message")String message, @Query("username")String username,@Query("password") String password, @Query("noticetrimstr") String noticetrimstr);

    //论坛检测邮箱
    @POST("api_mobile2/forum.php?mod=setting&action=mail")
    Observable<Response<TipMailBean>>getMail(@Query("do")String to);

    //直播回复
    @FormUrlEncoded
    @POST("api_mobile2/post.php?from=app&app=android&action=reply&replysubmit=yes")
    Observable<Response<PostReply>>getpostReplyBack(@Query("tid") String tid, @Field("message") String message, @Query("username") String username,@Query("password") String password);
    //直播回复
    @POST("api_mobile2/post.php?from=app&app=android&action=reply&replysubmit=yes")
    Observable<Response<PostReply>>getposttestBack(@Query("tid") String tid, @Query("message") String message, @Query("username") String username,@Query("password") String password,@Query("base64_string[]") String base64String,@Query("base64_width[]") String base64_width,@Query("base64_name[]") String base64_name);

    //查询附件地址
    @POST("api_mobile2/forum.php?mod=attachment&from=app&app=android")
    Observable<Response<BackMessageBean>>downres(@Query("aid") String to, @Query("username") String username,@Query("password") String password);

    //置顶帖子
    @GET("api_mobile2/threads_top.php?from=app&app=android&linkurl=1")
    Observable<Response<FroumBean>> getFroumFrist(@Query("orderby") String orderby, @Query("page") int page);

    //最新帖子
    @GET("Api_mobile2/threads_new.php?from=app&app=android")
    Observable<Response<FrounmListBean>>getNewPost(@Query("page")int page);

    //热门帖子
    @GET("Api_mobile2/threads_hot.php?from=app&app=android")
    Observable<Response<FrounmListBean>>getHotPost(@Query("orderby") String order,@Query("page")int page);
    //五频道
    @GET("api_mobile2/forumdisplay.php?fid=13&from=app&app=android")
    Observable<Response<FrounmListBean>> getFiveFroumPost(@Query("page")int page);

    //设备频道
    @GET("api_mobile2/forumdisplay.php?fid=46&from=app&app=android")
    Observable<Response<FrounmListBean>>getDevicePost(@Query("orderby") String order,  @Query("page")int page);

    //业务频道
    @GET("api_mobile2/forumdisplay.php?fid=45&from=app&app=android")
    Observable<Response<FrounmListBean>>getBusinssPost(@Query("orderby") String order, @Query("page")int page);

    //招聘频道
    @GET("api_mobile2/forumdisplay.php?fid=14&from=app&app=android")
    Observable<Response<FrounmListBean>>getJobPost(@Query("orderby") String order, @Query("page")int page);

    //自媒体频道
    @GET("api_mobile2/forumdisplay.php?fid=11&from=app&app=android")
    Observable<Response<FrounmListBean>>getTagendPost(@Query("orderby") String order, @Query("page")int page);

    //其他频道
    @GET("api_mobile2/forumdisplay.php?from=app&app=android")
    Observable<Response<FrounmListBean>>getOtherTabPost(@Query("fid") String fid, @Query("orderby") String order, @Query("page")int page);

    //用户登录
    @POST("api_mobile2/login.php?from=app&app=android")
    Observable<Response<LoginBackbean>>getLogin(@Query("username") String username, @Query("password") String password);

    //发表新闻评论
    @POST("api/json/comment_post.asp")
    Observable<Response<NewsCommentBackBean>>postCommentNews(@Query("id") String id, @Query("uname") String uname, @Query("pwd") String pwd, @Query("pid") String pid, @Query("anonymous") String anonymous, @Query("t") String t, @Query("token") String token, @Query("uid") String uid);


//  上传图片附件
    @POST("api_mobile2/forum.php?mod=ajax&action=addattach&from=app&app=android")
    @FormUrlEncoded
    Observable<Response<PicBean>>uppic(@FieldMap Map<String, String> params);

    //场景投票
    @POST("api_mobile2/forum.php?mod=misc&action=votepoll&pollsubmit=yes&from=app&app=android")
    Observable<Response<VoteBackBean>>listVoteUp(@QueryMap Map<String, String> params,@Query("tid") int tid,@Query("username") String username, @Query("password") String password);

    //内容类型
    @FormUrlEncoded
    @POST("asktech/api/open/")
    Observable<Response<MenuBean>>quest_type_list(@Field("EData")String EData, @Field("SignMsg")String SignMsg);

    //页面底部广告
    @POST("api/json/ad.asp")
    Observable<Response<AdJsonBean>> adJson(@Query("token") String token);

    /********************会员中心********************/
    //最新提醒
    @GET("api_mobile2/home.php?mod=space&from=app&app=android")
    Observable<Response<RemindBean>> getRemindMessage(@Query("do") String to, @Query("isread") String is, @Query("app_username") String app_username, @Query("app_password") String password, @Query("page") int page);
    //帖子回复列表（活动）
    @GET("api_mobile2/forum.php?mod=viewthread&type=reply&from=app&app=android&show=1")
    Observable<Response<Reply_post_bean>>getReplyPost(@Query("tid") String tid, @Query("page") int page);

    //用户帖子列表
    @GET("api_mobile2/home.php?mod=space&do=thread&from=app&app=android")
    Observable<Response<Other_PostBean>>getOtherPost(@Query("uid") String uid, @Query("type") String type,@Query("page") int page );

    //查询楼层回复
    @POST("api_mobile2/forum.php?mod=viewthread&type=reply&from=app&app=android&show=1")
    Observable<Response<Readmind_ReplyBean>>cont_remind_lou(@Query("tid") String tid, @Query("pid") String pid);

    //帖子详情
    @GET("api_mobile2/forum.php?mod=viewthread&type=thread&openfile=2&from=app&app=android")
    Observable<Response<Content_post_bean>>getContentPost(@Query("tid") String tid,@Query("username") String username,@Query("password") String password );

    //帖子删除编辑判断
    @POST("api_mobile2/post.php?action=edit&from=app&app=android")
    Observable<Response<BackInfoBean>>editaction1(@Query("editsubmit") String editsubmit, @Query("tid") String tid,@Query("pis") String pis,@Query("username") String username,@Query("password") String password );

    //帖子删除编辑
    @FormUrlEncoded
    @POST("api_mobile2/post.php?action=edit&from=app&app=android")
    Observable<Response<SoundCodeBean>>editaction(@Field("editsubmit") String ins, @Query("tid") String tid, @Query("pid") String pid,@Query("username") String username,@Query("password") String password );
    //帖子删除编辑(附件)
    @POST("api_mobile2/forum.php?mod=ajax&action=deleteattach&from=app&app=android")
    Observable<Response<BackBean>>delepicedit(@Query("tid") String tid, @Query("username") String username,@Query("password") String password,@Query("aids[]") String aids,@Query("pid") String pid );

    //投稿回复
    @FormUrlEncoded
    @POST("api_mobile2/post.php?action=newthread&topicsubmit=yes&from=app&app=android")
    Observable<Response<SendPostContriBean>>getPostcontri(@Query("fid")String fid, @Query("subject") String subject, @Field("message") String message, @Query("username") String username, @Query("password")String password, @Field("attachnew_app") String attachnew_app);

    //资讯搜索
    @POST("api/json/index_android.asp?child=search")
    Observable<Response<Scroll_ListBean>>getPostNewsSearch(@Query("key") String key,@Query("page")int page,@Query("token")String token);

    //返回主接口
    @GET("api/mobile.php?mod=list")
    Call<ResponseBody>getData(@Query("page")int page);


}
