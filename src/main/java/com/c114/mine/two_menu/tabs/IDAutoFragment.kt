/*
 * Runs an account-cancellation flow that checks a phone number with an SMS code and then resets
 * the account password. The user requests a code, then submits the phone and code. On success the
 * fragment stores the returned ids, makes a new password, fetches mail settings, sends a
 * cancellation mail, and calls updatePass either directly or after a sendMessage step. The handle
 * fields and password are filled by the upCodeData observer and read by later observers, so the
 * chain must run in that order. A successful update clears the cached user, posts logout and close
 * events, and navigates up.
 */
package com.c114.mine.two_menu.tabs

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
import com.c114.common.util.Base64Encoder
import com.c114.common.util.CacheUtil
import com.c114.common.util.EditStatusCheck
import com.c114.common.util.StringUtils
import com.c114.common.util.email_tool.MultiMailsender
import com.c114.common.weight.customview.interfaces.IEditTextChangeListener
import com.c114.common.weight.customview.interfaces.TopTabInter
import com.c114.mine.two_menu.viewmodels.IDAutoViewModel

class IDAutoFragment : BaseFragment<IDAutoViewModel, FragmentForgetPasswordBinding>(),
    IEditTextChangeListener {

    override fun layoutId() = R.layout.fragment_forget_password

    /**
     * The view model whose LiveData results drive every step of the chain set up in
     * createObserver.
     */
    val request: IDAutoViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.forgetTop.topTitle("验证身份")

        mDatabind.forgetTop.tabInter(object : TopTabInter {
            override fun left() {
                nav().navigateUp()
            }

            override fun right() {
            }
        })

        mDatabind.tagNot.text = "用已绑定的手机号注销账号"

        mDatabind.btnGetYanForget.setOnClickListener {
            getCode()
        }

        //输入框状态检查，控制提交按钮
        EditStatusCheck(
            mDatabind.forgetUp, arrayOf<AppCompatEditText>(mDatabind.forgetIphone, mDatabind.forgetYanzhennumber), this
        )

        mDatabind.forgetUp.setOnClickListener {
            // click is written only by textChange, so it stays false until the check first reports
            // true.
            if (click) {
                upCode()
            } else {
                ToastUtils.showShort("请不要留空内容")
            }
        }
    }

    //提交验证码
    fun upCode() {

        val phone = mDatabind.forgetIphone.text.toString()
        val code = mDatabind.forgetYanzhennumber.text.toString()

        // Validation runs before showLoading, so an early return never leaves a loading dialog
        // open.
        if (!phone.isPhone()) {
            ToastUtils.showShort("手机格式有误")
            return
        }
        // Only the length is checked: a 6-character code passes, a 5-character one fails, and
        // longer codes also pass.
        if (code.length < 6) {
            ToastUtils.showShort("验证码有误")
            return
        }

        showLoading("正在提交")

        request.upCode(phone, code)

    }

    //获取验证码
    fun getCode() {
        val phone = mDatabind.forgetIphone.text.toString()
        if (!phone.isPhone()) {
            ToastUtils.showShort("手机号码格式有误")
            return
        }
        request.getCode(phone)
    }

    override fun createObserver() {

        request.sendCode.observe(
            viewLifecycleOwner
        ) {
            if (it.isSuccess) {
                // The button's timer starts only after a successful send; a failed send leaves it
                // usable.
                mDatabind.btnGetYanForget.startTimer()
            }
        }

        request.upCodeData.observe(
            viewLifecycleOwner
        ) {
            if (it.isSuccess) {
                namehandel = it.data.username
                // The new password is "c114" followed by getRandomString(4), and the same value is
                // later sent as both newpasswd fields.
                password = "c114" + StringUtils.getRandomString(4)
                // These lateinit fields are assigned only here, so a later observer that reads
                // them before this runs would throw UninitializedPropertyAccessException.
                handleid = it.data.id
                handleuid = it.data.uid
                handlem = it.data.m
                request.getEmail_2()
            } else {
                dismissLoading()
            }
        }

        request.email.observe(
            viewLifecycleOwner
        ) {
            if (it != null) {
                // An empty name is treated as missing mail settings: loading is dismissed and the
                // flow stops.
                if (it.name.isEmpty()) {
                    dismissLoading()
                } else {
                    val mailInfo1 = MultiMailsender.MultiMailSenderInfo()
                    mailInfo1.setMailServerHost(it.host)
                    mailInfo1.setMailServerPort(it.port)
                    mailInfo1.setValidate(true)
                    mailInfo1.setUserName(it.name)
                    mailInfo1.setPassword(Base64Encoder.encode_url(it.password_lock))
                    mailInfo1.setFromAddress(it.fromaddress)
                    mailInfo1.setToAddress(it.toaddress)
                    mailInfo1.setSubject("帐号注销") //邮件主题
                    mailInfo1.setContent("来自网友：${CacheUtil.getUser()?.username}注销申请")
                    // The same one-element array is used as both receivers and CC.
                    val ccmail = arrayOf("account-review@mail.example")
                    mailInfo1.setReceivers(ccmail)
                    mailInfo1.setCcs(ccmail)

                    object : MultiMailsender() {
                        override fun error(value: String?) {
                            // The sender reports back only through error(). A null value takes
                            // neither branch, a non-empty value goes through sendMessage first,
                            // and an empty value calls updatePass straight away.
                            if (value != null) {
                                if (value.isNotEmpty()) {
                                    request.sendMessage("来自网友：${CacheUtil.getUser()?.username} 注销申请 ")
                                } else {
                                    request.updatePass(
                                        uid = handleuid,
                                        id = handleid,
                                        m = handlem,
                                        newpasswd1 = this@IDAutoFragment.password,
                                        newpasswd2 = this@IDAutoFragment.password
                                    )
                                }
                            }
                        }
                    }.sendTextMail(mailInfo1)
                }
            }
        }

        //发送信息验证
        request.sendMessageData.observe(
            viewLifecycleOwner
        ) {
            // Status 1 continues to the password update. Any other status ends the flow and shows
            // the server message.
            if (it.status == 1) {
                request.updatePass(
                    uid = handleuid,
                    id = handleid,
                    m = handlem,
                    newpasswd1 = password,
                    newpasswd2 = password
                )
            } else {
                dismissLoading()
                ToastUtils.showShort(it.message)
            }
        }


        request.updatePassData.observe(
            viewLifecycleOwner
        ) {
            // Loading is dismissed for every result. A failure shows no toast and keeps the user
            // on this screen.
            dismissLoading()
            if (it.isSuccess) {
                ToastUtils.showShort("申请提交成功")
                CacheUtil.setUser(null)
                eventViewModel.user_login_or_quit.postValue(false)
                eventViewModel.close_cancel_acc.postValue(true)
                nav().navigateUp()
            }
        }

    }

    /**
     * Records whether the required fields are filled, and gates the submit click.
     */
    var click = false

    override fun textChange(change: Boolean) {
        click = change
        if (change) {
            // The button only swaps its background to match the state. It stays clickable either
            // way, and the click handler checks click instead.
            mDatabind.forgetUp.background =
                context?.let { ContextCompat.getDrawable(it, R.drawable.bg_login_submit) }
        } else {
            mDatabind.forgetUp.background =
                context?.let { ContextCompat.getDrawable(it, R.drawable.bg_login_submit_lock) }
        }
    }



    lateinit var handleid: String
    lateinit var handleuid: String
    lateinit var handlem: String
    lateinit var namehandel: String
    lateinit var password: String

}
