/*
 * Immutable value holder; every field has a default, favid starting at "0".
 */
package com.c114.common.data.model.bean.back

data class SuccessBean(
    val type: String = "",
    val favid: String = "0",
    val status: String = "",
    val message: String = "",
    val data: DataBean = DataBean()
)
