/*
 * Shows the private message conversation with one user and sends replies from an input box at the
 * bottom. The arguments username and touser supply the title, the send recipient and the key for
 * listMessageShow. That call is made with true on first load and on LoadSir retry, and with false
 * on pull-to-refresh. Observers in createObserver feed list results to the adapter, append a
 * locally built bubble after a successful send and scroll to the end when the keyboard opens.
 * EditStatusCheck reports input state through textChange, which sets sendClick and the button
 * background.
 */
package com.c114.mine.two_menu.views

import android.graphics.Rect
import android.os.Bundle
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.base.BaseFragment
import com.c114.common.data.model.bean.mine.MessageShowMulBean
import com.c114.common.data.model.bean.mine.PrivateMessageShowBean
import com.c114.common.ext.init
import com.c114.common.ext.initClose
import com.c114.common.ext.initRefresh
import com.c114.common.ext.loadRefreshMessageListData
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.nav
import com.c114.common.ext.showLoading
import com.c114.common.util.CacheUtil
import com.c114.common.util.EditStatusCheck
import com.c114.common.weight.customview.interfaces.IEditTextChangeListener
import com.c114.mine.R
import com.c114.mine.databinding.FragmentMessagePrivateShowBinding
import com.c114.mine.two_menu.adapters.PrivateMessageShowAdapter
import com.c114.mine.two_menu.viewmodels.MessageViewModel
import com.kingja.loadsir.core.LoadService
import java.text.SimpleDateFormat
import java.util.Date

class PrivateMessageShowFragment :
    BaseFragment<MessageViewModel, FragmentMessagePrivateShowBinding>(), IEditTextChangeListener {

    private var sendClick = false
    private lateinit var loadSir: LoadService<Any>
    private val adapter by lazy { PrivateMessageShowAdapter() }
    private var touser = ""
    private var name = ""
    private val request: MessageViewModel by viewModels()


    override fun layoutId(): Int {
        return R.layout.fragment_message_private_show
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing argument turns into the literal text "null" here, because the nullable value
        // is put into a string template.
        name = "${arguments?.getString("username")}"

        //  页面标题
        mDatabind.showMessageTop.topTitle.text = name

        //  返回上一页
        mDatabind.showMessageTop.toolbar.initClose {
            nav().navigateUp()
        }

        touser = "${arguments?.getString("touser")}"

        // The retry callback only reads loadSir when it is triggered, after this assignment.
        // lazyLoadData also relies on loadSir already being set by initView.
        loadSir = mDatabind.showRefresh.loadServiceInit {
            loadSir.showLoading()
            request.listMessageShow(touser, true)
        }

        //  列表信息适配
        mDatabind.showList.init(LinearLayoutManager(context), adapter)

        mDatabind.showRefresh.initRefresh {
            request.listMessageShow(touser, false)
        }


        //  输入内容监听
        mDatabind.idChatMsg.let { edit: AppCompatEditText ->
            EditStatusCheck(mDatabind.idChatSend, arrayOf(edit), this)
            // A tap only sends if the last textChange call reported true. Otherwise the tap is
            // ignored.
            mDatabind.idChatSend.setOnClickListener {
                if (sendClick) {
                    request.sendPrivateMessage(name, "${edit.text}")
                }
            }
        }


        //软键盘(输入法)
        activity?.window!!.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        mDatabind.idChatMsg.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 当键盘弹出隐藏的时候会 调用此方法。
                val rect = Rect()
                // The visible frame shrinks when the soft keyboard covers the window. Root view
                // height minus the visible bottom gives the covered height. For example, 2000 -
                // 1200 = 800, which is above 200, so the keyboard counts as shown. A small gap,
                // such as a system bar, stays at or below 200 and counts as hidden.
                mDatabind.idChatMsg.getWindowVisibleDisplayFrame(rect)
                val screenHeight =
                    mDatabind.idChatMsg.rootView.height
                val heightDifference = screenHeight - rect.bottom
                if (heightDifference > 200) {
                    //  键盘显示
                    request.keyBoardShow.value = true
                } else {
                    // 键盘隐藏
                    request.keyBoardShow.value = false
                }
            }
        })
    }

    override fun lazyLoadData() {
        loadSir.showLoading()
        request.listMessageShow(touser, true)
        // Starts keyBoardShow as false, so no scroll happens until the layout listener detects the
        // keyboard.
        request.keyBoardShow.value = false
    }

    override fun createObserver() {
        request.run {
            //  私信数据列表刷新，加载
            showPrivateMessageList.observe(
                viewLifecycleOwner
            ) {
                loadRefreshMessageListData(
                    it,
                    adapter,
                    loadSir,
                    mDatabind.showList,
                    mDatabind.showRefresh
                )
            }

            //  发送结果处理
            sendMessageData.observe(viewLifecycleOwner) {
                // A status of 1 is treated as success. Any other status shows the server message
                // in a toast.
                if (it.status == 1) {
                    // The text is read from the input box when the response arrives, not when the
                    // send was tapped.
                    val content = "${mDatabind.idChatMsg.text}"
                    val user = CacheUtil.getUser()
                    val photo = user?.avatar!!
                    // Produces an unpadded year-month-day date followed by 24-hour time, used as
                    // the local bubble's timestamp.
                    val time = SimpleDateFormat("y-M-d HH:mm").format(Date())
                    val showDataBean = PrivateMessageShowBean(
                        message = content,
                        author_avatar = photo,
                        dateline = time
                    )
                    //  发送成功
                    adapter.addData(MessageShowMulBean(showDataBean, MessageShowMulBean.TYPE_SEND))
                    mDatabind.idChatMsg.setText("")
                    // The input is cleared and the list scrolls to its end, so the newly appended
                    // bubble is visible.
                    mDatabind.showList.smoothScrollToPosition(adapter.itemCount)
                } else {
                    ToastUtils.showShort(it.message)
                }
            }

            //  软键盘弹起时滚动到列表底部
            keyBoardShow.observe(viewLifecycleOwner) {
                if (it) {
                    mDatabind.showList.smoothScrollToPosition(adapter.itemCount)
                }
            }

        }
    }

    /**
     * Stores the state for the send click check and swaps between the active and locked button
     * drawables.
     */
    override fun textChange(change: Boolean) {
        sendClick = change
        if (change) {
            mDatabind.idChatSend.background =
                context?.let {
                    ContextCompat.getDrawable(it, R.drawable.bg_login_submit)
                }
        } else {
            mDatabind.idChatSend.background =
                context?.let {
                    ContextCompat.getDrawable(it, R.drawable.bg_login_submit_lock)
                }
        }
    }
}
