/*
 * Callback that CheckLogin runs once login and phone binding are satisfied.
 */
package com.c114.common.util.check

interface CheckLoginInter {
    fun doSome()
}
