/** Sizes of the app's cache folders, and sizes as text. */
package com.c114.common.util

import java.io.File
import java.text.DecimalFormat

object FileUtil_cach {

    /** The bytes in dir and everything under it; 0 for a missing folder. */
    @JvmStatic
    fun getDirSize(dir: File?): Long {
        if (dir == null || !dir.exists()) return 0L
        if (dir.isFile) return dir.length()
        return dir.listFiles()?.sumOf { getDirSize(it) } ?: 0L
    }

    /** A size in bytes as text, e.g. 1536 gives "1.50KB". */
    @JvmStatic
    fun formatFileSize(fileS: Long): String {
        val df = DecimalFormat("0.00")
        return when {
            fileS < 1024 -> "${fileS}B"
            fileS < 1048576 -> df.format(fileS / 1024.0) + "KB"
            fileS < 1073741824 -> df.format(fileS / 1048576.0) + "MB"
            else -> df.format(fileS / 1073741824.0) + "GB"
        }
    }

    @JvmStatic
    fun formatFileSize(fileS: Int): String = formatFileSize(fileS.toLong())
}
