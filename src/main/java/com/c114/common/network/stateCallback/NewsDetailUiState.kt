package com.c114.common.network.stateCallback

/*
* isEmpty 是否是空页面，true为空页面
* */
data class NewsDetailUiState<T>(
    var isSuccess: Boolean = false,
    var isEmpty: Boolean = false,
    var errorMsg: String? = "",
    var data: T
) {
    /**
     * The same state under the names some callers use: the data as contentData, listData or
     * collectionBean, the message as errMessage or errorMessage.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        isSuccess: Boolean = false,
        isEmpty: Boolean = false,
        errMessage: String? = "",
        errorMessage: String? = errMessage,
        contentData: T? = null,
        listData: T? = null,
        collectionBean: T? = null
    ) : this(isSuccess, isEmpty, errorMessage, (contentData ?: listData ?: collectionBean) as T)
}
