/*
 * Runs the login screen, which offers password login and WeChat login. Password login is allowed
 * only when both fields have text and the agreement box is ticked. It calls mViewModel.userLogin,
 * and the result arrives in the userData observer. WeChat login starts in wxLogin. The token URL
 * then comes back through eventViewModel.event_wx_code, and mViewModel.wxLogin reports through
 * checkBindWx. The underscore fields carry the token data from that first request to the user-info
 * request, so event_wx_code must fire before checkBindWx. Any success posts user_login_or_quit,
 * which this fragment also observes to leave the screen.
 */
package com.c114.common.ui.Login

import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.R
import com.c114.common.base.BaseFragment
import com.c114.common.base.appViewModel
import com.c114.common.base.eventViewModel
import com.c114.common.data.model.bean.back.UserInfoBean
import com.c114.common.data.model.bean.back.WXCodeBean
import com.c114.common.databinding.FragmentLoginBinding
import com.c114.common.ext.clickWithTrigger
import com.c114.common.ext.nav
import com.c114.common.ext.navigateAction
import com.c114.common.share.ShareBuilder
import com.c114.common.ui.Login.viewmodels.LoginViewModel
import com.c114.common.util.CacheUtil
import com.c114.common.util.EditStatusCheck
import com.c114.common.weight.customview.interfaces.IEditTextChangeListener
import com.c114.common.weight.customview.interfaces.TopTabInter
import com.google.gson.Gson
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.TextHttpResponseHandler
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import cz.msebera.android.httpclient.Header

class LoginFragment : BaseFragment<LoginViewModel, FragmentLoginBinding>(), TopTabInter, IEditTextChangeListener {
    /**
     * Mirrors the hasValue flag last passed to textChange. While false, the login button shows the
     * empty-field toast instead of logging in.
     */
    private var loginClick = false
    lateinit var mShareAPI: UMShareAPI
    /**
     * _access_token, _openid and _unid are set only in the event_wx_code success handler.
     * _access_token and _openid are later read to build the user-info URL.
     */
    lateinit var _access_token: String
    lateinit var _openid: String
    lateinit var _unid: String
    lateinit var _icon: String
    lateinit var _name: String
    /**
     * Reassigned on every event_wx_code event and reused as the base of the user-info URL in the
     * checkBindWx observer.
     */
    lateinit var _tokenUrl: String
    override fun layoutId(): Int {
        return R.layout.fragment_login
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.logTop.tabInter(this)
        mDatabind.logTop.topTitle("登录")
        // Used only by the WeChat button to check that the client is installed.
        mShareAPI = UMShareAPI.get(mActivity)
        // This fragment is passed as the IEditTextChangeListener, so its textChange callback keeps
        // loginClick and the button background in step with the two fields.
        EditStatusCheck(
            mDatabind.btnLogin,
            arrayOf<AppCompatEditText>(mDatabind.editLoginUser, mDatabind.editLoginPassword),
            this
        )

        // The keyboard is hidden first, then the empty-field check runs before the agreement
        // check, so the user sees the empty-field toast first.
        mDatabind.btnLogin.clickWithTrigger {
            KeyboardUtils.hideSoftInput(mDatabind.editLoginPassword)
            if (loginClick) {
                if (mDatabind.checkboxYinsi.isChecked) {
                    // The response is handled by the userData observer registered in
                    // createObserver.
                    mViewModel.userLogin(
                        mDatabind.editLoginUser.text.toString(),
                        mDatabind.editLoginPassword.text.toString()
                    )
                } else {
                    ToastUtils.showShort("请在底部同意并勾选协议")
                }
            } else {
                ToastUtils.showShort("用户名或密码不能为空")
            }
        }
        mDatabind.tvForget.setOnClickListener {
            nav().navigateAction(R.id.action_login_to_forget)
        }
        mDatabind.tvRegister.setOnClickListener {
            nav().navigateAction(R.id.action_login_to_reg)
        }
        mDatabind.tvUserAgree.setOnClickListener {
            nav().navigateAction(
                R.id.action_login_to_secret,
                bundleOf("url" to EncodeUtils.urlEncode("https://www.rules.example/rules-app.php?id=2"), "title" to "用户协议")
            )
        }
        mDatabind.tvListenToSongs.setOnClickListener {
            nav().navigateAction(
                R.id.action_login_to_secret,
                bundleOf("url" to EncodeUtils.urlEncode("https://www.rules.example/rules-app.php?id=1"), "title" to "隐私政策")
            )
        }
        mDatabind.wxLogin.setOnClickListener {
            // The install check comes before the agreement check, so a missing client is reported
            // even when the box is unticked.
            if (!mShareAPI.isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                ToastUtils.showShort("请先安装微信客户端")
                return@setOnClickListener
            }
            if (mDatabind.checkboxYinsi.isChecked) {
                wxLogin()
            } else {
                ToastUtils.showShort("请在底部同意并勾选协议")
            }
        }
        mDatabind.iphoneLogin.clickWithTrigger {
            nav().navigateAction(R.id.action_login_to_iphone)
        }
    }

