/*
 * Wraps one mutable info string with data-class equality and copy.
 */
package com.c114.common.data.model.bean.c114

data class ZanBean(
    var info: String,
)
