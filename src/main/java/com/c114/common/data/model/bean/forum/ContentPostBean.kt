/*
 * Holds one forum post's data as mutable fields, each with a default value, so an instance can be
 * built with no arguments and filled in later.
 */
package com.c114.common.data.model.bean.forum

/**
 * Counts and ids are kept as strings: replies and support default to "0" while the other strings
 * default to empty, and polllist is typed Any and defaults to a bare object.
 */
data class ContentPostBean(
    var id: String = "",
    //帖子ID
    var tid: String = "",
    //分组ID
    var fid: String = "",
    //回复ID
    var pid: String = "",
    //标题
    var title: String = "",
    //发表时间
    var date: String = "",
    //回复量
    var replies: String = "0",
    //浏览量
    var views: String = "",
    //作者昵称
    var autohr: String = "",
    //关闭状态
    var closed: String = "",
    //作者头像
    var author_avatar: String = "",
    //作者ID
    var authorid: String = "",
    //内容
    var content: String = "",
    //内容插图
    var icon: String = "",
    var attend: String = "",
    var fromapp: String = "",
    var support: String = "0",
    var polllist: Any = Any(),
    var type: String = "",
    var message: String = "",
    var needlogin: Int = 0,
    var memberstr: List<MemberstrBean> = arrayListOf(),
    var digestposts: List<ForumRepliesListBean> = arrayListOf()
)
