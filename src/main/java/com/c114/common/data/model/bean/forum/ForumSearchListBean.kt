/*
 * Holds one forum search result as a mutable data class.
 */
package com.c114.common.data.model.bean.forum

/**
 * Every field is a String that defaults to empty, replies and views included.
 */
data class ForumSearchListBean(
    var tid: String = "",
    var subject: String = "",
    var dateline: String = "",
    var author: String = "",
    var replies: String = "",
    var views: String = "",
    var avatar: String = "",
    var img: String = "",
)
