/*
 * Mutable data holder for a version string (default "0"), a code, URL, message, protocol and
 * nested URL configuration.
 */
package com.c114.common.data.model.bean.forum

data class JsonVersionBean(
    var version: String = "0",
    var code: String = "",
    var url: String = "",
    var message: String = "",
    var urlConfig: UrlConfigBean = UrlConfigBean(),
    var protocol: String = ""
)
