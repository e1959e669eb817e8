/*
 * Runs the first step of password recovery: the user enters a phone number, requests a
 * verification code and submits both. EditStatusCheck reports through textChange whether the
 * watched fields allow submission, and that result gates the submit button via nextClick. Requests
 * go through the request view model. createObserver watches its sendCode and upCodeData results,
 * which start the resend timer or move to the next step with the returned account fields.
 */
package com.c114.common.ui.Login

import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.R
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.databinding.FragmentForgetPasswordBinding
import com.c114.common.ext.isPhone
import com.c114.common.ext.nav
import com.c114.common.ext.navigateAction
import com.c114.common.ui.Login.viewmodels.ForgetPassViewModel
import com.c114.common.util.EditStatusCheck
import com.c114.common.weight.customview.interfaces.IEditTextChangeListener
import com.c114.common.weight.customview.interfaces.TopTabInter

class ForgetPassFragment:BaseFragment<ForgetPassViewModel, FragmentForgetPasswordBinding>(),TopTabInter,
    IEditTextChangeListener {

    var nextClick = false

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.forgetTop.topTitle("忘记密码")
        mDatabind.forgetTop.tabInter(this)
        mDatabind.btnGetYanForget.setOnClickListener {
            getCode()
        }
        // Watches the phone and code fields and calls textChange with whether submission is
        // allowed.
        EditStatusCheck(mDatabind.forgetUp,arrayOf<AppCompatEditText>(mDatabind.forgetIphone,mDatabind.forgetYanzhennumber),this)
        mDatabind.forgetUp.setOnClickListener {
            if(nextClick){
                upCode()
            }else{
                ToastUtils.showShort("请不要留空内容")
            }
        }
    }
    fun upCode(){
        val phone = mDatabind.forgetIphone.text.toString()
        val yanZhenNumber = mDatabind.forgetYanzhennumber.text.toString()
        // Phone format is checked before code length. A 5-character code is rejected, while any
        // code of 6 or more characters passes.
        if(!phone.isPhone()){
            ToastUtils.showShort("手机格式有误")
        }else if (yanZhenNumber.length < 6){
            ToastUtils.showShort("验证码有误")
        }else{
            // The loading dialog shown here is dismissed by the upCodeData observer whatever the
            // result.
            showLoading("正在提交")
            request.upCode(phone,yanZhenNumber)
        }
    }

    override fun layoutId(): Int = R.layout.fragment_forget_password
    val request: ForgetPassViewModel by viewModels()
    fun getCode(){
        val iphone = mDatabind.forgetIphone.text.toString()
        if(!iphone.isPhone()){
            ToastUtils.showShort("手机号码格式有误")
        }else{
            request.getCode(iphone)
        }
    }
    override fun createObserver() {
        request.let {
            // The resend timer starts only on success, and a failed send leaves the button
            // untouched.
            it.sendCode.observe(viewLifecycleOwner){
                resultState ->
                if(resultState.isSuccess) mDatabind.btnGetYanForget.startTimer()
            }
            it.upCodeData.observe(viewLifecycleOwner){
                resultState ->
                dismissLoading()
                if(resultState.isSuccess){
                    // This assumes a successful upCode result always carries an
                    // UpPassCodeBean.
                    val data = resultState.data
                    nav().navigateAction(R.id.action_forget_to_two,Bundle().apply {
                        putString("name", data.username)
                        putString("uid", data.uid)
                        putString("id", data.id)
                        putString("m",data.m)
                    })
                }
            }
        }
        // When closeForgetOne posts true, this fragment pops itself off the navigation stack.
        eventViewModel.closeForgetOne.observeInFragment(this){
            if (it) nav().navigateUp()
        }
    }

    override fun left() {
        nav().navigateUp()
    }

    override fun right() {
    }

    override fun textChange(ok: Boolean) {
        nextClick = ok
        // The enabled and locked backgrounds mirror nextClick. If the fragment has no context, the
        // background is set to null.
        mDatabind.forgetUp.background = if(ok) context?.let { ContextCompat.getDrawable(it, R.drawable.bg_login_submit) } else context?.let { ContextCompat.getDrawable(it, R.drawable.bg_login_submit_lock) }
    }
}
