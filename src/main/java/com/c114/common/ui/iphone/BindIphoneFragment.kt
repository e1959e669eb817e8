/*
 * Collects a password, a mobile number and a third input, asks BindViewModel to send a code to
 * that number and then to bind it, and returns to the previous screen once binding succeeds.
 * initView wires the top bar, the code button and the submit button, and createObserver reacts to
 * the view model's sendCode and bindCode results. Submission is gated by btnClick, which only
 * textChange updates when EditStatusCheck reports to it. The number actually submitted is kept in
 * number_ so the success handler can cache it.
 */
package com.c114.common.ui.iphone

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.R
import com.c114.common.base.BaseFragment
import com.c114.common.databinding.FragmentBindIphoneBinding
import com.c114.common.ext.isPhone
import com.c114.common.ext.nav
import com.c114.common.ui.iphone.viewmodels.BindViewModel
import com.c114.common.util.CacheUtil
import com.c114.common.util.EditStatusCheck
import com.c114.common.weight.customview.interfaces.IEditTextChangeListener
import com.c114.common.weight.customview.interfaces.TopTabInter

class BindIphoneFragment : BaseFragment<BindViewModel, FragmentBindIphoneBinding>(), IEditTextChangeListener {

    val request: BindViewModel by viewModels()
    /**
     * Stays false until EditStatusCheck reports a true change, so a tap on submit before then only
     * shows a toast.
     */
    private var btnClick = false

    /**
     * Set only in sendBind, just before the request. The bindCode observer checks isInitialized
     * and falls back to the current input text when a result arrives while it is unset.
     */
    lateinit var number_: String
    override fun layoutId(): Int = R.layout.fragment_bind_iphone

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.bindIphoneTop.tabInter(object : TopTabInter {
            override fun left() {
                nav().navigateUp()
            }

            override fun right() {
            }

        })
        mDatabind.bindIphoneTop.topTitle("绑定手机")
        EditStatusCheck(mDatabind.btnBindTijiao, arrayOf(mDatabind.editPasswordBind, mDatabind.editMobileBind, mDatabind.editYanzhenmaBind), this@BindIphoneFragment)
        mDatabind.btnGetYanBind.setOnClickListener {
            getCode()
        }

        mDatabind.btnBindTijiao.setOnClickListener {
            if (btnClick) {
                sendBind()
            } else {
                ToastUtils.showShort("检查未填写项")
            }
        }
    }

    fun getCode() {
        val num = mDatabind.editMobileBind.text.toString()
        // The format is checked locally, so no code request is made for a number that fails
        // isPhone.
        if (!num.isPhone()) {
            ToastUtils.showShort("手机格式有误")
        } else {
            request.getCode(num)
        }
    }

    fun sendBind() {
        val password = mDatabind.editPasswordBind.text.toString()
        val num = mDatabind.editMobileBind.text.toString()
        val yzm = mDatabind.editYanzhenmaBind.text.toString()
        if (!num.isPhone()) {
            ToastUtils.showShort("手机号码格式不对")
        } else {
            number_ = num
            // The loading dialog opened here is closed at the start of the bindCode observer for
            // every result, whether it succeeded or not.
            showLoading("正在提交")
            request.bindIphone(password, num, yzm)
        }

    }

    override fun createObserver() {
        var request = request
        request.sendCode.observe(viewLifecycleOwner) { it ->
            if (it.isSuccess) {
                // Only a successful send starts the countdown on the code button.
                mDatabind.btnGetYanBind.startTimer()
            }
        }
        request.bindCode.observe(viewLifecycleOwner) { it ->
            dismissLoading()
            if (it.isSuccess) {
                CacheUtil.setIsIphone(true)
                // Caches the number that was submitted rather than whatever the field holds now,
                // in case it was edited while the request ran.
                CacheUtil.updateIphone(if (::number_.isInitialized) number_ else mDatabind.editMobileBind.text.toString())
                nav().navigateUp()
            }
        }
    }

    /**
     * Also swaps the submit background between the active and locked drawables. When the fragment
     * has no context the let yields null, which clears the background.
     */
    override fun textChange(change: Boolean) {
        btnClick = change
        if (change) {
            mDatabind.btnBindTijiao.background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_login_submit) }
        } else {
            mDatabind.btnBindTijiao.background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_login_submit_lock) }
        }

    }
}
