// Stand-in for JetpackMvvm (coroutine request helpers on BaseViewModel): only the members this app calls.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Runs [block] on the view model's scope; a response whose isSucces() is false becomes an
 * AppException with its code and message. [success] and [error] run on the main thread, and a
 * failure inside [success] goes to [error] too.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = requestNoCheck(block, { response ->
    if (!response.isSucces()) throw AppException(response.getResponseCode(), response.getResponseMsg())
    success(response.getResponseData())
}, error, isShowDialog, loadingMessage)

/** Like [request], but hands the raw result of [block] to [success] without checking it. */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    try {
        val result = block()
        if (isShowDialog) loadingChange.dismissDialog.value = false
        success(result)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        if (isShowDialog) loadingChange.dismissDialog.value = false
        error(AppException.of(e))
    }
}

/** Runs the blocking [tryBlock] on an IO thread, then [success] (or [error]) on the main thread. */
fun <T> BaseViewModel.launch(
    tryBlock: () -> T,
    success: (T) -> Unit,
    error: (Throwable) -> Unit
): Job = viewModelScope.launch {
    try {
        success(withContext(Dispatchers.IO) { tryBlock() })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        error(e)
    }
}

fun <T> BaseViewModel.launch(tryBlock: () -> T, success: (T) -> Unit): Job = launch(tryBlock, success, {})
