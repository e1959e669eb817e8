/*
 * Holds one forum list entry as plain string fields, each with a default, so an entry can be built
 * with no arguments and filled in later through its mutable properties.
 */
package com.c114.common.data.model.bean.forum

/**
 * Only replies, is_recommend, closed and is_original default to "0", the rest to empty; as a data
 * class, equals, hashCode and copy cover all 23 fields.
 */
data class ForumListBean(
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
    var is_hot: String = "",
    var is_new: String = "",
    var is_the_select: String = "",
    var is_recommend: String = "0",
    var authorid: String = "",
    var closed: String = "0",
    var is_original: String = "0",
    var attachmentimg: String = "",
    var info: String = "",
    var message: String = "",
)
