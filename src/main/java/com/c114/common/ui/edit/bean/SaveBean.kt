/*
 * Pairs a title with content; both default to empty strings, so construction needs no arguments.
 */
package com.c114.common.ui.edit.bean

data class SaveBean(
    var title:String="",
    var content: String = ""
)
