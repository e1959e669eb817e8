/*
 * Asks the server whether the account has a bound phone number and passes the outcome to a
 * subclass. A bound number is cached before haveBind runs, an unbound one triggers toBind, and a
 * failed request only shows a toast.
 */
package com.c114.common.abstracts

import com.blankj.utilcode.util.ToastUtils
import com.c114.common.data.repository.request.httpRequestCoroutine
import com.c114.common.util.CacheUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

abstract class CheckBindIphone constructor(private val viewModel: BaseViewModel) {

    fun checkBind() {
        viewModel.request({
            httpRequestCoroutine.checkIphone()
        },{
           // Only the first returned entry is read; a mobile of two characters or fewer counts as
           // unbound.
           if (it[0].mobile.length>2){
               CacheUtil.setIsIphone(true)
               CacheUtil.updateIphone(it[0].mobile)
               haveBind()
           }else toBind()
        },{
            ToastUtils.showShort("服务器异常")
        })
    }

    abstract fun haveBind()
    abstract fun toBind()
}
