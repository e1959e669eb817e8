/*
 * Phone-number login screen that uses a verification code. The edit watcher reports through
 * textChange whether the login button may act. A login click then passes three checks in order:
 * the fields are filled, the agreement box is ticked, and iphoneLogin's format checks pass. Only
 * then is the view model called. The two observers in createObserver react to its results: a sent
 * code starts the button countdown, and a login result saves the user, notifies the app and event
 * view models, and leaves the screen.
 */
package com.c114.common.ui.Login

import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.R
import com.c114.common.base.BaseFragment
import com.c114.common.base.getAppViewModel
import com.c114.common.base.getEventViewModel
import com.c114.common.data.model.bean.back.UserInfoBean
import com.c114.common.databinding.FragmentIphoneLoginBinding
import com.c114.common.ext.clickWithTrigger
import com.c114.common.ext.isPhone
import com.c114.common.ext.nav
import com.c114.common.ext.navigateAction
import com.c114.common.ui.Login.viewmodels.IphoneLoginViewModel
import com.c114.common.util.CacheUtil
import com.c114.common.util.EditStatusCheck
import com.c114.common.weight.customview.interfaces.IEditTextChangeListener
import com.c114.common.weight.customview.interfaces.TopTabInter

class IphoneLoginFragment : BaseFragment<IphoneLoginViewModel,FragmentIphoneLoginBinding>(),TopTabInter,IEditTextChangeListener {
    /**
     * Holds the last value passed to textChange. The login click reads it before anything else.
     */
    var nextClick = false
    /**
     * Both requests and both observers use this same fragment-scoped instance, so the results
     * reach the observers registered below.
     */
    private val iphoneViewModel: IphoneLoginViewModel by viewModels()
    override fun layoutId() = R.layout.fragment_iphone_login

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.iphoneLoginTop.topTitle("手机登录")
        mDatabind.iphoneLoginTop.tabInter(this)
        var bindAllEdit:Array<AppCompatEditText> = arrayOf(mDatabind.editMobileNumber,mDatabind.editYanzhenmaLogin)
        // Watches both fields and calls back textChange on this fragment.
        EditStatusCheck(mDatabind.btnIphoneLogin,bindAllEdit,this)
        // When the fields are not filled, the empty-content toast shows and the agreement box is
        // not looked at.
        mDatabind.btnIphoneLogin.clickWithTrigger(time = 1000) {
            if(nextClick){
               if(mDatabind.checkboxYinsiIphone.isChecked){
                   iphoneLogin()
               }else{
                   ToastUtils.showShort("请同意并勾选协议")
               }
            }else{
                ToastUtils.showShort("请不要留空内容")
            }
        }
        mDatabind.btnGetYanBind.setOnClickListener{
           iphoneCode()
        }
        mDatabind.tvUserAgreeIphone.clickWithTrigger{
            // Both links open the same destination with a URL-encoded address and a title; only
            // the id and the title differ.
            nav().navigateAction(R.id.action_login_iphone_to_secret, bundleOf("url" to EncodeUtils.urlEncode("https://www.forum.example/rules-app.php?id=2"), "title" to "用户协议"))
        }
        mDatabind.tvListenToSongsIphone.clickWithTrigger{
            nav().navigateAction(R.id.action_login_iphone_to_secret, bundleOf("url" to EncodeUtils.urlEncode("https://www.forum.example/rules-app.php?id=1"), "title" to "隐私政策"))
        }
    }
    // 校验手机号和验证码后登录
    private fun iphoneLogin(){
        var mobile = mDatabind.editMobileNumber.text.toString()
        var yanzhengma = mDatabind.editYanzhenmaLogin.text.toString()
        // The phone format is checked first. The code must then have at least six characters, so
        // "12345" is rejected.
        if(!mobile.isPhone()){
           ToastUtils.showShort("手机格式有误")
        }else if(yanzhengma.length<6){
           ToastUtils.showShort("验证码有误")
        }else{
            // The loading shown here is dismissed in the logIponeBack observer whenever a result
            // arrives.
            showLoading("正在登录")
            iphoneViewModel.login(mobile,yanzhengma)
        }
    }
//      获取验证码
    private fun iphoneCode(){
        var mobile = mDatabind.editMobileNumber.text.toString()
        if(!mobile.isPhone()){
            ToastUtils.showShort("手机号码格式有误")
        }else{
            // No countdown starts here. It begins only when getIphoneCode reports success, so
            // after a failure the button can be pressed again.
            iphoneViewModel.getCode(mobile)
        }
    }

    override fun createObserver() {
        iphoneViewModel.getIphoneCode.observe(viewLifecycleOwner){
            if (it.isSuccess) {
                mDatabind.btnGetYanBind.startTimer()
            }
        }
        iphoneViewModel.logIponeBack.observe(viewLifecycleOwner){ state ->
            dismissLoading()
            if (state.isSuccess) {
                var dataBack = state.data
                // A status of "0" is a refusal and its message is toasted; any other status counts
                // as logged in. A failed state does nothing beyond dismissing the loading.
                if(dataBack.status!="0"){
                    val userInfoBean = UserInfoBean(
                        id = dataBack.id,
                        group = dataBack.group,
                        email = dataBack.email,
                        posts = dataBack.posts,
                        ep = dataBack.ep,
                        mp = dataBack.mp,
                        username = dataBack.username,
                        password = dataBack.password,
                        avatar = dataBack.avatar,
                        img = dataBack.img,
                        icon = dataBack.icon,
                        mobile = dataBack.mobile,
                        weixin = dataBack.weixin
                    )
                    // The cache is written first, so the app view model is given the user that was
                    // just saved.
                    CacheUtil.user = userInfoBean
                    // 刷新用户信息
                    getAppViewModel().userInfo.value = CacheUtil.user
                    getEventViewModel().user_login_or_quit.postValue(true)
                    ToastUtils.showShort("登录成功")
                    nav().navigateUp()
                }else{
                    ToastUtils.showShort(dataBack.message)
                }
            }
        }
    }

    override fun left() {
       nav().navigateUp()
    }

    override fun right() {

    }

    /**
     * Besides storing the flag, swaps the button background between the active and locked
     * drawables.
     */
    override fun textChange(change: Boolean) {
        nextClick = change
        if(change){
            mDatabind.btnIphoneLogin.background = context?.let {  ContextCompat.getDrawable(it, R.drawable.bg_login_submit) }
        }else{
            mDatabind.btnIphoneLogin.background = context?.let {  ContextCompat.getDrawable(it, R.drawable.bg_login_submit_lock) }
        }
    }
}
