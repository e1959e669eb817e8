/*
 * Holds a status, message, user id, dateline, username and avatar as strings, each defaulting to
 * empty.
 */
package com.c114.common.data.model.bean.forum

data class SupportShowBean(
    var status: String = "",
    var message: String = "",
    var uid: String = "",
    var dateline: String = "",
    var username: String = "",
    var avatar: String = ""
)
