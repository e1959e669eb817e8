/*
 * Shows a form for reporting a post: the user picks one reason from a two-column grid, fills in
 * text fields, and the report is sent through ReportViewModel. initView reads the tid, pid and fid
 * arguments, wires up the field checker, builds the reason list and sets the click handlers.
 * createObserver shows the server's message and leaves the screen when the status is 1. Sending
 * needs both sendClick, which is set through textChange (the listener handed to EditStatusCheck),
 * and a chosen reason in reportbq.
 */
package com.c114.common.ui.report

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.R
import com.c114.common.base.BaseFragment
import com.c114.common.databinding.FragmentReportBinding
import com.c114.common.ext.initClose
import com.c114.common.ext.init
import com.c114.common.ext.nav
import com.c114.common.ui.report.adapter.ReportBqAdapter
import com.c114.common.ui.report.bean.SelectBean
import com.c114.common.ui.report.viewmodel.ReportViewModel
import com.c114.common.util.CacheUtil
import com.c114.common.util.EditStatusCheck
import com.c114.common.weight.customview.interfaces.IEditTextChangeListener
import android.os.Bundle

class ReportFragment : BaseFragment<ReportViewModel, FragmentReportBinding>(), IEditTextChangeListener {
    /**
     * Stays false until textChange reports that every watched field is filled.
     */
    private var sendClick = false
    private val reportAdapter by lazy { ReportBqAdapter() }
    private val reportViewModel: ReportViewModel by viewModels()
    private var pid = ""
    private var tid = ""
    private var fid = ""
    private val reportReasons = arrayListOf("违法", "涉政", "欺诈", "侵权", "低俗", "造谣", "其他")
    /**
     * An empty value means no reason has been picked yet, so the submit handler refuses to send.
     */
    var reportbq: String = ""

    val listS: MutableList<SelectBean> = mutableListOf()

    override fun layoutId(): Int {
        return R.layout.fragment_report
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.initClose("举报") {
            nav().navigateUp()
        }
        // If an argument is absent, toString on null gives the text "null", not an empty string,
        // and that text is what gets sent.
        tid = arguments?.getString("tid").toString()
        pid = arguments?.getString("pid").toString()
        fid = arguments?.getString("fid").toString()
        if (CacheUtil.isLogin()) {
            // Logged-in users only have the content field checked; guests must also fill in phone
            // and name.
            EditStatusCheck(mDatabind.btnUp, arrayOf(mDatabind.reportContent), this@ReportFragment)

        } else {
            EditStatusCheck(mDatabind.btnUp,
                arrayOf(
                    mDatabind.reportContent,
                    mDatabind.reportIphone,
                    mDatabind.reportName
                ), this@ReportFragment)
        }
        // The extra contact row is shown only to guests, matching the extra fields checked in the
        // else branch.
        mDatabind.iphoneLine.visibility = if (!CacheUtil.isLogin()) View.VISIBLE else View.GONE

        for (s in reportReasons) {
            val bean = SelectBean()
            bean.isSelect = false
            bean.item_b = s
            listS.add(bean)
        }
        val manager = GridLayoutManager(context, 2)
        mDatabind.yyb.init(manager, reportAdapter)
        reportAdapter.setNewInstance(listS)
        reportAdapter.setOnItemClickListener { adapter, view, position ->
            reportbq = listS[position].item_b
            // Keeps a single selection: clicking position 2 marks only listS[2] as selected and
            // clears every other item.
            listS.forEachIndexed { index, selectBqBean ->
                selectBqBean.isSelect = index == position
            }
            // The whole list is refreshed because the previously selected row could be any
            // position.
            adapter.notifyDataSetChanged()
        }
        mDatabind.btnUp.setOnClickListener {
            // Both gates must pass; otherwise only the toast appears and nothing is sent.
            if (sendClick && reportbq.isNotEmpty()) {
                if (CacheUtil.isLogin()) {
                    reportViewModel.haveLoginReport(pid, tid, fid, "post", reportbq, mDatabind.reportContent.text.toString())
                } else {
                    reportViewModel.noHaveLoginReport(mDatabind.reportName.text.toString(), mDatabind.reportIphone.text.toString(), pid, tid, fid, "post", reportbq, mDatabind.reportContent.text.toString())
                }
            } else {
                ToastUtils.showShort("请检查必填项")
            }
        }


    }

    override fun createObserver() {
        // A status other than 1 keeps the screen open after the toast, so the user can try again.
        reportViewModel.haveLoginMessage.observe(viewLifecycleOwner) {
            ToastUtils.showShort(it.message)
            if (it.status == 1) {
                nav().navigateUp()
            }
        }
        reportViewModel.noHaveLoginMessage.observe(viewLifecycleOwner) {
            ToastUtils.showShort(it.message)
            if (it.status == 1) {
                nav().navigateUp()
            }
        }
    }


    /**
     * Swaps the button between the active and locked drawables; if the context is null, the
     * background is set to null.
     */
    override fun textChange(change: Boolean) {
        sendClick = change
        if (change) {
            mDatabind.btnUp.background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_login_submit) }
        } else {
            mDatabind.btnUp.background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_login_submit_lock) }
        }
    }
}
