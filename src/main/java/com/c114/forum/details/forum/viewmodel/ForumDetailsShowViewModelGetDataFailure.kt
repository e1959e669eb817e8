/*
 * One instance is made per request with a fixed refresh flag and the owning view model. invoke
 * never reads the exception, so only that flag decides whether listData is written.
 */
package com.c114.forum.details.forum.viewmodel

import com.c114.common.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.network.AppException

/**
 * Error callback: on refresh it publishes a failed state with an empty list; later page failures
 * change nothing.
 */
class ForumDetailsShowViewModelGetDataFailure(private val isRefresh: Boolean, private val viewModel: ForumDetailsShowViewModel): (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        // isRefresh is copied into the new state unchanged, and inside this branch it is always
        // true.
        if (isRefresh) {
            // Empty list with isSuccess false lets observers clear the view on a failed refresh.
            viewModel.listData.value =
                ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
        }
    }
}
