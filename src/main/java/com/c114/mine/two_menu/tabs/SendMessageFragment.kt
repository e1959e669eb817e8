/** "发送消息" tab of the site messages: writes a private message to a user named by hand. */
package com.c114.mine.two_menu.tabs

import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.base.BaseFragment
import com.c114.common.util.EditStatusCheck
import com.c114.common.weight.customview.interfaces.IEditTextChangeListener
import com.c114.mine.R
import com.c114.mine.databinding.FragmentMessageSendBinding
import com.c114.mine.two_menu.viewmodels.MessageViewModel

/**
 * The fragment passes itself to EditStatusCheck as the IEditTextChangeListener, and textChange is
 * where it learns whether the form may be sent.
 */
class SendMessageFragment : BaseFragment<MessageViewModel, FragmentMessageSendBinding>(), IEditTextChangeListener {

    /**
     * Sending and the reply observed in createObserver both go through this one instance, so the
     * observer sees the result of a click.
     */
    private val sendRequest by viewModels<MessageViewModel>()

    override fun layoutId() = R.layout.fragment_message_send

    /**
     * Starts false, so a click before textChange has ever run only shows the prompt toast.
     */
    private var sendClick: Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        // The button and both edit fields are watched together, and every state change comes back
        // to this fragment.
        EditStatusCheck(
            mDatabind.btChatSendInfo,
            arrayOf<AppCompatEditText>(mDatabind.c114SendinfoUsername, mDatabind.c114SendinfoContent),
            this
        )
        mDatabind.btChatSendInfo.setOnClickListener {
            // sendClick follows textChange: both fields must be filled before a message is sent.
            if (sendClick)
                // Both texts are sent exactly as typed; nothing here trims them.
                sendRequest.sendPrivateMessage(mDatabind.c114SendinfoUsername.text.toString(), mDatabind.c114SendinfoContent.text.toString())
            else
                ToastUtils.showShort("请输入用户名或消息内容")
        }
    }

    override fun createObserver() {
        // The server's message is shown (a failed request brings none); after a sent message only
        // the content is cleared, so the recipient stays filled in for the next one.
        sendRequest.sendMessageData.observe(viewLifecycleOwner) {
            ToastUtils.showShort(it.message.ifEmpty { "发送失败" })
            // Any other status keeps the typed content, so the user can try again without
            // retyping.
            if (it.status == 1) {
                mDatabind.c114SendinfoContent.setText("")
            }
        }
    }

    /**
     * Keeps the click guard and the button's look in step: bg_login_submit when the form can be
     * sent, bg_login_submit_lock when it cannot.
     */
    override fun textChange(change: Boolean) {
        sendClick = change
        if (change) {
            // Once the fragment has no context, the let yields null and the background is cleared.
            mDatabind.btChatSendInfo.background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_login_submit) }
        } else {
            mDatabind.btChatSendInfo.background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_login_submit_lock) }
        }
    }
}
