/*
 * Runs a sign-up screen: a username, password, repeat password, email, phone, verification code,
 * sex choice and agreement checkbox feed two view-model requests. initView wires the widgets. The
 * code button calls iphoneP, which asks for a code. The submit button calls sendRe only after
 * EditStatusCheck has reported through textChange that the watched fields allow it. createObserver
 * reacts to the two results. A sent code starts the button countdown. A successful registration
 * hands the credentials to the shared eventViewModel and leaves the screen.
 */
package com.c114.common.ui.Login

import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.R
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.data.model.bean.back.RegUser
import com.c114.common.data.model.bean.mine.AboutC114Bean
import com.c114.common.databinding.FragmentRegUserBinding
import com.c114.common.ext.isPhone
import com.c114.common.ext.nav
import com.c114.common.ext.navigateAction
import com.c114.common.ui.Login.viewmodels.RegViewModel
import com.c114.common.util.EditStatusCheck
import com.c114.c114__android.untils.textClick.Text_Color_Click
import com.c114.common.weight.customview.interfaces.IEditTextChangeListener
import com.c114.common.weight.customview.interfaces.TopTabInter

class RegFragment : BaseFragment<RegViewModel, FragmentRegUserBinding>(), TopTabInter,
    IEditTextChangeListener {
    val request: RegViewModel by viewModels()
    /**
     * Set only by textChange and read by the submit click handler; it stays false until
     * EditStatusCheck reports otherwise.
     */
    private var regClick =false
    lateinit var userBean:RegUser
    val maxLen = 14
    // 非ASCII字符按2个计数
    var filter: InputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        var dindex = 0
        var count = 0
        // Weighs the text already in the field. The loop stops as soon as the running weight
        // passes maxLen.
        while (count <= maxLen && dindex < dest.length) {
            val c = dest[dindex++]
            if (c.toInt() < 128) {
                count = count + 1
            } else {
                count = count + 2
            }
        }
        // 限制输入字符长度
        if (count > maxLen) {
            return@InputFilter dest.subSequence(0, dindex - 1)
        }
        var sindex = 0
        // Adds the incoming text's weight and keeps only the characters that fit. Example: with 12
        // ASCII characters present and two non-ASCII characters typed, the weight goes 14 then 16,
        // sindex is 2, and only one character is inserted.
        while (count <= maxLen && sindex < source.length) {
            val c = source[sindex++]
            if (c.toInt() < 128) {
                count = count + 1
            } else {
                count = count + 2
            }
        }
        source.subSequence(0, if (count > maxLen) sindex - 1 else sindex)
    }
    /**
     * arrTitle and arrUrl are paired by position, so they must keep the same length and order.
     */
    val arrTitle:ArrayList<String> = arrayListOf(
        "\u300a\u7528\u6237\u534f\u8bae\u300b",
        "\u300a\u9690\u79c1\u653f\u7b56\u300b",
        "\u300aC114APP\u7533\u8bf7\u4f7f\u7528\u6743\u9650\u5217\u8868\u300b"
    )
    val arrUrl:ArrayList<String> = arrayListOf(
        "https://terms.example/app-rules.php?id=2",
        "https://terms.example/app-rules.php?id=1",
        "file:///android_asset/perssion.html"
    )

    override fun layoutId(): Int {
        return com.c114.common.R.layout.fragment_reg_user
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.regUser.topTitle("注册")
        mDatabind.regUser.tabInter(this)
        mDatabind.editUname.filters = arrayOf(filter)
        mDatabind.btnGetYan.text="获取验证码"
        // The countdown is started only from the sendCode observer, after a successful code
        // request.
        mDatabind.btnGetYan.init("重发", 60 * 1000)
        val arrList = ArrayList<AboutC114Bean>()
        arrTitle.forEach {
            // indexOf finds each title's own position because the three titles differ.
            arrList.add(AboutC114Bean(it, arrUrl[arrTitle.indexOf(it)]))
        }
        val colorText=ContextCompat.getColor(mActivity, R.color.titleclor)
        val allT = resources.getString(R.string.reg_yinsi)
        // The clicked index is used directly on arrList, so it is expected to follow arrTitle's
        // order.
        val click = object : Text_Color_Click(colorText,allT,arrTitle.toTypedArray()){
            override fun textclick(index: Int) {
                this@RegFragment.nav().navigateAction(R.id.action_to_secret_common, Bundle().apply {
                    putString("title",arrList[index].title)
                    putString("url",arrList[index].url)
                })
            }
            override fun spannable(ss: SpannableString){
                // LinkMovementMethod is what lets the clickable spans in the text receive taps.
                mDatabind.regYinsi.movementMethod = LinkMovementMethod.getInstance()
                mDatabind.regYinsi.text = ss
            }
        }
        mDatabind.btnGetYan.setOnClickListener {
            iphoneP()
        }
        mDatabind.btnReTijiao.setOnClickListener {
            if (regClick){
                sendRe()
            }else{
                ToastUtils.showShort("检查未填写项")
            }

        }
        // Only these five fields are watched, so email and the sex choice do not affect regClick.
        EditStatusCheck(mDatabind.btnReTijiao, arrayOf<AppCompatEditText>(
            mDatabind.editUname,
            mDatabind.editPass,
            mDatabind.editPassagin,
            mDatabind.editMobile,
            mDatabind.editYanzhenma
        ),this)
    }
    /**
     * Asks for a code only after the phone number passes both the empty check and the isPhone
     * check.
     */
    fun iphoneP(){
        val iphone = mDatabind.editMobile.text.toString()
        val email = mDatabind.editEmail1.text.toString()
        if (StringUtils.isEmpty(iphone)) {
            ToastUtils.showShort("手机号不能为空")
        } else if (!iphone.isPhone()) {
            ToastUtils.showShort("手机号格式有误")
        } else {
            request.getCode(iphone)
        }
    }
    lateinit var pan_sex:String
    fun sendRe(){
        val username = mDatabind.editUname.text.toString()
        val password = mDatabind.editPass.text.toString()
        val passwordz = mDatabind.editPassagin.text.toString()
        val email = mDatabind.editEmail1.text.toString()
        val iphone = mDatabind.editMobile.text.toString()
        val yanzhenma = mDatabind.editYanzhenma.text.toString()
        // Length here is counted in plain characters, not with the weighted count the filter uses.
        if ( username.length<3) {
            ToastUtils.showShort("用户名不能少于3个字符")
        } else if (username.length > 14) {
            ToastUtils.showShort("用户名不能大于14个字符")
        } else if (passwordz != password) {
            ToastUtils.showShort("密码不一致")
        } else if (username==email){
            ToastUtils.showShort("用户名不能和邮箱相同")
        }else if (iphone.isEmpty()){
            ToastUtils.showShort("手机号不能为空")
        }else if (!iphone.isPhone()){
            ToastUtils.showShort("手机号格式有误")
        }else if (yanzhenma.isEmpty()){
            ToastUtils.showShort("请输入验证码")
        }else if (!mDatabind.checkboxAgree.isChecked){
            ToastUtils.showShort("请阅读用户协议和隐私条款并同意")
        }else{
            // Must run before sendRg because pan_sex is lateinit and is read there.
            panSex()
            // Stored before the request so the sendReg observer can forward exactly what was
            // submitted.
            userBean= RegUser(username, password)
            showLoading("正在提交")
            request.sendRg(username,password,email,iphone,yanzhenma,pan_sex,passwordz)
        }
    }
    fun panSex() {
            // An unchecked group falls to the else branch and sends "0".
            when(mDatabind.reSex.checkedRadioButtonId){
                R.id.r_exn->{
                    pan_sex="1"
                }
                R.id.r_exnv->{
                    pan_sex="2"
                }
                else->{
                    pan_sex="0"
                }
            }
    }
    override fun createObserver() {
        request.let {
            it.sendCode.observe(viewLifecycleOwner){
                if (it.isSuccess){
                    mDatabind.btnGetYan.startTimer()
                }
            }
            it.sendReg.observe(viewLifecycleOwner){
                // The loading shown in sendRe is dismissed whether or not registration succeeded.
                dismissLoading()
                if (it.isSuccess){
                    // If userBean was never set, the credentials are rebuilt from the current
                    // field contents instead.
                    eventViewModel.reg_user.postValue(if (::userBean.isInitialized) userBean else RegUser(mDatabind.editUname.text.toString(), mDatabind.editPass.text.toString()))
                    nav().navigateUp()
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
     * Called by EditStatusCheck. It switches both the submit gate and the button's look. With no
     * context attached, the background becomes null.
     */
    override fun textChange(change: Boolean) {
        regClick=change
        if (change){
            mDatabind.btnReTijiao.background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_login_submit) }
        }else mDatabind.btnReTijiao.background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_login_submit_lock) }
    }

}
