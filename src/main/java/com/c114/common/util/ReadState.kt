/*
 * Forwards read marks and checks to ReadStateHelper. String keys must not be null, because !!
 * throws on a null key.
 */
package com.c114.common.util

class ReadState(private val helper: ReadStateHelper) {

    fun put(key: String?) {
        helper.put(key!!)
    }

    fun put(key: Long) {
        helper.put(key)
    }

    fun already(key: Long): Boolean {
        return helper.already(key)
    }

    fun already(key: String?): Boolean {
        return helper.already(key!!)
    }

    fun clear() {
        helper.adjustCache()
    }
}
