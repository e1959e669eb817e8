/*
 * Wraps one mutable info string from a like action, empty by default.
 */
package com.c114.common.data.model.bean.c114

data class CommonZanBean(
    var info:String="" //点赞信息
)
