/*
 * Exposes Room-backed lookups, inserts and deletes for trapped entries, plus a remote version
 * check, to the UI through LiveData. Each database call runs in viewModelScope, so it is cancelled
 * when the ViewModel is cleared. checkUpdate compares the server's version code with the installed
 * package's, then either posts an update state or shows a toast.
 */
package com.c114.common.data.room.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.c114.common.data.model.bean.forum.JsonVersionBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.data.room.entiy.TrappedEntity
import com.c114.common.data.room.repository.TrappedRepository
import com.c114.common.network.stateCallback.NewsDetailUiState

import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck

class TrappedViewModel(private val repository: TrappedRepository) : BaseViewModel() {

    var trappedHaveZan = MutableLiveData<Int>()

    var trappedRead = MutableLiveData<Int>()

    var jsonVersion = MutableLiveData<NewsDetailUiState<JsonVersionBean>>()

    fun isHaveZan(type: String, source: String, trappedId: String) {
        viewModelScope.launch {
            // Posts the Int that repository.have returns for this type, source and id. isRead runs
            // the same query but posts to trappedRead.
            trappedHaveZan.value = repository.have(type, source, trappedId)
        }
    }

    fun isRead(type: String, source: String, trappedId: String) {
        viewModelScope.launch {
            trappedRead.value = repository.have(type, source, trappedId)
        }
    }

    fun checkUpdate(context: Context) {
        requestNoCheck(
            { httpRequestCoroutine.getVersion() },
            {
                val jsonVersionBean = it.body()
                if (jsonVersionBean != null) {
                    val code = jsonVersionBean.code
                    // The server's code field is parsed as a decimal Int before it is compared.
                    val codeInt = code.toInt()
                    val versionCode = getVersionCode(context)
                    // For example, a server code of 120 against an installed 118 posts the update
                    // state. A server code of 118 only shows the toast.
                    if (codeInt > versionCode) {
                        jsonVersion.value =
                            NewsDetailUiState(
                                true,
                                false,
                                null,
                                jsonVersionBean
                            )
                    } else {
                        ToastUtils.showShort("当前已经是最新版本")
                    }
                }

            },
            {
                ToastUtils.showShort("检查版本出错")
                // On request failure, observers still receive a state, with its first flag false
                // and an empty bean.
                jsonVersion.value =
                    NewsDetailUiState(false, false, null, JsonVersionBean())
            }
        )
    }

    //删除
     fun deleteId(type: String, source: String, trappedId: String) {
        viewModelScope.launch {
            repository.delete(type, source, trappedId)
        }
    }

    //插入数据
    fun insertTrapped(trappedEntity: TrappedEntity) {
        viewModelScope.launch {
            repository.insertTrapped(trappedEntity)
        }
    }

    private fun getVersionCode(context: Context): Int {
        // Stays 0 if the package lookup throws, so any positive server code then counts as newer.
        var versionCode = 0
        try {
            val pm = context.packageManager
            val pi = pm.getPackageInfo("com.c114.c114__android", 0)
            versionCode = pi.versionCode
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return versionCode
    }
}
