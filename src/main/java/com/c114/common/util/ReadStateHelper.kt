/** Remembers which items (by id) were read or liked, in one SharedPreferences store per name, keeping the newest maxPoolSize. */
package com.c114.common.util

import android.content.Context
import android.content.SharedPreferences

class ReadStateHelper private constructor(
    private val sp: SharedPreferences,
    private val maxPoolSize: Int
) {

    companion object {
        /**
         * The store for name, or null when no store can be opened.
         */
        fun create(context: Context, name: String, maxPoolSize: Int): ReadStateHelper? {
            val sp = context.getSharedPreferences(name, Context.MODE_PRIVATE) ?: return null
            return ReadStateHelper(sp, maxPoolSize)
        }
    }

    /**
     * Marks key as read, with the time it was read; the oldest keys go when the store is full.
     */
    fun put(key: String) {
        val all = sp.all
        val editor = sp.edit()
        if (!all.containsKey(key) && all.size >= maxPoolSize) {
            all.entries.sortedBy { it.value as? Long ?: 0L }
                .take(all.size - maxPoolSize + 1)
                .forEach { editor.remove(it.key) }
        }
        editor.putLong(key, System.currentTimeMillis()).apply()
    }

    fun put(key: Long) = put(key.toString())

    fun already(key: String): Boolean = sp.contains(key)

    fun already(key: Long): Boolean = already(key.toString())

    /**
     * Empties the store (ReadState.clear calls it when the user clears the cache).
     */
    fun adjustCache() {
        sp.edit().clear().apply()
    }
}
