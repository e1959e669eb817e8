/** The splash ad (api/json/ad.asp): the full-screen picture and the page it links to. */
package com.c114.common.data.model.bean.c114

/**
 * fullscreen may be null, its default, so check it before reading path or link.
 */
data class AdJsonBean(
    val fullscreen: Fullscreen? = null
) {
    data class Fullscreen(
        val path: String = "",
        val link: String = ""
    )
}
