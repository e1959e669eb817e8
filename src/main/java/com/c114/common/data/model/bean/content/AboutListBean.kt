/** A related article under a news article: its id and title. */
package com.c114.common.data.model.bean.content

/**
 * Both fields default to empty strings, never null, when omitted.
 */
data class AboutListBean(
    val id: String = "",
    val title: String = ""
)
