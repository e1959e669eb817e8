/*
 * Holds a user's id, icon and name; every field has a default, so it can be built with no
 * arguments.
 */
package com.c114.common.data.model.bean.mine

data class OtherUserInfo(
    var uid:String = "",//id,
    var icon:String = "",
    var name:String = ""//用户名称
)
