/** Downloads a forum attachment into the download folder, with the system download manager's notification. */
package com.c114.common.util

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.blankj.utilcode.util.ToastUtils
import java.io.File

class Downldres(context: Context?, url: String, name: String) {
    init {
        context?.let {
            val request = DownloadManager.Request(Uri.parse(url))
                .setTitle(name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationUri(Uri.fromFile(File(Environment.getExternalStorageDirectory(), "download/$name")))
            (it.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
            ToastUtils.showShort("开始下载：$name")
        }
    }
}
