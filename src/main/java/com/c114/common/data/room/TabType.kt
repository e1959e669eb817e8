package com.c114.common.data.room

/**
 * TAB_NEWS and TAB_FORUM values are repeated as literals in the TabDao queries, so renaming one
 * here breaks those queries.
 */
object TabType {
    const val TAB_NEWS = "news_tab"
    const val TAB_FORUM = "forum_tab"

    /**只为新闻首页 数据缓存*/
    const val FIRST_LIST = "first_list"

    /**只为专题列表 缓存*/
    const val TOPIC_LIST = "topic_list"

    /**只为文库详情列表 缓存*/
    const val DVBN_LIST = "dvbn_list"

    /**只为标签下的新闻列表 缓存*/
    const val TAGEND_list = "tag_end_list"

    /**只为论坛首页下的帖子列表 缓存*/
    const val FIRST_FORUM_LIST = "forum_first_list"

    /**只为各Tab下数据，首页预加载功能用*/
    const val SCROLL_LIST = "scroll_list"

    /**只为各Tab下数据，banner ad广告模块 */
    const val CACHE_AD = "ad_bean"

    /**只为论坛页 数据缓存*/
    const val CACHE_EDIT = "edit_post_bean"

}
