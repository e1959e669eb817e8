/*
 * Holds three mutable integer counts, each defaulting to zero.
 */
package com.c114.common.data.model.bean.forum

data class MessageNumber(
    var number: Int = 0,
    var pubNumber: Int = 0,
    var privateNumber: Int = 0
)
