/*
 * Shows the first forum tab as a paged list. The view model fills listDataState, and the observer
 * passes each result to loadListData along with the adapter, the status layer and the refresh
 * view. Requests come from three places, all through getListData: the first lazy load, the status
 * layer's retry action and the refresh view's two callbacks. Tapping a post that is not closed
 * records its id as read, posts an open request on the shared eventViewModel and redraws that row.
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
import com.c114.common.data.model.bean.forum.ForumFirstBean
import com.c114.common.data.model.bean.forum.OpenDetailBean
import com.c114.common.ext.init
import com.c114.common.ext.loadListData
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.showLoading
import com.c114.forum.R
import com.c114.forum.databinding.FragmentForumListBinding
import com.c114.forum.tabs.forum_tab.adapters.ForumListAdapter
import com.c114.forum.tabs.forum_tab.viewmodel.FirstForumViewModel
import com.kingja.loadsir.core.LoadService

/**
 * 描 述：论坛首页第一个tab
 */
class FirstForumFragment : BaseFragment<FirstForumViewModel, FragmentForumListBinding>() {
    /**
     * Assigned in initView and read by the retry action, lazyLoadData and the observer, so
     * initView has to run before any of those or the lateinit access throws.
     */
    private lateinit var loadSir: LoadService<Any>

    private val forumAdapter: ForumListAdapter by lazy { ForumListAdapter(arrayListOf()) }

    private val requestViewModel: FirstForumViewModel by viewModels()

    override fun layoutId() = R.layout.fragment_forum_list

    override fun initView(savedInstanceState: Bundle?) {
        // 状态页配置
        loadSir = mDatabind.forumListLayout.forumRefresh.loadServiceInit {
            // 点击重试时触发的操作
            loadSir.showLoading()
            requestViewModel.getListData(true, "")
        }
        //初始化recyclerView
        mDatabind.forumListLayout.forumRecyclerView.init(LinearLayoutManager(context), forumAdapter)

        // The first callback asks with true and the second with false; retry and lazyLoadData also
        // use true.
        mDatabind.forumListLayout.forumRefresh.init(
            {
                requestViewModel.getListData(true, "")
            }, {
                requestViewModel.getListData(false, "")
            })

        //条目点击
        forumAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as ForumFirstBean
            // A closed post stops here, so it is not marked read, not opened and not redrawn.
            if (item.closed == "1") {
                ToastUtils.showShort("帖子已被关闭")
                return@setOnItemClickListener
            }
            // 已读记录
            forumRead?.put(item.id)
            // The id is recorded before the open event and the row redraw below, so the read
            // record already holds it when the row is rebound; if forumRead is null, only the
            // record step is skipped.
            eventViewModel.open_forum_detail.postValue(
                BrowInsertOpenBean(
                    openDetailBean = OpenDetailBean(
                        item.linkurl,
                        item.title,
                        item.id,
                        item.img,
                        date = item.date
                    )
                )
            )
            // 通知刷新
            adapter.notifyItemChanged(position)
        }
    }

    override fun lazyLoadData() {
        loadSir.showLoading()
        requestViewModel.getListData(true, "")
    }

    override fun createObserver() {
        requestViewModel.listDataState.observe(viewLifecycleOwner) {
            loadListData(
                it,
                forumAdapter,
                loadSir,
                mDatabind.forumListLayout.forumRecyclerView,
                mDatabind.forumListLayout.forumRefresh
            )
        }
    }

}
