package com.c114.common.util

import java.security.MessageDigest

/** MD5 digests, and the request signatures built from them. */
object MD5Util {

    /** The lower-case hex MD5 of [text] (UTF-8). */
    @JvmStatic
    fun Md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }

    /** The signature of an SMS request: the app id and the time it was made. */
    @JvmStatic
    fun TokenMd5(appid: String, timestamp: String): String = Md5(appid + timestamp)

    /** The signature of a DVBN or YF portal request, made from its time stamp. */
    @JvmStatic
    fun DVBCNTokenMd5(timestamp: String): String = Md5(timestamp)
}
