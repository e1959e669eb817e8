/*
 * Carries a news detail list load result: success and empty flags, error text and items.
 */
package com.c114.common.network.stateCallback

data class NewsDetailListUiState<T>(
    var isSuccess: Boolean = true,
    var isEmpty: Boolean = false,
    var errorMsg: String = "",
    val listData: ArrayList<T> = ArrayList()
)
