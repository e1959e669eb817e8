// Stand-in for JetpackMvvm (the error that request callbacks receive): only the members this app calls.
package me.hgj.jetpackmvvm.network

import com.google.gson.JsonParseException
import java.io.IOException
import java.net.SocketTimeoutException
import java.text.ParseException
import org.json.JSONException
import retrofit2.HttpException

open class AppException(
    val errCode: Int,
    error: String?,
    val errorLog: String? = error,
    cause: Throwable? = null
) : Exception(error, cause) {

    val errorMsg: String = error ?: "请求失败，请稍后再试"

    companion object {
        const val UNKNOWN = 1000
        const val PARSE_ERROR = 1001
        const val NETWORK_ERROR = 1002
        const val TIMEOUT_ERROR = 1006

        /** Turns any failure of a request into an AppException with a readable message. */
        fun of(e: Throwable): AppException = when (e) {
            is AppException -> e
            is HttpException -> AppException(e.code(), "网络连接错误", e.message, e)
            is SocketTimeoutException -> AppException(TIMEOUT_ERROR, "网络连接超时", e.message, e)
            is IOException -> AppException(NETWORK_ERROR, "网络连接失败", e.message, e)
            is JsonParseException, is JSONException, is ParseException ->
                AppException(PARSE_ERROR, "解析错误", e.message, e)
            else -> AppException(UNKNOWN, "未知错误", e.message ?: e.toString(), e)
        }
    }
}
