package com.c114.common.data.model.bean.back

/**
 * 举报返回bean
 */
data class ReportBean(
    var status:String = "0",
    var message:String = ""
)
