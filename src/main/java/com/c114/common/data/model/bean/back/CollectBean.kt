package com.c114.common.data.model.bean.back

/**
 * 收藏
 */
data  class CollectBean(
    var type:String = "",
    var id: String = "",
    var spaceuid: String = "",
    var subject: String = "",
    var favid: String = ""
)
