/*
 * Shows one forum post list whose source depends on type: "热帖" loads hot posts, "新帖" loads new
 * posts, and any other value sends no request. Every request goes through requestViewModel, whose
 * two LiveData streams are observed in createObserver and passed to loadListData, which fills the
 * shared adapter and updates the load and refresh views. loadSir must be created in initView
 * before lazyLoadData or a retry calls showLoading on it. Tapping an open post records it as read
 * and posts an event to open its detail.
 */
package com.c114.forum.tabs.forum_tab.views

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.base.forumRead
import com.c114.common.data.model.bean.c114.BrowInsertOpenBean
import com.c114.common.data.model.bean.forum.ForumListBean
import com.c114.common.data.model.bean.forum.OpenDetailBean
import com.c114.common.ext.init
import com.c114.common.ext.loadListData
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.showLoading
import com.c114.forum.R
import com.c114.forum.databinding.FragmentHotListBinding
import com.c114.forum.tabs.forum_tab.adapters.HotForumListAdapter
import com.c114.forum.tabs.forum_tab.viewmodel.HotForumViewModel
import com.kingja.loadsir.core.LoadService

class HotForumFragment(var type: String = "") : BaseFragment<HotForumViewModel, FragmentHotListBinding>() {

    /**
     * Wraps the refresh layout so it can switch between loading, error and content states; the
     * lambda given to loadServiceInit runs when that state view asks for a reload.
     */
    private lateinit var loadSir: LoadService<Any>

    private val hotForumListAdapter: HotForumListAdapter by lazy {
        HotForumListAdapter()
    }

    private val requestViewModel: HotForumViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_hot_list

    override fun initView(savedInstanceState: Bundle?) {

        loadSir = mDatabind.hotListLayout.forumRefresh.loadServiceInit {
            // A reload shows the loading state again and asks for the first page, the same as the
            // initial load.
            showLoading(loadSir)
            when (type) {
                "热帖" -> {
                    requestViewModel.getHotData(true, "")
                }
                "新帖" -> {
                    requestViewModel.getNewData(true)
                }
            }
        }

        mDatabind.hotListLayout.forumRecyclerView.init(
            LinearLayoutManager(context),
            hotForumListAdapter
        )

        // The first lambda repeats the first-page request with true; the second passes false, so
        // the view model continues from the list it already holds.
        mDatabind.hotListLayout.forumRefresh.init(
            {
                when (type) {
                    "热帖" -> {
                        requestViewModel.getHotData(true, "")
                    }
                    "新帖" -> {
                        requestViewModel.getNewData(true)
                    }
                }
            },
            {
                when (type) {
                    "热帖" -> {
                        requestViewModel.getHotData(false, "")
                    }
                    "新帖" -> {
                        requestViewModel.getNewData(false)
                    }
                }
            }
        )

        hotForumListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as ForumListBean
            // A closed post only shows a toast: it is not recorded as read and no open event is
            // sent.
            if (item.closed == "1") {
                ToastUtils.showShort("帖子已被关闭")
                return@setOnItemClickListener
            } else {
                // The safe call skips recording when forumRead is null, but the detail event is
                // still posted.
                forumRead?.put(item.id)
                eventViewModel.open_forum_detail.postValue(
                    BrowInsertOpenBean(
                        openDetailBean = OpenDetailBean(
                            url = "",
                            title = item.title,
                            tid = item.id,
                            img = item.img,
                            date = item.date
                        )
                    )
                )
                // Redraws the tapped row after its id has been recorded, so the row can show its
                // new read state.
                adapter.notifyItemChanged(position)
            }
        }

    }

    override fun lazyLoadData() {
        showLoading(loadSir)
        // Runs on first display, with the same type switch and first-page flag as the reload path.
        when (type) {
            "热帖" -> {
                requestViewModel.getHotData(true, "")
            }
            "新帖" -> {
                requestViewModel.getNewData(true)
            }
        }
    }

    override fun createObserver() {
        // Both streams use the same adapter and views, so whichever request type ran fills the one
        // list.
        requestViewModel.listHotData.observe(viewLifecycleOwner) {
            loadListData(
                it,
                hotForumListAdapter,
                loadSir,
                mDatabind.hotListLayout.forumRecyclerView,
                mDatabind.hotListLayout.forumRefresh
            )
        }

        requestViewModel.listNewData.observe(viewLifecycleOwner) {
            loadListData(
                it,
                hotForumListAdapter,
                loadSir,
                mDatabind.hotListLayout.forumRecyclerView,
                mDatabind.hotListLayout.forumRefresh
            )
        }
    }
}
