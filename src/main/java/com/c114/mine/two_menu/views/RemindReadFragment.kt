/*
 * Shows the replies for one thread and post, loaded through RemindReadViewModel and drawn by
 * RemindFloatAdapter, and lets the user reply to them, like them and open related screens. The tid
 * and pid arguments feed every load. The adapter calls back into this fragment through
 * RemindReplyTo. A reply first stores its composed text in content_str_back and
 * noticetrimstr_back, then sends it. The back observer reads those two fields to build a local
 * item and append it, so both must be set before a send result arrives.
 */
package com.c114.mine.two_menu.views

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.base.BaseFragment
import com.c114.common.data.model.bean.mine.ReadMindReplyBean
import com.c114.common.databinding.FragmentRemindReadBinding
import com.c114.common.ext.init
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.nav
import com.c114.common.ext.navigateUri
import com.c114.common.ext.showLoading
import com.c114.common.ui.edit.bean.ImgDesBean
import com.c114.common.util.CacheUtil
import com.c114.common.weight.customview.FroumReplyDialog
import com.c114.mine.R
import com.c114.mine.two_menu.adapters.RemindFloatAdapter
import com.c114.mine.two_menu.viewmodels.RemindReadViewModel
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import java.text.SimpleDateFormat
import java.util.Date

