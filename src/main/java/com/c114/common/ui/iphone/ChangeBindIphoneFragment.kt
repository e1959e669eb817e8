/*
 * Lets a user replace the bound mobile number, showing the currently cached number in masked form
 * first. It collects a password, the new number and a third input, and uses the same BindViewModel
 * code and bind requests as the bind screen. An anonymous IEditTextChangeListener passed to
 * EditStatusCheck sets btnCanClick and restyles the submit button, and the submit handler only
 * calls sendChange while that flag is true. On a successful bindCode result the new number is
 * written to CacheUtil and the screen navigates up.
 */
package com.c114.common.ui.iphone

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.R
import com.c114.common.base.BaseFragment
import com.c114.common.databinding.FragmentChangeIphoneBinding
import com.c114.common.ext.isPhone
import com.c114.common.ext.nav
import com.c114.common.ui.iphone.viewmodels.BindViewModel
import com.c114.common.util.CacheUtil
import com.c114.common.util.EditStatusCheck
import com.c114.common.weight.customview.interfaces.IEditTextChangeListener
import com.c114.common.weight.customview.interfaces.TopTabInter

class ChangeBindIphoneFragment : BaseFragment<BindViewModel, FragmentChangeIphoneBinding>() {
    /**
     * Holds the number sent in sendChange so that the success handler caches exactly that value.
     * The observer falls back to the field text if it was never set.
     */
    lateinit var _iphoneN: String
    val requet: BindViewModel by viewModels()

    private var btnCanClick = false
    override fun layoutId(): Int = R.layout.fragment_change_iphone

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.unBindIphoneTop.tabInter(object : TopTabInter {
            override fun left() {
                nav().navigateUp()
            }

            override fun right() {
            }

        })

        mDatabind.unBindIphoneTop.topTitle("更改手机号")
        EditStatusCheck(mDatabind.btnChangeTijiao,
            arrayOf(mDatabind.editPasswordChange, mDatabind.editMobileChange, mDatabind.editYanzhenmaChange), object : IEditTextChangeListener {
                override fun textChange(change: Boolean) {
                    btnCanClick = change
                    if (change) {
                        mDatabind.btnChangeTijiao.background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_login_submit) }
                    } else {
                        mDatabind.btnChangeTijiao.background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_login_submit_lock) }
                    }
                }
            })

        val user = CacheUtil.getUser()
        // If the user or its mobile is null, toString produces the text "null", which then goes
        // through the same isPhone check as a real value.
        val iphone = user?.mobile.toString()
        // Only a value that passes isPhone reaches the masking, where substring(0, 3) and
        // substring(7) of 13812345678 give 138****5678. Anything else clears the label.
        if (!iphone.isPhone()) {
            mDatabind.iphonenumber.setText("")
        } else {
            // Show the bound number with its middle digits masked
            mDatabind.iphonenumber.setText("当前绑定手机号码：" + iphone.substring(0, 3) + "****" + iphone.substring(7, iphone.length))
        }

        mDatabind.btnGetYanBind.setOnClickListener {
            getCode()

        }
        mDatabind.btnChangeTijiao.setOnClickListener {
            // The flag reflects the last report from EditStatusCheck, so an incomplete form only
            // produces a toast here.
            if (btnCanClick) {
                sendChange()
            } else {
                ToastUtils.showShort("有未填写项")
            }
        }
    }

    fun sendChange() {
        var pwd = mDatabind.editPasswordChange.text.toString()
        var iphone = mDatabind.editMobileChange.text.toString()
        var yzm = mDatabind.editYanzhenmaChange.text.toString()
        if (iphone.isPhone()) {
            // Paired with dismissLoading at the start of the bindCode observer, which runs for
            // failed results too.
            showLoading("正在提交")
            _iphoneN = iphone
            // A change of number is sent through the same bindIphone call as a first binding.
            requet?.bindIphone(pwd, iphone!!, yzm);
        } else {
            ToastUtils.showShort("手机号码格式有误")
        }
    }

    fun getCode() {
        var ipNum = mDatabind.editMobileChange.text.toString()
        if (ipNum.isPhone()) {
            requet?.getCode(ipNum);
        } else {
            ToastUtils.showShort("手机格式错误")
        }
    }

    override fun createObserver() {
        if (requet != null) {
            requet.sendCode.observe(viewLifecycleOwner) { it ->
                if (it.isSuccess) {
                    // The countdown starts only after the view model reports that the code was
                    // sent successfully.
                    mDatabind.btnGetYanBind.startTimer()
                }
            }

            requet.bindCode.observe(viewLifecycleOwner) { it ->
                dismissLoading()
                if (it.isSuccess) {
                    // Marks the account as having a phone and stores the new number before leaving
                    // the screen.
                    CacheUtil.setIsIphone(true);
                    CacheUtil.updateIphone(if (::_iphoneN.isInitialized) _iphoneN else mDatabind.editMobileChange.text.toString());
                    nav().navigateUp();
                }
            }
        }

    }
}
