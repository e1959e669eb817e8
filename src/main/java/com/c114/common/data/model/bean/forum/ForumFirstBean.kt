/*
 * Holds one forum post entry as plain strings, each defaulting to empty except replies, which
 * starts at "0".
 */
package com.c114.common.data.model.bean.forum

/**
 * As a data class, equality compares all eighteen fields, not only id.
 */
data class ForumFirstBean(
    var id: String = "",
    var title: String = "",
    var description: String = "",
    var date: String = "",
    var autohr: String = "",
    var top: String = "",
    var img: String = "",
    var replies: String = "0",
    var views: String = "",
    var author_avatar: String = "",
    var groupid: String = "",
    var grouptitle: String = "",
    var icon: String = "",
    var authorid: String = "",
    var closed: String = "",
    var info: String = "",
    var message: String = "",
    var linkurl: String = ""
)
