/*
 * Registers a new account for a user who arrives through WeChat login, using the nickname and
 * avatar from the WeChat profile, and submits it through WxBindViewModel. The openid, unid, icon
 * and name values come from the constructor and are carried across recreation in the
 * saved-instance Bundle. EditStatusCheck reports whether the three text fields are complete
 * through textChange, which sets the click flag that gates the submit button. bindWx checks the
 * input locally and starts the request. The observer in createObserver then either shows the
 * server message or caches the user, announces the login and navigates back.
 */
package com.c114.common.ui.Login.tab

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.R
import com.c114.common.base.BaseFragment
import com.c114.common.base.getAppViewModel
import com.c114.common.base.getEventViewModel
import com.c114.common.data.model.bean.back.UserInfoBean
import com.c114.common.databinding.FragmentBindWxBinding
import com.c114.common.ext.nav
import com.c114.common.ext.navigateAction
import com.c114.common.ui.Login.tab.viewmodels.WxBindViewModel
import com.c114.common.util.CacheUtil
import com.c114.common.util.EditStatusCheck
import com.c114.common.util.GlideUtils
import com.c114.c114__android.untils.textClick.Text_Color_Click
import com.c114.common.weight.customview.interfaces.IEditTextChangeListener

/**
 * 微信登录时注册新用户并绑定微信
 */
