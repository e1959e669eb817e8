/*
 * Sends a report through httpRequestCoroutine, either as a logged-in user or with a name and
 * phone, and posts the result to the matching LiveData. On success it posts the first returned
 * element's message and status with that element. On failure it posts a fixed error message,
 * status 0 and an empty ReportBean, so observers receive a value in every case.
 */
package com.c114.common.ui.report.viewmodel

import androidx.lifecycle.MutableLiveData
import com.c114.common.data.model.bean.back.ReportBean
import com.c114.common.data.model.bean.forum.BaseMessageDataApiBean
import com.c114.common.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException

class ReportViewModel : BaseViewModel() {

    //该实例需要登录
    val haveLoginMessage: MutableLiveData<BaseMessageDataApiBean<ReportBean>> = MutableLiveData()
    //该实例无需登录
    val noHaveLoginMessage: MutableLiveData<BaseMessageDataApiBean<ReportBean>> = MutableLiveData()

    fun haveLoginReport(pid: String, tid: String, fid: String, rtype: String, reason: String, message: String) {
        request(
            {
                httpRequestCoroutine.haveLoginPostReportUser(
                    pid, tid, fid, rtype, reason, message
                )
            },
            {
                // Only the first element of the result is used. Its status is converted from a
                // string to Int.
                haveLoginMessage.value = BaseMessageDataApiBean(it[0].message, it[0].status.toInt(), it[0])

            },
            {
                haveLoginMessage.value = BaseMessageDataApiBean("请求异常", 0, ReportBean())
            }
        )
    }

    /**
     * Follows the same flow as haveLoginReport, but also sends name and tel and posts to
     * noHaveLoginMessage.
     */
    fun noHaveLoginReport(name: String, tel: String, pid: String, tid: String, fid: String, rtype: String, reason: String, message: String) {
        request(
            {
                httpRequestCoroutine.noHaveLoginPostReportUser(name, tel, pid, tid, fid, rtype, reason, message)
            },
            {
                noHaveLoginMessage.value = BaseMessageDataApiBean(it[0].message, it[0].status.toInt(), it[0])

            },
            {
                noHaveLoginMessage.value = BaseMessageDataApiBean("请求异常", 0, ReportBean())

            }
        )
    }
}
