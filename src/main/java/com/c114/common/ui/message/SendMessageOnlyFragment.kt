/*
 * Shows a send-message screen whose recipient field is prefilled from the "user" argument and
 * whose button sends both fields through SendMessageOnlyViewModel, but only while sendClick is
 * true. sendClick and the button background are set together in textChange, and this fragment is
 * handed to EditStatusCheck as that listener, alongside the button and both fields. Each result
 * posted to sendMessageData is shown as a toast, and a status of 1 clears the message field while
 * keeping the recipient.
 */
package com.c114.common.ui.message

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.R
import com.c114.common.base.BaseFragment
import com.c114.common.databinding.FragmentMessageSendOnlyBinding
import com.c114.common.ext.nav
import com.c114.common.ui.message.model.SendMessageOnlyViewModel
import com.c114.common.util.EditStatusCheck
import com.c114.common.weight.customview.interfaces.IEditTextChangeListener

class SendMessageOnlyFragment : BaseFragment<SendMessageOnlyViewModel, FragmentMessageSendOnlyBinding>(), IEditTextChangeListener {

    private val sendRequest by viewModels<SendMessageOnlyViewModel>()

    override fun layoutId() = R.layout.fragment_message_send_only

    /**
     * Starts false, so a tap before textChange is first called only shows the prompt toast.
     */
    private var sendClick:Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.sendTop.commTopTitle.text = "发送信息"
        mDatabind.sendTop.commTopImgLeft.setOnClickListener{
            nav().navigateUp()
        }
        // A missing argument or key passes null to setText, which leaves the field empty.
        mDatabind.c114SendinfoUsername.setText(arguments?.getString("user"))
        EditStatusCheck(mDatabind.btChatSendInfo, arrayOf(mDatabind.c114SendinfoUsername, mDatabind.c114SendinfoContent), this)
        mDatabind.btChatSendInfo.setOnClickListener {
            if (sendClick)
                sendRequest.sendPrivateMessage( mDatabind.c114SendinfoUsername.text.toString(),  mDatabind.c114SendinfoContent.text.toString())
            else
                ToastUtils.showShort("请输入用户名或消息内容")
        }
    }

    override fun createObserver() {
        sendRequest.sendMessageData.observe(viewLifecycleOwner) {
            // An empty server message is replaced by a generic failure text, so a toast always
            // appears.
            ToastUtils.showShort(it.message.ifEmpty { "发送失败" })
            if (it.status == 1) {
                mDatabind.c114SendinfoContent.setText("")
            }
        }
    }

    override fun textChange(change: Boolean) {
        sendClick = change
        if (change){
            mDatabind.btChatSendInfo.background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_login_submit) }
        } else {
            mDatabind.btChatSendInfo.background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_login_submit_lock) }
        }
    }

}
