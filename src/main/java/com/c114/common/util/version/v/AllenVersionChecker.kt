/** Entry of the version checker: offers a newer apk in a dialog, downloads it and opens the installer. */
package com.c114.common.util.version.v

import com.c114.common.util.version.v.builder.DownloadBuilder
import com.c114.common.util.version.v.builder.UIData

class AllenVersionChecker private constructor() {

    /** An update whose version is already known to be newer: only the download is left to do. */
    fun downloadOnly(uiData: UIData): DownloadBuilder = DownloadBuilder(uiData)

    companion object {
        private val single by lazy { AllenVersionChecker() }

        fun getInstance(): AllenVersionChecker = single
    }
}
