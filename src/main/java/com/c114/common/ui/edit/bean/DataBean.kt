/*
 * Pairs an image id with its relative path, defaulting to 0 and empty.
 */
package com.c114.common.ui.edit.bean

data class DataBean(
    var aid: Int = 0,//图片id
    var attachment: String = ""//图片相对地址
)
