package com.c114.common.data.model.bean.back

/**
 * 收藏返回bean
 */
data class DataBean(
    val favid:String = ""
)
