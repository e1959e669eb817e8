/** "未读提醒" tab of the post reminders: the unread reminders, each opening its thread or floor. */
package com.c114.mine.two_menu.tabs

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.base.BaseFragment
import com.c114.common.data.model.bean.mine.RemindBean
import com.c114.common.ext.init
import com.c114.common.ext.loadListData
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.nav
import com.c114.common.ext.navigateUri
import com.c114.common.ext.showLoading
import com.c114.mine.R
import com.c114.mine.databinding.FragmentPostMindReadUnreadBinding
import com.c114.mine.two_menu.adapters.ReadMindAdapter
import com.c114.mine.two_menu.viewmodels.PostMindViewModel
import com.kingja.loadsir.core.LoadService

/**
 * Loading, pull-to-refresh, load-more and retry all call getUnReadMindDataList, and every page
 * comes back through listUnReadMindData to loadListData in createObserver.
 */
class UnReadMindFragment : BaseFragment<PostMindViewModel, FragmentPostMindReadUnreadBinding>() {
    /**
     * lateinit, so initView must assign it before lazyLoadData or the observer use it, or the
     * access throws.
     */
    private lateinit var loadSir: LoadService<Any>
    private val adapter by lazy { ReadMindAdapter() }
    private val request by viewModels<PostMindViewModel>()

    override fun layoutId() = R.layout.fragment_post_mind_read_unread

    override fun initView(savedInstanceState: Bundle?) {
        // The block is the retry action of the load service: it shows loading again and reloads
        // the first page.
        loadSir = loadServiceInit(mDatabind.mindList.refresh) {
            showLoading(loadSir)
            request.getUnReadMindDataList(true)
        }
        mDatabind.mindList.recyclerView.init(LinearLayoutManager(context), adapter)
        // Refresh passes true, which resets the view model's page to 1, and load-more passes false
        // to fetch the next page.
        mDatabind.mindList.refresh.init({ request.getUnReadMindDataList(true) }, { request.getUnReadMindDataList(false) })

        adapter.setOnItemClickListener { adapter, view, i ->
            val article = adapter.data[i] as RemindBean
            when (article.type) {
                "post" -> {
                    // pid 0 is a thread-level reminder: open the thread by tid, or show the note
                    // when there is no tid; a positive pid opens that floor.
                    if (article.pid.isNotEmpty()) {
                        // An empty pid does nothing, and a negative pid matches neither branch, so
                        // the tap is ignored.
                        if (article.pid.toInt() == 0) {
                            if (article.tid.isNotEmpty()) {
                                // Example: pid 0 with tid 123 gives the link forum_details/123/1.
                                nav().navigateUri("android-app://com.c114.c114__android/forum_details/${article.tid}/1")
                            } else {
                                ToastUtils.showShort(article.note)
                            }
                        } else if (article.pid.toInt() > 0) {
                            // Example: pid 45 with tid 123 gives remind_read/45/123, with pid
                            // first.
                            nav().navigateUri("android-app://com.c114.c114__android/remind_read/${article.pid}/${article.tid}")
                        }
                    }
                }
                else -> {
                    // Any type other than post is only shown as a toast with its note and opens
                    // nothing.
                    ToastUtils.showShort("系统提醒：${article.note}")
                }
            }
        }
    }

    /**
     * The first visible load shows the spinner and then asks for page 1.
     */
    override fun lazyLoadData() {
        showLoading(loadSir)
        request.getUnReadMindDataList(true)
    }

    override fun createObserver() {
        request.listUnReadMindData.observe(viewLifecycleOwner) {
            // loadListData applies each state to the adapter, the load service and the refresh
            // layout in one place.
            loadListData(it, adapter, loadSir, mDatabind.mindList.recyclerView, mDatabind.mindList.refresh)
        }
    }
}
