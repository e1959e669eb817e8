/*
 * Handles a report screen. Text changes arrive through textChange and set sendClick, which the
 * send button checks before it calls getEmail_2 on the view model. The observed mail settings are
 * then used to email the report text and any picked pictures. When the mail error callback gets an
 * empty string, the report also goes through sendMessage, and the sendMessageData observer either
 * closes the screen or shows the returned message.
 */
package com.c114.mine.two_menu.views

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.base.BaseFragment
import com.c114.common.ext.initClose
import com.c114.common.ext.nav
import com.c114.common.util.Base64Encoder
import com.c114.common.util.CacheUtil
import com.c114.common.util.CollectionUtil
import com.c114.common.util.EditStatusCheck
import com.c114.common.util.email_tool.MultiMailsender
import com.c114.common.weight.customview.interfaces.IEditTextChangeListener
import com.c114.mine.R
import com.c114.mine.databinding.FragmentFeedBackBinding
import com.c114.mine.two_menu.viewmodels.FeedBackViewModel

class TipFragment : BaseFragment<FeedBackViewModel, FragmentFeedBackBinding>(),IEditTextChangeListener {


    override fun layoutId() = R.layout.fragment_feed_back


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.feedBackTop.topTitle.text = "举报"
        mDatabind.feedBackTop.toolbar.initClose{
            nav().navigateUp()
        }
        mDatabind.sendFeed.visibility=View.VISIBLE
        mDatabind.tvTypeJ.text="我要举报"
        // Registers this fragment as the IEditTextChangeListener for the send button and report
        // field; textChange is the only place sendClick is changed.
        EditStatusCheck(
                this.mDatabind.sendFeed,
                arrayOf<AppCompatEditText>(mDatabind.c114SendinfoFankui),
                this
        )

        //添加图片
        mDatabind.ivPicturFeed.setOnClickListener {
            // The keyboard is hidden first, and the picture picker's onLoadMoreClick is reached
            // only through the callback given to tiS.
            KeyboardUtils.hideSoftInput(mDatabind.c114SendinfoFankui)
            tiS(this) {
                mDatabind.picSelectFeed.onLoadMoreClick()
            }
        }
        mDatabind.sendFeed.setOnClickListener {
            // sendClick starts false, so until textChange reports true a tap only shows the
            // empty-content toast and sends no request.
            if(sendClick){
                showLoading("正在提交")
                request.getEmail_2()
            }else{
                ToastUtils.showShort("内容不能为空")
            }
        }
    }

    override fun createObserver() {
        //返回邮箱信息数据
        request.email.observe(viewLifecycleOwner, Observer {
            // Null emissions are skipped; each non-null mail configuration builds a fresh sender
            // and sends once, while the loading dialog from the tap stays up until a failure toast
            // or the sendMessageData observer dismisses it.
            it?.let {
                val info = MultiMailsender.MultiMailSenderInfo()
                info.mailServerHost = it.host
                info.mailServerPort = it.port
                info.isValidate = true
                info.userName = it.name
                // The stored password_lock goes through Base64Encoder.encode_url before it is used
                // as the mail password.
                info.password = Base64Encoder.encode_url(it.password_lock)
                info.fromAddress = it.fromaddress
                info.toAddress = it.toaddress
                info.subject = "APP举报"
                info.setContent( "来自网友：${CacheUtil.getUser()?.username}举报：${mDatabind.c114SendinfoFankui.text}")  //内容
                info.setReceivers(arrayOf("report@mail.example")) //收件人
                info.setCcs(arrayOf("report@mail.example")) //抄送人
                val service = object : MultiMailsender() { //发送邮件
                    override fun error(ex: String?) {
                        ex?.let {
                            // A non-empty error string ends the attempt with a failure toast; an
                            // empty one sends the same report text through sendMessage, whose
                            // reply reaches the sendMessageData observer.
                            if (it.isNotEmpty())
                            {
                                ToastUtils.showShort("提交失败")
                                dismissLoading()
                            }
                            else
                            {
                                request.sendMessage("来自网友：${CacheUtil.getUser()?.username} 举报：${mDatabind.c114SendinfoFankui.text}")
                            }
                        }
                    }

                }
                // The picked paths choose the mode: for example, two selected pictures send a mail
                // with both attached, while an empty or null list sends text only.
                val mdata = CollectionUtil.toArrayList(mDatabind.picSelectFeed.paths)
                if (mdata != null&& mdata.isNotEmpty()) {
                    service.sendFileMail(info, mdata)
                } else {
                    service.sendTextMail(info)
                }
            }
        })
        //返回msg数据
        request.sendMessageData.observe(viewLifecycleOwner) {
            dismissLoading()
            // Only status 1 counts as success and leaves the screen; any other status shows the
            // server message and keeps the typed report for another try.
            if (it.status == 1) {
                ToastUtils.showShort("提交成功")
                nav().navigateUp()
            } else {
                ToastUtils.showShort(it.message)
            }
        }
    }
    val request:FeedBackViewModel by viewModels()
    /**
     * Stores the flag read by the send button and swaps the button between the submit and locked
     * drawables; with no context attached, the background is set to null.
     */
    override fun textChange(sendClick: Boolean) {
        this.sendClick=sendClick
        if (sendClick)
        {
            mDatabind.sendFeed.background = context?.let { ContextCompat.getDrawable(it,R.drawable.bg_login_submit) }
        }
        else
        {
            mDatabind.sendFeed.background = context?.let { ContextCompat.getDrawable(it,R.drawable.bg_login_submit_lock) }
        }
    }

    private var sendClick=false
}
