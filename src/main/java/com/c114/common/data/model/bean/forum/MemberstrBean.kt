/*
 * Pairs an id with an avatar string; both default to empty.
 */
package com.c114.common.data.model.bean.forum

data class MemberstrBean(
    var id: String = "",
    var author_avatar: String = ""
)
