/*
 * Collects feedback text and optional picked images and submits them through FeedBackViewModel.
 * EditStatusCheck reports through textChange whether the input has content, which sets sendClick
 * and swaps the send button background. On send, a non-null path list goes to getLubanImage and
 * the processed list comes back on paramList, whose observer sends it with the text. A null list
 * sends the text alone. A reply on back shows its message, clears the input and navigates up.
 */
package com.c114.mine.two_menu.views

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.base.BaseFragment
import com.c114.common.ext.initClose
import com.c114.common.ext.nav
import com.c114.common.util.CollectionUtil
import com.c114.common.util.EditStatusCheck
import com.c114.common.weight.customview.interfaces.IEditTextChangeListener
import com.c114.mine.R
import com.c114.mine.databinding.FragmentFeedBackBinding
import com.c114.mine.two_menu.viewmodels.FeedBackViewModel

/**发送数据到服务器，包括图片
 */
class FeedBackFragment : BaseFragment<FeedBackViewModel,FragmentFeedBackBinding>(),
    IEditTextChangeListener {

    /**
     * Only textChange sets this, and the send click refuses to submit while it is false.
     */
    private var sendClick = false
    val request: FeedBackViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.fragment_feed_back
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.feedBackTop.topTitle.text = "意见反馈"
        mDatabind.feedBackTop.toolbar.initClose {
            nav().navigateUp()
        }
        mDatabind.sendFeed.visibility = View.VISIBLE
        EditStatusCheck(mDatabind.sendFeed, arrayOf<AppCompatEditText>(mDatabind.c114SendinfoFankui), this)
        mDatabind.ivPicturFeed.setOnClickListener{
            tiS(this){
                KeyboardUtils.hideSoftInput(mDatabind.c114SendinfoFankui)
                mDatabind.picSelectFeed.onLoadMoreClick()
            }
        }
        mDatabind.sendFeed.setOnClickListener {
            if(!sendClick){
                ToastUtils.showShort("内容不能为空")
            }else{
                val sendImage = CollectionUtil.toArrayList(mDatabind.picSelectFeed.paths)
                // A null list means a text-only send; a non-empty list is only prepared here, and
                // the actual send happens in the paramList observer.
                if (sendImage != null) {
                    if (sendImage.isNotEmpty()){
                        // Skipped when the fragment has no Context, since getLubanImage needs one.
                        context?.let {
                            request.getLubanImage(sendImage,it)
                        }
                    }
                } else {
                    request.sendContentNoImage(mDatabind.c114SendinfoFankui.text.toString())
                }
            }
        }
    }

    override fun createObserver() {
        // The text is read when the list arrives, not when send was tapped, so edits made in
        // between are included.
        request.paramList.observe(viewLifecycleOwner){
            it?.let {list->
                request.sendContentHaveImage(list,  mDatabind.c114SendinfoFankui.text.toString())
            }
        }
        request.back.observe(viewLifecycleOwner){
            it?.let {bean->
                ToastUtils.showShort(bean.message)
                mDatabind.c114SendinfoFankui.setText("")
                nav().navigateUp()
            }
        }
    }

    /**
     * EditStatusCheck calls this with this fragment as the listener; true enables sending and
     * shows the active background.
     */
    override fun textChange(change: Boolean) {
        sendClick = change
        if(change) {
            mDatabind.sendFeed.background = context?.let {
                ContextCompat.getDrawable(it,R.drawable.bg_login_submit)
            }
        } else {
            mDatabind.sendFeed.background = context?.let {
                ContextCompat.getDrawable(it, R.drawable.bg_login_submit_lock)
            }
        }
    }
}
