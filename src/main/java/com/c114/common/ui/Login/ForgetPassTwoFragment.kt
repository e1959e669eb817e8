/*
 * Second step of a password reset: it reads name, uid, id and m from the fragment arguments, shows
 * the name, and gates the submit button on a flag fed by an EditStatusCheck callback over the two
 * password fields. A click with the flag set runs sendPass, which checks length and equality
 * before calling request.updatePass with the stored arguments. createObserver hides the loading
 * dialog on each updatePassData result, and on success posts closeForgetOne and navigates back.
 */
package com.c114.common.ui.Login

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.R
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.databinding.FragmentForgetPasswordTwoBinding
import com.c114.common.ext.nav
import com.c114.common.ui.Login.viewmodels.ForgetPassViewModel
import com.c114.common.util.EditStatusCheck
import com.c114.common.weight.customview.interfaces.IEditTextChangeListener
import com.c114.common.weight.customview.interfaces.TopTabInter
import android.os.Bundle

class ForgetPassTwoFragment : BaseFragment<ForgetPassViewModel, FragmentForgetPasswordTwoBinding>() {
    lateinit var name: String
    lateinit var uid: String
    lateinit var id: String
    lateinit var m: String
    /**
     * Stays false until the EditStatusCheck callback reports true, so early clicks only show the
     * empty-field toast.
     */
    var cliclk: Boolean = false
    val request: ForgetPassViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.fragment_forget_password_two
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.forgetTopTwo.topTitle("更改密码")
        mDatabind.forgetTopTwo.tabInter(object : TopTabInter {
            override fun left() {
                nav().navigateUp()
            }

            override fun right() {

            }

        })
        // A missing argument does not throw: null.toString() yields the text "null", so these
        // lateinit fields are always set after initView.
        name = arguments?.getString("name").toString()
        uid = arguments?.getString("uid").toString()
        id = arguments?.getString("id").toString()
        m = arguments?.getString("m").toString()
        mDatabind.userName.setText(name)
        EditStatusCheck(
            mDatabind.forgetUpTwo,
            arrayOf(mDatabind.passUp, mDatabind.passUpAgain),
            object : IEditTextChangeListener {
                // Keeps the click gate and the button background (active or locked drawable) in
                // step with the same flag.
                override fun textChange(change: Boolean) {
                    cliclk = change
                    if (change) {
                        mDatabind.forgetUpTwo.background = context?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.bg_login_submit
                            )
                        }
                    } else {
                        mDatabind.forgetUpTwo.background = context?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.bg_login_submit_lock
                            )
                        }
                    }
                }
            })
        mDatabind.forgetUpTwo.setOnClickListener {
            if (cliclk) {
                sendPass()
            }else{
                ToastUtils.showShort("请不要留空内容")
            }
        }
    }

    fun sendPass() {
        val passAgain = mDatabind.passUpAgain.text.toString()
        val pass = mDatabind.passUp.text.toString()
        // Requires more than six characters, so a 6-character password gets the "too short" toast
        // and a 7-character one passes.
        if (pass.length > 6) {
            if (passAgain == pass) {
                showLoading("正在提交")
                // The repeated password is sent as well, already known to equal pass.
                request.updatePass(uid, id, m, pass, passAgain)

            } else {
                ToastUtils.showShort("两次输入密码不一致")
            }

        } else {
            ToastUtils.showShort("密码太短")
        }
    }

    override fun createObserver() {
        // Every emission dismisses the loading shown in sendPass; failures give no toast here.
        request.updatePassData.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.isSuccess) {
                ToastUtils.showShort("密码修改成功")
                eventViewModel.closeForgetOne.postValue(true)
                nav().navigateUp()
            }
        }
    }


}
