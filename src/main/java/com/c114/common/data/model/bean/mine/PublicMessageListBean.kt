package com.c114.common.data.model.bean.mine

/**
 * 公共消息列表
 */

class PublicMessageListBean(
    var subop:String = "",
    var isnew:Int=0,
    var pmid:String = "",
    var message:String = "",
    var author:String="",
    var dateline:String=""
)
