package com.c114.common.network.stateCallback

/*
 * 列表页面数据
* */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = true,
    val isFirstEmpty: Boolean = false,
    var listData: ArrayList<T> = ArrayList()
)
