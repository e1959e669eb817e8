/*
 * Provides a login form that binds an existing account to the openid and unid it receives. Each
 * text change reported by EditStatusCheck sets click and the button's background. A tap proceeds
 * only when click is true and the agreement box is checked, and bindUserName then starts the
 * request. createObserver handles the reply. On success it caches the user, publishes the user
 * app-wide and navigates up. openid and unid survive recreation through the saved-instance bundle.
 */
package com.c114.common.ui.Login.tab

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.R
import com.c114.common.base.BaseFragment
import com.c114.common.base.getAppViewModel
import com.c114.common.base.getEventViewModel
import com.c114.common.data.model.bean.back.UserInfoBean
import com.c114.common.databinding.FragmentBindFacBinding
import com.c114.common.ext.nav
import com.c114.common.ext.navigateAction
import com.c114.common.ui.Login.tab.viewmodels.WxBindViewModel
import com.c114.common.util.CacheUtil
import com.c114.common.util.EditStatusCheck
import com.c114.c114__android.untils.textClick.Text_Color_Click
import com.c114.common.weight.customview.interfaces.IEditTextChangeListener

/**
 * When Android recreates a fragment it uses the no-argument constructor, so these defaults apply;
 * onCreate then restores the real values from the saved bundle.
 */
class BindHaveUser(var openid :String = "",var unid :String = ""): BaseFragment<WxBindViewModel, FragmentBindFacBinding>() ,IEditTextChangeListener{
    val request : WxBindViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before super.onCreate so the values are ready for the base class; a
        // missing key keeps the constructor value.
        savedInstanceState?.let {
            openid = it.getString("openid") ?: openid
            unid = it.getString("unid") ?: unid
        }
        super.onCreate(savedInstanceState)
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("openid", openid)
        outState.putString("unid", unid)
    }
    override fun layoutId(): Int  = R.layout.fragment_bind_fac
    override fun initView(savedInstanceState: Bundle?) {
        // Passing this as the listener routes the field-state result into textChange, which
        // updates click.
        EditStatusCheck(mDatabind.c114accountLoginBind, arrayOf<AppCompatEditText>(mDatabind.c114accountLoginName, mDatabind.c114accountLoginPass), this)
        object: Text_Color_Click(
            ContextCompat.getColor(mActivity, R.color.titleclor),resources.getString(R.string.reg_yinsi),
            arrayOf("《用户协议》","《隐私政策》")){
            // The index follows the order of the array passed above; each branch opens the shared
            // destination with the title from the same array position.
            override fun textclick(int: Int) {
                if (int == 0) nav().navigateAction(R.id.action_wx_to_secret, Bundle().apply { putString("url","https://www.forum.example/rules-app.php?id=2");putString("title","用户协议") })
                if (int == 1) nav().navigateAction(R.id.action_wx_to_secret, Bundle().apply { putString("url","https://www.forum.example/rules-app.php?id=1");putString("title","隐私政策") })
            }

            override fun spannable(ss: SpannableString) {
                // Without LinkMovementMethod the clickable spans inside ss would not react to
                // taps.
                mDatabind.bindAcYinsi.movementMethod = LinkMovementMethod.getInstance()
                mDatabind.bindAcYinsi.text = ss

            }
        }
        // If click is false the tap is ignored silently; if only the checkbox is unchecked, a
        // toast asks the user to agree.
        mDatabind.c114accountLoginBind.setOnClickListener {
            if (click){
                if (mDatabind.checkboxAgreeBindAc.isChecked){
                    bindUserName()
                } else ToastUtils.showShort("请阅读用户协议和隐私条款并同意")
            }
        }
    }
    /**
     * The raw field text is sent untrimmed, and the result arrives later through bindWxHaveUser.
     */
    fun bindUserName() {
        val name = mDatabind.c114accountLoginName.text.toString()
        val pass = mDatabind.c114accountLoginPass.text.toString()
        showLoading("正在提交")
        request.bindHaveUser(unid,name,pass,openid)
    }
    override fun createObserver() {
        // The loading dialog is closed before the success check, so a failed request ends with no
        // dialog and no message.
        request.bindWxHaveUser.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.isSuccess) {
                it.data.run {
                    // Only status "0" counts as a rejection and shows the server's message; any
                    // other value, empty included, is treated as success.
                    if (status == "0") ToastUtils.showShort(message)
                    else {
                        val bean = UserInfoBean(
                            username = username, password = password, email = email,
                            avatar = avatar, id = id, img = img, icon = icon,
                            mobile = mobile, weixin = weixin, group = group,
                            ep = ep, mp = mp, posts = posts
                        )
                        // Caching comes first because the app view model is then filled by reading
                        // the user back from the cache.
                        CacheUtil.setUser(bean)
                        getAppViewModel().userInfo.value = CacheUtil.getUser()
                        // postValue dispatches asynchronously, so observers may receive the event
                        // after navigateUp has run.
                        getEventViewModel().user_login_or_quit.postValue(true)
                        nav().navigateUp()
                    }

                }
            }
        }
    }


    /**
     * click mirrors the last state reported by EditStatusCheck, and the button background switches
     * between the unlocked and locked drawables.
     */
    override fun textChange(change: Boolean) {
        click = change
        when(change){
            true -> mDatabind.c114accountLoginBind.background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_login_submit) }
            false -> mDatabind.c114accountLoginBind.background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_login_submit_lock) }
        }
    }
    /**
     * click starts false, so the bind button stays inert until the first textChange report.
     */
    var click :Boolean = false
}
