/*
 * Holds a tab entry; only isClick is read-only after construction.
 */
package com.c114.common.data.model.bean.c114

data class TabEditBean(
    var name: String,
    var edit: Boolean,
    val isClick: Boolean,
    var type: Int
)
