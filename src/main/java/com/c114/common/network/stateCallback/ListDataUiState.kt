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
    var listData: ArrayList<T> = ArrayList(),
    // The names some callers give the message, the flags and the list: data, when given, becomes
    // listData.
    val msg: String = "",
    val errorMsg: String = "",
    val errCode: String = "",
    val isEnd: Boolean = false,
    val isReload: Boolean = false,
    val isShowEmptyView: Boolean = false,
    val showLock: Boolean = false,
    val data: ArrayList<T>? = null
) {
    init {
        data?.let { listData = it }
    }
}