    /**
     * The onSuccess callback does nothing here. The login continues only when a token URL arrives
     * on eventViewModel.event_wx_code.
     */
    fun wxLogin() {
        ShareBuilder.with(mActivity).useWechat("YOUR_WECHAT_APP_ID").login(object : ShareBuilder.Callback {
            override fun onSuccess() {

            }

            override fun onFailed() {
                ToastUtils.showShort("抱歉未安装应用，不能登录")
            }

        })
    }

    override fun createObserver() {
        mViewModel.userData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // Only type "1" caches the user and posts the login event. The server message is
                // shown as a toast for every successful response.
                if (it.listData[0].type == "1") {
                    // The entered username and password are written into the bean before caching,
                    // so CacheUtil.user holds the credentials typed on this screen.
                    it.listData[0].username = mDatabind.editLoginUser.text.toString()
                    it.listData[0].password = mDatabind.editLoginPassword.text.toString()
                    CacheUtil.user = it.listData[0]
                    appViewModel.userInfo.value = CacheUtil.user
                    // Setting this to true fires the user_login_or_quit observer below, which
                    // closes this screen.
                    eventViewModel.user_login_or_quit.postValue(true)
                }
                ToastUtils.showShort(it.listData[0].message)
            } else {
                ToastUtils.showShort("登录失败")
            }
        }
        mViewModel.checkBindWx.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                val bindWxCheck = it.data
                // Status "0" means no account is linked yet: the WeChat profile is fetched and the
                // user is sent to the binding screen. Any other status builds a UserInfoBean and
                // logs the user in directly.
                if (bindWxCheck.status == "0") {
                    ToastUtils.showShort("还未绑定微信账号")
                    // Derive the WeChat userinfo endpoint from the token URL
                    val url =
                        _tokenUrl.replace("oauth2/access_token", "userinfo") + "&access_token=$_access_token&openid=$_openid"
                    // For example, a token URL ".../oauth2/access_token?x=1" becomes
                    // ".../userinfo?x=1&access_token=T&openid=O".
                    val client = AsyncHttpClient()
                    client.get(url, object : TextHttpResponseHandler() {
                        override fun onFailure(
                            statusCode: Int,
                            headers: Array<out Header>?,
                            responseString: String?,
                            throwable: Throwable?
                        ) {
                            dismissLoading()
                        }

                        override fun onSuccess(statusCode: Int, headers: Array<out Header>?, responseString: String) {
                            if (responseString.isEmpty()) {
                                dismissLoading()
                            } else {
                                val gson = Gson()
                                val weixin = gson.fromJson(
                                    responseString, WXCodeBean::class.java
                                )
                                // An empty errcode counts as success. Every branch of this handler
                                // dismisses the loading dialog that was opened when the token
                                // request started.
                                if (weixin.errcode.isEmpty()) {
                                    dismissLoading()
                                    // The explicit receiver is needed because this code runs
                                    // inside the anonymous response handler.
                                    this@LoginFragment.nav().navigateAction(
                                        R.id.action_login_to_wx,
                                        bundleOf(
                                            "openid" to weixin.openid,
                                            "unid" to weixin.unionid,
                                            "icon" to weixin.headimgurl,
                                            "name" to weixin.nickname
                                        )

                                    )
                                } else {
                                    dismissLoading()
                                }
                            }
                        }
                    })
                } else {
                    dismissLoading()
                    // Copies the account fields from the bind-check result, so the cached user
                    // matches the shape of a password login.
                    val bean = UserInfoBean(
                        id = bindWxCheck.id,
                        group = bindWxCheck.group, email = bindWxCheck.email, posts = bindWxCheck.posts,
                        ep = bindWxCheck.ep, mp = bindWxCheck.mp,
                        avatar = bindWxCheck.avatar, img = bindWxCheck.img, icon = bindWxCheck.icon,
                        mobile = bindWxCheck.mobile, weixin = bindWxCheck.weixin,
                        username = bindWxCheck.username, password = bindWxCheck.password
                    )
                    CacheUtil.user = bean
                    appViewModel.userInfo.value = CacheUtil.user
                    eventViewModel.user_login_or_quit.postValue(true)
                }
            } else {
                dismissLoading()
            }
        }
        // Fills in the credentials from a registration event, so a newly registered user can log
        // in straight away.
        eventViewModel.reg_user.observeInFragment(this) {
            if (it != null) {
                mDatabind.editLoginUser.setText(it.name)
                mDatabind.editLoginPassword.setText(it.password)
            }
        }
        eventViewModel.user_login_or_quit.observeInFragment(this) {
            // Shared by password login and WeChat login: a true value requests the event numbers
            // and then pops this fragment.
            if (it == true) {
                eventViewModel.event_number_request.postValue(true)
                nav().navigateUp()
            }
        }
        eventViewModel.event_wx_code.observeInFragment(this){tokenUrl->
            _tokenUrl = tokenUrl
            val client = AsyncHttpClient()
            client.get(tokenUrl, object : TextHttpResponseHandler() {
                // The token, openid and unionid are saved before wxLogin is called, because the
                // checkBindWx observer reads them if the account turns out to be unbound.
                override fun onSuccess(statusCode: Int, headers: Array<Header>?, responseString: String) {
                    if (responseString.isNotEmpty()) {
                        val gson = Gson()
                        val weixin =
                            gson.fromJson(responseString, WXCodeBean::class.java)
                        if (weixin.errcode.isEmpty()) {
                            _access_token = weixin.access_token
                            _openid = weixin.openid
                            _unid = weixin.unionid

                            mViewModel.wxLogin(weixin.openid, weixin.unionid)
                        } else {
                            dismissLoading()
                            ToastUtils.showShort(weixin.errmsg)
                        }
                    } else {
                        dismissLoading()
                    }
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header>?,
                    responseString: String?,
                    throwable: Throwable?
                ) {
                    ToastUtils.showShort("获取微信信息失败")
                    dismissLoading()
                }

                // Opens the loading dialog when the token request starts. Every later exit,
                // including the user-info request, dismisses it.
                override fun onStart() {
                    super.onStart()
                    showLoading("正在微信登录")
                }
            })
        }

    }

    /**
     * Back action from the top bar.
     */
    override fun left() {
        nav().navigateUp()
    }

    /**
     * The top bar's right action does nothing on this screen.
     */
    override fun right() {
    }

    /**
     * Swaps the button between its enabled and locked drawables. If the fragment has no context,
     * the background becomes null.
     */
    override fun textChange(hasValue: Boolean) {
        loginClick = hasValue
        if (hasValue) {
            mDatabind.btnLogin.background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_login_submit) }
        } else {
            mDatabind.btnLogin.background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_login_submit_lock) }
        }
    }
}
