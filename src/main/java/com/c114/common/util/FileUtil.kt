/** Picture files for upload (read, Base64) and the check for a file already downloaded. */
package com.c114.common.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File

object FileUtil {

    /** The picture at path, or null when the file is missing, unreadable or no image. */
    @JvmStatic
    fun readbitmap(path: String): Bitmap? = BitmapFactory.decodeFile(path)

    /** The picture as JPEG, Base64-encoded, the form the forum's upload takes; "" for no picture. */
    @JvmStatic
    fun Bitmap2StrByBase64(bitmap: Bitmap?): String {
        val out = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT)
    }

    /** The extension after the last dot of fileName, or "". */
    @JvmStatic
    fun getFileFormat(fileName: String?): String {
        if (fileName == null) return ""
        val point = fileName.lastIndexOf('.')
        return if (point < 0) "" else fileName.substring(point + 1)
    }

    /** Whether name was already downloaded to the download folder Downldres saves into. */
    fun isFileExist1(name: String): Boolean =
        File(Environment.getExternalStorageDirectory(), "download/$name").exists()
}
