/*
 * Mutable holder of three string fields, each defaulting to empty.
 */
package com.c114.common.data.model.bean.back

data class VoteBackBean (
    var status: String = "",
    var message: String = "",
    var type: String = "",
)
