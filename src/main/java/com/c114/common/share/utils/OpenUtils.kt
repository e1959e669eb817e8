/*
 * Stateless helpers that decode a drawable resource into a bitmap and build a tag from a prefix
 * plus the current milliseconds.
 */
package com.c114.common.share.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

object OpenUtils {

    fun getShareBitmap(context: Context, resId: Int): Bitmap {
        return BitmapFactory.decodeResource(context.resources, resId)
    }
    fun buildTransaction(type: String?): String {
        // A null type gives the bare milliseconds. With "img" and millis 123, the result is
        // "img123".
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }
}
