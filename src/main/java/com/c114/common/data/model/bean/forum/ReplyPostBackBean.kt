/*
 * Holds one reply record as strings: its type, message, ids, date and author details, each
 * defaulting to empty.
 */
package com.c114.common.data.model.bean.forum

data class ReplyPostBackBean(
        var type: String = "",
        var message: String = "",
        var id: String = "",
        var user_id: String = "",
        var date: String = "",
        var author: String = "",
        var author_img: String = ""
)