class RegWxNewUser(var openid:String = "",var unid:String = "",var icon:String = "",var name:String = "") :
    BaseFragment<WxBindViewModel,FragmentBindWxBinding>(), IEditTextChangeListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // Saved values replace the constructor arguments, and a missing key keeps the current
            // value; this runs before super.onCreate so the fields are already set when the base
            // class continues.
            openid = it.getString("openid") ?: openid
            unid = it.getString("unid") ?: unid
            icon = it.getString("icon") ?: icon
            name = it.getString("name") ?: name
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keys match the ones read back in onCreate.
        outState.putString("openid", openid)
        outState.putString("unid", unid)
        outState.putString("icon", icon)
        outState.putString("name", name)
    }

    /**
     * Set by pansex to "1" for the re_bind_n button or "2" for re_bind_nv.
     */
    lateinit var pan_sex: String
    val request: WxBindViewModel by viewModels()
    /**
     * Mirrors the last textChange result; the submit listener calls bindWx only while it is true.
     */
    var click = false

    override fun layoutId(): Int {
        return R.layout.fragment_bind_wx

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Strips every character in the range U+E000 to U+EFFF before the suffix is added.
        name = name.replace("[\\ue000-\\uefff]".toRegex(), "") //去掉昵称中的私有区字符（表情等）

        //加载头像
        context?.let { GlideUtils.loadCircleImage(it, icon, mDatabind.icImageLogWx) }
        // Math.random() is in [0,1), so the value lies in [1000,10000) and toInt gives 1000 to
        // 9999; for example 0.5 gives 5.5 × 1000 = 5500 and a nickname of "name_5500".
        val suiji = (Math.random() * 9 + 1) * 1000 //四位随机数
        name = "${name}_${suiji.toInt()}"
        mDatabind.c114wxLoginName.setText(name)
        // Watches the nickname and both password fields and reports their combined state to this
        // fragment's textChange.
        EditStatusCheck(
            mDatabind.c114wxLoginBind,
            arrayOf<AppCompatEditText>(mDatabind.c114wxLoginName, mDatabind.c114bindwxLoginPass, mDatabind.c114bindAginSure),
            this
        )
        val color=ContextCompat.getColor(mActivity,R.color.titleclor)
        val text_spa=resources.getString(R.string.reg_yinsi)
        // The index of each phrase is the pan value passed to textclick: 0 opens the user
        // agreement and 1 opens the privacy policy.
        val text_click= arrayOf("《用户协议》","《隐私政策》")
        object : Text_Color_Click(color,text_spa, text_click){
            override fun spannable(ss: SpannableString) {
                // LinkMovementMethod is what lets the clickable spans in ss receive taps.
                mDatabind.bindWxYinsi.movementMethod = LinkMovementMethod.getInstance()
                mDatabind.bindWxYinsi.text = ss
            }

            override fun textclick(pan: Int) {
                if (pan==0){
                    nav().navigateAction(R.id.action_wx_to_secret, Bundle().apply {
                        putString("url", "https://www.rules-site.example/rules-app.php?id=2")
                        putString("title","用户协议")
                    })
                }
                if (pan==1){
                    nav().navigateAction(R.id.action_wx_to_secret, Bundle().apply {
                        putString("url", "https://www.rules-site.example/rules-app.php?id=1")
                        putString("title","隐私政策")
                    })
                }
            }

        }

        mDatabind.c114wxLoginBind.setOnClickListener {
            if (click){
                bindWx()
            }
        }

    }

    fun bindWx() {
        val pan_name=mDatabind.c114wxLoginName.text.toString()
        val pan_one=mDatabind.c114bindwxLoginPass.text.toString()
        val pan_two=mDatabind.c114bindAginSure.text.toString()
        // Checks run in order and stop at the first failure: "abc"/"abd" stops at the mismatch,
        // and "abc"/"abc" passes it but fails the six-character minimum.
        if(pan_one!=pan_two){
            ToastUtils.showShort("两次密码不一致")
            return
        }
        if(pan_one.length<6){
            ToastUtils.showShort("密码长度不能少于六个字符")
            return
        }
        if (!mDatabind.checkboxAgreeBindWx.isChecked){
            ToastUtils.showShort("请阅读用户协议和隐私条款并同意")
            return
        }
        // Sets pan_sex from the radio group before it is sent.
        pansex()
        // Dismissed in the bindWxRegUser observer once a result arrives.
        showLoading("正在提交")
        request.bindWxRegUser(unid,pan_name,pan_one,pan_sex,openid,icon)
    }

    fun pansex() {
        when (mDatabind.reBindSex.checkedRadioButtonId) {
            R.id.re_bind_n -> {
                pan_sex = "1"
            }
            R.id.re_bind_nv -> {
                pan_sex = "2"
            }
        }
    }

    override fun createObserver() {

        // The loading dialog is closed for every result, and a failed result does nothing more.
        request.bindWxRegUser.observe(viewLifecycleOwner, Observer { resultState ->
            dismissLoading()
            if (resultState.isSuccess) {
                val data = resultState.data
                // A status of "0" is a server rejection whose message is shown; any other status
                // is treated as success.
                if (data.status == "0") {
                    ToastUtils.showShort(data.message)
                } else {
                    //保存用户信息并返回
                    val user=UserInfoBean(id = data.id, group = data.group
                        , email = data.email, posts = data.posts, ep = data.ep, mp = data.mp, avatar = data.avatar
                        , img = data.img, icon = data.icon, mobile = data.mobile, weixin = data.weixin
                        , username = data.username, password = data.password)
                    CacheUtil.setUser(user)
                    // The app-wide user is read back from CacheUtil after being stored, not taken
                    // from the local object.
                    getAppViewModel().userInfo.value = CacheUtil.getUser()
                    // Tells other screens that the login state changed before this screen pops
                    // itself.
                    getEventViewModel().user_login_or_quit.postValue(true)
                    nav().navigateUp()
                }
            }
        })

    }

    /**
     * Swaps the button's background between the active and locked drawables and updates click to
     * match.
     */
    override fun textChange(isTrue: Boolean) {
            if (isTrue) {
                mDatabind.c114wxLoginBind.background =
                    context?.let { ContextCompat.getDrawable(it, R.drawable.bg_login_submit) }
                click=true
            } else {
                click=false
                mDatabind.c114wxLoginBind.background =
                    context?.let { ContextCompat.getDrawable(it, R.drawable.bg_login_submit_lock) }
            }
    }

}
