/*
 * Holds four string settings, two of them URLs, each defaulting to empty.
 */
package com.c114.common.data.model.bean.forum

data class UrlConfigBean(
    var usenet: String = "",
    var usecom: String = "",
    var bbsurl: String = "",
    var c114url: String = ""
)