class RemindReadFragment : BaseFragment<RemindReadViewModel, FragmentRemindReadBinding>(),
    RemindFloatAdapter.RemindReplyTo {
    /**
     * All loads, sends and likes go through this view model, and createObserver watches its
     * LiveData.
     */
    internal val request: RemindReadViewModel by viewModels()
    private lateinit var loadSir: LoadService<Any>
    lateinit var tid: String
    lateinit var pid: String
    private val adapter: RemindFloatAdapter by lazy { RemindFloatAdapter() }
    /**
     * Holds the last submitted message plus its image tags; it is used both for the locally
     * appended item and for the saved draft.
     */
    lateinit var content_str_back: String
    lateinit var noticetrimstr_back: String
    override fun layoutId(): Int = R.layout.fragment_remind_read
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.remindReadTop.commTopTitle.text = "回复"
        mDatabind.remindReadTop.commTopImgLeft.setOnClickListener { nav().navigateUp() }
        // A missing argument becomes the text "null" through toString rather than a Kotlin null.
        tid = arguments?.get("tid").toString()
        pid = arguments?.get("pid").toString()
        // The lambda shows the loading state and requests the same tid and pid again.
        loadSir = mDatabind.remindReadRecycle.loadServiceInit {
            loadSir.showLoading()
            request.remind_float(tid, pid)
        }
        adapter.remindReplyTo = this
        mDatabind.remindReadRecycle.init(LinearLayoutManager(context), adapter)
        mDatabind.filed.webPostBtnTishi.setOnClickListener { nav().navigateUp() }
    }

    override fun lazyLoadData() {
        request.remind_float(tid, pid)
    }

    override fun createObserver() {
        // showSuccess runs before the check, so the loading state is cleared whether the load
        // failed or not. A success replaces all adapter data, and a failure swaps the list for the
        // error panel.
        request?.remindData?.observe(viewLifecycleOwner, { state ->
            loadSir.showSuccess()
            if (state.isSuccess) {
                mDatabind.filed.lineWebFieldPost.gone()
                mDatabind.remindReadRecycle.visible()
                adapter.setNewInstance(state.listData)
                adapter.notifyDataSetChanged()
            } else {
                mDatabind.filed.lineWebFieldPost.visible()
                mDatabind.remindReadRecycle.gone()
            }
        })
        request.back.observe(viewLifecycleOwner, { state ->
            dismissLoading()
            if (state != null) {
                if (state.isSuccess) {
                    // Closes the paragraph so the stored content ends as HTML.
                    var content_html = content_str_back + "</p>"
                    // Month and day are not zero-padded, so month 3, day 5 prints as 3-5 rather
                    // than 03-05.
                    val formatter = SimpleDateFormat("y-M-d HH:mm:ss")
                    val now = Date()
                    val formattedDate = formatter.format(now)
                    // Builds the new reply on the device instead of reloading the list: it uses
                    // the returned id in two fields, the cached user's name, avatar, id and icon,
                    // and itemType 2.
                    val bean = ReadMindReplyBean(
                        state.data.id,
                        tid,
                        "",
                        state.data.id,
                        "",
                        "$formattedDate",
                        CacheUtil.getUser()?.username!!,
                        CacheUtil.getUser()!!.avatar,
                        CacheUtil.getUser()?.id!!,
                        noticetrimstr_back,
                        content_html,
                        CacheUtil.getUser()?.icon!!,
                        itemType = 2
                    )
                    // A successful send clears the draft under this key, while a failed one keeps
                    // the composed content there.
                    CacheDiskStaticUtils.put("edit_reply_post", "")
                    addItem(bean)
                } else {
                    CacheDiskStaticUtils.put("edit_reply_post", content_str_back)
                    ToastUtils.showShort("提交失败")
                }
            }
        })
        //点赞的观察者，数据下标为 position 减去列表头数（此列表无头）
        request.zanReplyPosition.observe(viewLifecycleOwner, { it ->
            val item = adapter.data[it - adapter.headerLayoutCount]
            // support is stored as a string, so it is parsed, incremented and written back, e.g.
            // "7" becomes "8".
            item.support = (item.support.toInt() + 1).toString()
            adapter.notifyItemChanged(it)
        })

    }

    /*---------------------------------------帖子回复 跳转 点击 点赞   评论--------------------------------------*/


    override fun goDetail(tid: String) {
        // Opens the forum details screen for tid through a deep link.
        nav().navigateUri("android-app://com.c114.c114__android/forum_details/" + tid + "/1")

    }

    override fun zanList(tid: String, pid: String, number: String) {
        // Opens the like list for this tid and pid through a deep link.
        nav().navigateUri("android-app://com.c114.c114__android/zan_list/" + tid + "/" + pid)
    }

    override fun comm(bean: ReadMindReplyBean, view: TextView) {
        // The dialog gets the view model and the activity, and overrides its two submit callbacks
        // so each send records its reply text first.
        object : FroumReplyDialog(
            bean, request, mActivity
        ) {
            override fun sureRemindYHaveImg(
                listImg: ArrayList<String>,
                arrayList: ArrayList<ImgDesBean>,
                tid: String,
                pid: String,
                message: String,
                noticetrimstr: String,
                not_back: String
            ) {
                showLoading("正在提交")
                content_str_back = message
                // Each image URL is appended as "$" plus an img tag, e.g. "hi" with URL u becomes
                // "hi$<img src=u />". The request itself still receives the plain message.
                for (i in listImg) {
                    content_str_back += "$" + "<img src=" + i + " />"
                }
                noticetrimstr_back = not_back
                request.sendYHaveImage(
                    arrayList, tid, pid, message, noticetrimstr
                )
            }

            override fun sureRemindYNoHaveImg(
                tid: String,
                pid: String,
                message: String,
                noticetrimstr: String,
                not_back: String
            ) {
                showLoading("正在提交")
                content_str_back = message
                noticetrimstr_back = not_back
                // The no-image path stores the message unchanged as the local content.
                request.sendYNoImage(tid, pid, message, noticetrimstr)
            }
        }
    }

    override fun zanUp(bean: ReadMindReplyBean, position: Int) {
        request.zanReply(bean, position)
    }

    //回复新布局
    fun addItem(replyBean: ReadMindReplyBean) {
        // The new reply goes to the end of the list, and the whole list is then redrawn.
        adapter.data.add(replyBean)
        adapter.notifyDataSetChanged()
    }

}
