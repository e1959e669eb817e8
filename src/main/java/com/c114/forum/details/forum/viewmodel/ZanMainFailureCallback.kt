/*
 * Failure handler that ignores the AppException's details and always shows the same short toast.
 */
package com.c114.forum.details.forum.viewmodel

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

object ZanMainFailureCallback:(AppException)->Unit{
    override fun invoke(it: AppException) {
        ToastUtils.showShort("点赞失败")
    }
}
