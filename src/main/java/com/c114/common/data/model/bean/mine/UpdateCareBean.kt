package com.c114.common.data.model.bean.mine

/**
 * desc: 更新关注返回bean
 */
data class UpdateCareBean(
    var status: String = "0",// 状态码
    var message: String = ""
)
