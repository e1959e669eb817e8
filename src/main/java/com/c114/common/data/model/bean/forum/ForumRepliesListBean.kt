/*
 * Holds one forum reply entry as a mutable data class, so any property can be reassigned after it
 * is built.
 */
package com.c114.common.data.model.bean.forum

/**
 * Every parameter has a default, so a no-argument instance exists: support starts at "0",
 * canCommon at "1", postreview gets a fresh PostreviewBean, and the rest are empty strings.
 */
data class ForumRepliesListBean(
    var id: String="",
    var tid: String="",
    var fid: String="",
    var pid: String="",
    var title: String="",
    var date: String="",
    var autohr: String="",
    var author_avatar: String="",
    var icon: String="",
    var noticetrimstr: String="",
    var content: String="",
    var authorid: String="",
    var isadd: String="",
    var support: String="0",
    var dateline: String="",
    var message: String="",
    var postreview: PostreviewBean =PostreviewBean(),
    var canCommon:String="1"
)
