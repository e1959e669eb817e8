// Stand-in for JetpackMvvm (file downloader over OkHttp, with pause/resume and cancel): only the members this app calls.
package me.hgj.jetpackmvvm.ext.download

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

object DownLoadManager {

    private class Task(val call: Call, val part: File) {
        @Volatile var paused = false
    }

    private val client by lazy { OkHttpClient() }
    private val tasks = ConcurrentHashMap<String, Task>()

    /**
     * Downloads [url] to [savePath]/[saveName] through a ".part" file, which a paused download
     * resumes from (HTTP Range). An existing file counts as done unless [reDownload] is set.
     * A second call for a [tag] that is still running does nothing.
     */
    suspend fun downLoad(
        tag: String,
        url: String,
        savePath: String,
        saveName: String,
        reDownload: Boolean = false,
        loadListener: OnDownLoadListener
    ): Unit = withContext(Dispatchers.IO) {
        val dir = File(savePath)
        val file = File(dir, saveName)
        val part = File(dir, "$saveName.part")
        if (reDownload) {
            file.delete()
            part.delete()
        } else if (file.exists()) {
            loadListener.onDownLoadSuccess(tag, file.path, file.length())
            return@withContext
        }
        val start = part.length()
        val request = Request.Builder().url(url)
            .apply { if (start > 0) header("Range", "bytes=$start-") }
            .build()
        val task = Task(client.newCall(request), part)
        if (tasks.putIfAbsent(tag, task) != null) return@withContext
        try {
            dir.mkdirs()
            task.call.execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                val body = response.body ?: throw IOException("empty body")
                val append = response.code == 206
                var read = if (append) start else 0L
                val total = if (body.contentLength() < 0) -1L else read + body.contentLength()
                var lastProgress = -1
                FileOutputStream(part, append).use { out ->
                    body.byteStream().use { input ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            out.write(buffer, 0, n)
                            read += n
                            val progress = if (total > 0) (read * 100 / total).toInt() else 0
                            if (progress != lastProgress) {
                                lastProgress = progress
                                loadListener.onDownLoadProgress(tag, progress, read, total)
                            }
                        }
                    }
                }
                if (!part.renameTo(file)) throw IOException("cannot move $part to $file")
                loadListener.onDownLoadSuccess(tag, file.path, file.length())
            }
        } catch (e: Exception) {
            when {
                !task.call.isCanceled() -> loadListener.onDownLoadError(tag, e)
                task.paused -> loadListener.onDownLoadPause(tag)
                else -> part.delete()
            }
        } finally {
            tasks.remove(tag, task)
        }
    }

    /** Stops the download of [tag], keeping what was received for the next downLoad call. */
    fun pause(tag: String) {
        tasks[tag]?.let {
            it.paused = true
            it.call.cancel()
        }
    }

    /** Stops the download of [tag] and deletes what was received. */
    fun cancel(tag: String) {
        tasks[tag]?.let {
            it.call.cancel()
            it.part.delete()
        }
    }
}
