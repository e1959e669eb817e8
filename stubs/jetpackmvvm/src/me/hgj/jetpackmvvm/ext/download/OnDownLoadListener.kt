// Stand-in for JetpackMvvm (download progress listener): only the members this app calls.
package me.hgj.jetpackmvvm.ext.download

import androidx.lifecycle.MutableLiveData

/** Called from the download thread. */
interface OnDownLoadListener {

    /** [progress] is 0..100, or 0 while the total size is unknown ([total] < 0). */
    fun onDownLoadProgress(key: String, progress: Int, read: Long, total: Long)

    fun onDownLoadSuccess(key: String, path: String, size: Long)

    fun onDownLoadError(key: String, throwable: Throwable)

    fun onDownLoadPause(key: String)
}

/** A listener that posts the outcome of a download (success or error) to [liveData]. */
fun downLoadExt(liveData: MutableLiveData<DownloadResultState>): OnDownLoadListener = object : OnDownLoadListener {
    override fun onDownLoadProgress(key: String, progress: Int, read: Long, total: Long) {}

    override fun onDownLoadSuccess(key: String, path: String, size: Long) {
        liveData.postValue(DownloadResultState.Success(path, size))
    }

    override fun onDownLoadError(key: String, throwable: Throwable) {
        liveData.postValue(DownloadResultState.Error(throwable.message))
    }

    override fun onDownLoadPause(key: String) {}
}
