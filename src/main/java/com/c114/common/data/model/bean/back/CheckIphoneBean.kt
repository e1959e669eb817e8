package com.c114.common.data.model.bean.back

/**
 * 验证iphone
 */
data class CheckIphoneBean(
    var type:String ="",
    var message:String = "",
    var mobile:String = "",
    var weixin:String = ""
)
