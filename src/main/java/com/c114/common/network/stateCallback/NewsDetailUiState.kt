package com.c114.common.network.stateCallback

/*
* isEmpty 是否是空页面，true为空页面
* */
data class NewsDetailUiState<T>(
    var isSuccess: Boolean = false,
    var isEmpty: Boolean = false,
    var errorMsg: String = "",
    var data: T
)
