package com.c114.common.data.model.bean.back

/**
 * 登录注册bean
 */
data class RegUser(
    var name:String = "",
    var password:String = ""
)
