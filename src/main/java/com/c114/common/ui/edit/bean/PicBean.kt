/*
 * Holds a message, a status and a DataBean list, defaulting to empty or zero.
 */
package com.c114.common.ui.edit.bean

data class PicBean(
    var message: String = "",
    var status: Int = 0,
    var data: ArrayList<DataBean> = arrayListOf()
)
