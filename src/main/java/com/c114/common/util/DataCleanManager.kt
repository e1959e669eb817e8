/** Clears the app's cached files: the same three folders whose size the settings screen shows. */
package com.c114.common.util

import android.content.Context
import java.io.File

object DataCleanManager {

    /** Deletes what is in the files, cache and external cache folders (the folders stay). */
    @JvmStatic
    fun cleanApplicationData(context: Context) {
        listOf(context.filesDir, context.cacheDir, context.externalCacheDir).forEach { dir ->
            dir?.listFiles()?.forEach { deleteAll(it) }
        }
    }

    /** Deletes what is in the cache and external cache folders. */
    @JvmStatic
    fun cleanInternalCache(context: Context) {
        listOf(context.cacheDir, context.externalCacheDir).forEach { dir ->
            dir?.listFiles()?.forEach { deleteAll(it) }
        }
    }

    private fun deleteAll(file: File) {
        file.listFiles()?.forEach { deleteAll(it) }
        file.delete()
    }
}
