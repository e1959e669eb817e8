/** Saves a shown picture into the phone's Pictures folder (fetched through Glide's cache). */
package com.c114.common.util.down

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import java.io.File

object GlideDownViewModel {

    /** Saves the picture at url; call it off the main thread, as it waits for the download. */
    fun savePic(context: Context, url: String) {
        val source = Glide.with(context).asFile().load(url.trim()).submit().get()
        val name = "c114_" + System.currentTimeMillis() + ".jpg"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            context.contentResolver.openOutputStream(uri)!!.use { out -> source.inputStream().use { it.copyTo(out) } }
        } else {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            dir.mkdirs()
            source.copyTo(File(dir, name))
        }
        ToastUtils.showShort("图片已保存")
    }
}
