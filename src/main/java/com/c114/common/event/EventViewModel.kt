/*
 * Groups many event channels in one view model, each an EventLiveData typed by what it carries. A
 * Boolean is a plain signal, an Int is an index or tab, a String is an id or path, and a bean
 * carries richer data. There is no init block, so every channel starts with no value until some
 * caller posts to it. The class has no methods: callers on one side post to a field and callers on
 * the other side observe that same field.
 */
package com.c114.common.event

import com.c114.common.data.model.CollectBus
import com.c114.common.data.model.bean.back.RegUser
import com.c114.common.data.model.bean.c114.BrowInsertOpenBean
import com.c114.common.data.model.bean.c114.WebOpenAppBean
import com.c114.common.data.model.bean.content.AboutListBean
import com.c114.common.data.model.bean.event.ShowImage
import com.c114.common.data.model.bean.forum.MessageNumber
import com.c114.common.data.model.bean.forum.VoteParamBean
import com.c114.common.data.model.bean.mine.PrivateMessageListBean
import com.c114.common.ui.edit.bean.SaveBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * Extends BaseViewModel only to act as a shared holder. No code in this class reads or writes the
 * fields, so all posting and observing happens in the callers.
 */
class EventViewModel : BaseViewModel() {

    //收藏数据
    val collectEvent = EventLiveData<CollectBus>()

    //分享文章成功，事件通知文章列表页面刷新数据
    val shareArticleEvent = EventLiveData<Boolean>()

    //Todo收藏成功后事件通知,通知首页刷新数据
    val todoEvent = EventLiveData<Boolean>()

    //新闻
    val newsTabItem = EventLiveData<Int>()

    //通知论坛页面刷新
    val forumTabItem = EventLiveData<Int>()


    /**
     * Carries a Boolean signal. Like every field here it is a val, so observers attach to the same
     * instance for as long as this view model lives.
     */
    val newsLoad = EventLiveData<Boolean>()

    //通知图片显示
    val imageShow = EventLiveData<ShowImage>()

    //图片下载
    val imgDown = EventLiveData<String>()

    //Web高度
    val webHeight = EventLiveData<Float>()

    /**
     * 轮播监听
     */
    val playS = EventLiveData<Boolean>()

    /**
     * 通知新闻页面刷新是否显示重新加载外链
     */
    val webR = EventLiveData<Boolean>()

    /**
     * 关联新闻 切换
     */
    val aboutNews = EventLiveData<AboutListBean>()

    /**
     * Takes a BrowInsertOpenBean, the same payload type as open_forum_detail and open_live_detail.
     * Observers therefore tell which page to open by the channel they listen on, not by the type.
     */
    val news_detail = EventLiveData<BrowInsertOpenBean>()

    //user详情
    val open_me_uid = EventLiveData<String>()

    //用户登录完成
    val user_login_or_quit = EventLiveData<Boolean>()

    //关注粉丝
    val other_to_other = EventLiveData<String>()

    //显示消息
    val show_private_message = EventLiveData<PrivateMessageListBean>()

    //打开帖子
    val open_forum_detail = EventLiveData<BrowInsertOpenBean>()

    //打开视频直播
    val open_live_detail = EventLiveData<BrowInsertOpenBean>()

    //回传用户
    val reg_user = EventLiveData<RegUser>()

    //关闭忘记一步
    val closeForgetOne = EventLiveData<Boolean>()

    //Live滑动
    val live_move_index = EventLiveData<Int>()

    /**
     * Takes an Int, as do newsTabItem, forumTabItem, live_move_index and main_top_menu. Because
     * these fields share a type, posting to the wrong one still compiles.
     */
    val open_video_number_tab = EventLiveData<Int>()

    //主页菜单控制
    val main_top_menu = EventLiveData<Int>()


    /**
     * 关闭页面
     */
    val close_cancel_acc = EventLiveData<Boolean>()

    /**
     * 消息数量
     */
    val event_number_message = EventLiveData<MessageNumber>()
    /**
     * Carries only a Boolean, while event_number_message above carries a MessageNumber. They are
     * separate objects, so a post to one never reaches observers of the other.
     */
    val event_number_request = EventLiveData<Boolean>()

    /**
     * 通知更新收藏页面
     */
    val event_delete_collect_item = EventLiveData<String>()

    /**
     * 论坛页面中控制web前进或者后退
     */
    val event_forum_web_nat = EventLiveData<Int>()

    /**
     * web 打开应用
     */
    val event_web_open_app = EventLiveData<WebOpenAppBean>()

    /**
     * 销毁WEB
     */
    val event_web_destory = EventLiveData<Boolean>()

    /**
     * 投票页面刷新
     */
    val event_vote_param = EventLiveData<VoteParamBean>()

    /**
     * 更新用户头像
     */
    val event_update_user_icon = EventLiveData<String>()


    /**
     * 关闭编辑
     */
    val event_close_edit = EventLiveData<Boolean>()

    /**
     * 保存编辑完成
     */
    val event_edit_save = EventLiveData<SaveBean>()

    /**
     * 事件删除图片
     */
    val event_edit_delete_img = EventLiveData<String>()

    /**
     * 保存完草稿
     */
    val event_draft_save = EventLiveData<SaveBean>()

    /**
     * 打开草稿
     */
    val event_draft_open = EventLiveData<String>()

    /**
     * 微信授权code
     */
    val event_wx_code = EventLiveData<String>()

    /**
     * 完成发送
     */
    val event_finish_quest_send = EventLiveData<Boolean>()

    /**
     * 论坛刷新我关注列表
     */
    val event_ordery_forum = EventLiveData<Boolean>()

    /**
     * 刷新我的发布上传图片
     */
    val event_up_img_mine = EventLiveData<Boolean>()

    /**
     * 需要主页面重启
     */
    val event_main_activity_restatrt = EventLiveData<Boolean>()

    /**
     * 打开用户
     */
    val event_list_user_info = EventLiveData<String>()

    /**
     * 显示动画
     */
    val event_show_loading_main = EventLiveData<Boolean>()

    /**
     * 打开生成分享海报
     */
    val event_open_share_poster = EventLiveData<Boolean>()

}
