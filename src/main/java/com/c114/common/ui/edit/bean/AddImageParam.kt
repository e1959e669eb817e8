/*
 * Groups three string lists for adding images, each starting empty.
 */
package com.c114.common.ui.edit.bean

data class AddImageParam(
    var arrData: ArrayList<String> = arrayListOf(),
    var arrW_H: ArrayList<String> = arrayListOf(),
    var arrName: ArrayList<String> = arrayListOf()
)
