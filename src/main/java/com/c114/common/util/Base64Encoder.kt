/** Base64 in its URL-safe form. */
package com.c114.common.util

import android.util.Base64

object Base64Encoder {

    /** text (UTF-8) as URL-safe Base64 on one line. */
    @JvmStatic
    fun encode_url(text: String): String =
        Base64.encodeToString(text.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
}
