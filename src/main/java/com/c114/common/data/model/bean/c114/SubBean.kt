/*
 * Holds three immutable String fields with value-based equality and copy.
 */
package com.c114.common.data.model.bean.c114

data class SubBean(
    val id: String,
    val with_child: String,
    val content_img: String
)
