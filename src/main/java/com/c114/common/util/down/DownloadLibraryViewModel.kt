/*
 * Lets a view control downloads. downloadApk starts a DownLoadManager job in viewModelScope whose
 * listener is built from downloadData, and observers of downloadData receive DownloadResultState
 * values.
 */
package com.c114.common.util.down

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.download.DownLoadManager
import me.hgj.jetpackmvvm.ext.download.DownloadResultState
import me.hgj.jetpackmvvm.ext.download.downLoadExt

class DownloadLibraryViewModel : BaseViewModel() {

    //下载事件回调
    var downloadData: MutableLiveData<DownloadResultState> = MutableLiveData()


    /**
     * 下载
     */
    fun downloadApk(path: String, url: String, tag: String, saveName: String) {
        viewModelScope.launch {
            // The tag given here is the key that downloadCancel and downloadPause later use.
            DownLoadManager.downLoad(tag, url, path, saveName, false, downLoadExt(downloadData))
        }
    }

    /**
     * 取消下载
     */
    fun downloadCancel(tag: String) {
        DownLoadManager.cancel(tag)
    }

    /**
     * 暂停下载
     */
    fun downloadPause(tag: String) {
        DownLoadManager.pause(tag)
    }
}
