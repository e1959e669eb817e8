/*
 * Adapts each server answer to the network library's BaseResponse so that all answers can be
 * handled alike. The abstract base maps a single payload property onto BaseResponse's success
 * test, code, data and message. Each subclass only points payload at the JSON key its endpoint
 * uses, and the two that carry a msg also supply the message. Callers should ask isSucces before
 * getResponseData, because the data getter assumes a payload is there.
 */
package com.c114.common.data.model.bean

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * The answer envelopes of the app's servers, one per JSON key that holds the payload. An answer
 * counts as a success when its payload is there; what went right or wrong inside it is told by the
 * payload's own fields (type, status, message), which the callers read.
 */
abstract class PayloadResponse<T> : BaseResponse<T>() {
    abstract val payload: T?
    open val message: String get() = ""

    override fun isSucces() = payload != null
    /**
     * 0 when a payload is present and -1 otherwise, so the code agrees with the base isSucces.
     */
    override fun getResponseCode() = if (payload != null) 0 else -1
    /**
     * Throws NullPointerException when payload is null, for example an answer of {"data": null},
     * so check isSucces first.
     */
    override fun getResponseData(): T = payload!!
    /**
     * An empty message falls back to the fixed text, so callers never get an empty string here.
     */
    override fun getResponseMsg() = message.ifEmpty { "服务器没有返回数据" }
}

/** `{"data": ...}` */
data class ApiResponse<T>(val data: T) : PayloadResponse<T>() {
    override val payload get() = data
}

/** `{"list": [...]}` */
data class ApiListResponse<T>(val list: T) : PayloadResponse<T>() {
    override val payload get() = list
}

/** `{"news_content": [...]}` */
data class ApiNewsContentResponse<T>(val news_content: T) : PayloadResponse<T>() {
    override val payload get() = news_content
}

/** `{"user_login": [...]}` */
data class ApiUserLoginResponse<T>(val user_login: T) : PayloadResponse<T>() {
    override val payload get() = user_login
}

/** `{"forums_content": [...]}` */
data class ApiForumContentResponse<T>(val forums_content: T) : PayloadResponse<T>() {
    override val payload get() = forums_content
}

/** `{"replies_list": [...]}` */
data class ApiReplyPostResponse<T>(val replies_list: T) : PayloadResponse<T>() {
    override val payload get() = replies_list
}

/** `{"post_info": [...]}` */
data class ApiPostInfoResponse<T>(val post_info: T) : PayloadResponse<T>() {
    override val payload get() = post_info
}

/** `{"replies_info": [...]}` */
data class PostReplyInfoResponse<T>(val replies_info: T) : PayloadResponse<T>() {
    override val payload get() = replies_info
}

/** `{"data": ...}` of the DVBN and YF portals */
data class APIDvbcnResponse<T>(val data: T, val msg: String = "") : PayloadResponse<T>() {
    override val payload get() = data
    override val message get() = msg ?: ""
}

/** The Q&A answers: `{"status": "SUCCESS", "info": ...}` */
data class QuestAnsResponse<T>(val status: String, val info: T, val msg: String = "") : PayloadResponse<T>() {
    override val payload get() = info
    override val message get() = msg ?: ""
    /**
     * Success needs the exact, case-sensitive status as well as a payload: status "success" with
     * info present still counts as failure.
     */
    override fun isSucces() = status == "SUCCESS" && info != null
}
