/*
 * A mutable record of five string fields, each defaulting to an empty string.
 */
package com.c114.common.data.model.bean.forum

data class OpenDetailBean(
        var url: String = "",
        var title: String = "",
        var tid: String = "",
        var img: String = "",
        var date: String = "")
