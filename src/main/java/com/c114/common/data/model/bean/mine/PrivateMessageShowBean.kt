/*
 * Holds one private message as string fields; implementing Serializable lets instances go through
 * Java object serialization.
 */
package com.c114.common.data.model.bean.mine

import java.io.Serializable

data class PrivateMessageShowBean(
    var pmid: String = "",
    var pmtype: String = "",
    var author: String = "",
    var authorid: String = "",
    var author_avatar: String = "",
    var message: String = "",
    var dateline: String = ""
) : Serializable
