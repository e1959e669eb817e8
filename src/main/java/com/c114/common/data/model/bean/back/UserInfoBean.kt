/*
 * Mutable user record whose fields are all strings defaulting to empty, so it can be built without
 * arguments and filled in afterwards.
 */
package com.c114.common.data.model.bean.back

data class UserInfoBean(
    var type: String = "",
    var message: String = "",
    var id: String = "",
    var group: String = "",
    var email: String = "",
    var posts: String = "",
    var ep: String = "",
    var mp: String = "",
    var avatar: String = "",
    var img: String = "",
    var icon: String = "",
    var mobile: String = "",
    var weixin: String = "",
    var username: String = "",
    var password: String = ""
)
