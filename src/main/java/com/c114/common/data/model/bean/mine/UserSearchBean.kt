package com.c114.common.data.model.bean.mine

/**
 * desc: 用户搜索返回bean
 */
data class UserSearchBean(
    var status: String = "",
    var message: String = "",
    var uid: String = "",
    var username: String = "",
    var groupid: String = "",
    var grouptitle: String = "",
    var icon: String = "",
    var avatar: String = ""
)
