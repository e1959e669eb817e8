/*
 * Wraps a defaulted message and status with a required data value of type T.
 */
package com.c114.common.data.model.bean.forum

data class BaseMessageDataApiBean<T>(
    var message: String = "",
    var status: Int = 0,
    var data: T
)
