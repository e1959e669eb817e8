/*
 * Holds a single count that defaults to zero.
 */
package com.c114.common.data.model.bean.dvbn

data class TagShowZanBackBean(
    var num: Int=0
)
