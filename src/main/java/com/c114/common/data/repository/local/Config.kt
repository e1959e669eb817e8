/*
 * Holds shared string constants: keys for unread and like marks in each section, the marking
 * modes, the source tags, and android-app deep-link URIs that name screens of the app.
 */
package com.c114.common.data.repository.local

object Config {
    const val TOKEN = "YOUR_TOKEN"

    const val JSON_CODE_YAN = "YOUR_JSON_CODE"

    //用户未读标记
    const val READ_STATE_DVBCN = "dvbcn"
    /**
     * Several of these values repeat SOURCE_TRAPPED_* values (news, forum, dvbcn), so a string on
     * its own does not show which group it came from.
     */
    const val READ_STATE_NEWS = "news"
    const val READ_STATE_FORUM = "forum"
    const val READ_STATE_QUEST = "quest_list"
    const val READ_STATE_FORUM_MAIN_ZAN = "foru_main_zan"
    const val READ_STATE_FORUM_REPLY_ZAN = "foru_reply_zan"
    const val READ_STATE_QUEST_REPLY_ZAN = "quest_reply_zan"
    const val READ_STATE_NEWS_ZAN = "news_zan"

    //标记方式
    const val REDA_TYPE_TRAPPED = "read"
    /**
     * Only two modes are defined here: read and zan.
     */
    const val ZAN_TYPE_TRAPPED = "zan"

    //不同地点的标记
    const val SOURCE_TRAPPED_NEWS = "news"
    const val SOURCE_TRAPPED_DVBCN = "dvbcn"
    const val SOURCE_TRAPPED_FORUM = "forum"
    const val SOURCE_TRAPPED_QUEST = "quest"
    const val SOURCE_TRAPPED_TAG_END = "tag_end"
    const val LOGIN_URI = "android-app://com.c114.c114__android/login"
    const val BIND_IPHONE_URI = "android-app://com.c114.c114__android/bind_iphone"
    const val SETTING_URI = "android-app://com.c114.c114__android/setting"
    /**
     * The detail URIs end with a slash, which leaves room for an appended path segment such as an
     * item id.
     */
    const val NAV_URI_DETAILS = "android-app://com.c114.c114__android/new_details/"
    const val FORUM_URI_DETAILS = "android-app://com.c114.c114__android/forum_details/"
    const val DVBCN_URI_DETAILS = "android-app://com.c114.c114__android/dvbcn_details/"
    const val NFV_URI_DETAILS = "android-app://com.c114.c114__android/nfv_details/"
    const val SEARCH_URI = "android-app://com.c114.c114__android/search"
    /**
     * Unlike its neighbours, this value is a bare key rather than a URI, and so is
     * EDIT_REPLY_POST.
     */
    const val EDIT_REPLY_ANS = "edit_ans_reply"
    const val EDIT_POST = "android-app://com.c114.c114__android/edit_post"
    const val EDIT_QUEST_ASK = "android-app://com.c114.c114__android/edit_quest"
    const val EDIT_REPLY_POST = "edit_reply_post"
    const val PUBLIC_MESSAGE_LIST = "android-app://com.c114.c114__android/publicMessageList"
    const val PRIVATE_MESSAGE = "android-app://com.c114.c114__android/privateMessage"
    const val CUSTOM_FORUM_TAB = "android-app://com.c114.c114__android/cus_forum_tab"
    /**
     * WEB_SHOW and OTHER_INFO also end in a slash and expect a trailing segment.
     */
    const val WEB_SHOW = "android-app://com.c114.c114__android/web_show/"
    const val OTHER_INFO = "android-app://com.c114.c114__android/other_info/"
    const val FEED_BACK_URI = "android-app://com.c114.c114__android/feed_back"
    const val TIP_FEED_URI = "android-app://com.c114.c114__android/tip_feed"
    const val POST_MIND = "android-app://com.c114.c114__android/post_mind"
    const val COLLECT_URI = "android-app://com.c114.c114__android/collect"
    const val VIDEO_PLAY_FULL = "android-app://com.c114.c114__android/live_video_play"

}
