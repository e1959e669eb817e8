/*
 * Pairs an int array with a selection string; both default to empty.
 */
package com.c114.common.data.model.bean.forum

data class VoteParamBean(
    var array: IntArray = intArrayOf(),
    var select: String = ""
)
