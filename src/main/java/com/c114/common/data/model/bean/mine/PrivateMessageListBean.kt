/*
 * Holds one entry of a private-message list as mutable string fields, all defaulting to empty
 * strings.
 */
package com.c114.common.data.model.bean.mine

/**
 * This is not a data class, so equals compares identity.
 */
class PrivateMessageListBean(
    var subop: String = "",
    var plid: String = "",
    var isnew: String = "",
    var pmnum: String = "",
    var pmtype: String = "",
    var touid: String = "",
    var touser_avatar: String = "",
    var members: String = "",
    var lastdateline: String = "",
    var lastsummary: String = "",
    var tousername: String = "",
    var subject: String = ""
)
