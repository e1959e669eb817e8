// Stand-in for JetpackMvvm (download outcome posted by downLoadExt): only the members this app calls.
package me.hgj.jetpackmvvm.ext.download

sealed class DownloadResultState {

    data class Success(val filePath: String, val totalSize: Long) : DownloadResultState()

    data class Error(val errorMsg: String?) : DownloadResultState()
}
