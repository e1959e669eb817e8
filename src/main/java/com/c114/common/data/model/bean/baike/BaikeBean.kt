package com.c114.common.data.model.bean.baike

/**
 * 功能 ： 百科类
 */
data class BaikeBean(
        var id: String = "",
        var title: String = "",
        var message: String = ""
)
