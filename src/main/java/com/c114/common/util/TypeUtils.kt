/*
 * Runs a block only when the receiver is of type T.
 */
package com.c114.common.util

object TypeUtils {
    inline fun <reified T> Any?.tryCast(block: (T) -> Unit) {
        if (this is T) block(this)
    }
}
