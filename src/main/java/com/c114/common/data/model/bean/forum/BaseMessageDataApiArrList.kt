/*
 * Wraps a message, status, page string and a list of T, all defaulted.
 */
package com.c114.common.data.model.bean.forum

import java.util.ArrayList

data class BaseMessageDataApiArrList<T>(
    var message: String = "",
    var status: Int = 0,
    var page: String="0",
    var data: ArrayList<T> = arrayListOf()
)
