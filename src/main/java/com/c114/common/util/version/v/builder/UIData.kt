/** What the new-version dialog shows: title, release notes, and the apk's address. */
package com.c114.common.util.version.v.builder

class UIData private constructor() {
    private var _title = ""
    private var _content = ""
    private var _downloadUrl = ""

    val title: String get() = _title
    val content: String get() = _content
    val downloadUrl: String get() = _downloadUrl

    fun setTitle(title: String): UIData = apply { _title = title }

    fun setContent(content: String): UIData = apply { _content = content }

    fun setDownloadUrl(downloadUrl: String): UIData = apply { _downloadUrl = downloadUrl }

    companion object {
        fun create(): UIData = UIData()
    }
}
