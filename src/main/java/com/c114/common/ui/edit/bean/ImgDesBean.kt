/*
 * Holds three string fields for an image entry, each defaulting to empty.
 */
package com.c114.common.ui.edit.bean

data class ImgDesBean(
    var up_array: String = "",
    var name: String = "",
    var w_h: String = "",
)
