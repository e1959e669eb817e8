/*
 * Holds uid, username, id, m, status and message strings, all empty by default.
 */
package com.c114.common.data.model.bean.forum

data class UpPassCodeBean(
    var uid: String = "",
    var username: String = "",
    var id: String = "",
    var m: String = "",
    var status: String = "",
    var message: String = ""
)
