/*
 * Bundles a title, content and DataBean image entries, all defaulting to empty.
 */
package com.c114.common.ui.edit.bean

data class EditCacheBean(
    var title: String = "",
    var content: String = "",
    var listImagePath: ArrayList<DataBean> = arrayListOf()
)
