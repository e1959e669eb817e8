/*
 * Shows the list of followed posts to a signed-in user and a login prompt to anyone else. The view
 * model fills listFollowData, and each result goes through loadListData with the adapter, the
 * status layer and the refresh view. Both the first load and the retry action check
 * CacheUtil.isLogin before requesting. The user_login_or_quit event on eventViewModel reloads the
 * list on sign-in and shows the login state on sign-out. Tapping a row records its tid as read and
 * posts an open request through eventViewModel.
 */
package com.c114.forum.tabs.forum_tab.views

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.base.forumRead
import com.c114.common.data.model.bean.c114.BrowInsertOpenBean
import com.c114.common.data.model.bean.forum.CareListBean
import com.c114.common.data.model.bean.forum.OpenDetailBean
import com.c114.common.ext.init
import com.c114.common.ext.loadListData
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.nav
import com.c114.common.ext.navigateUri
import com.c114.common.ext.showLoading
import com.c114.common.ext.showLogin
import com.c114.common.util.CacheUtil
import com.c114.forum.R
import com.c114.forum.databinding.FragmentFollowBinding
import com.c114.forum.tabs.forum_tab.adapters.FollowListAdapter
import com.c114.forum.tabs.forum_tab.viewmodel.FollowViewModel
import com.kingja.loadsir.core.LoadService

/**
 * @Description： 关注tab
 */
class FollowFragment(var tabName: String = "") :
    BaseFragment<FollowViewModel, FragmentFollowBinding>() {
    /**
     * Set in initView; the retry action, lazyLoadData and both observers rely on it being assigned
     * first.
     */
    private lateinit var loadSir: LoadService<Any>

    private val followListAdapter by lazy { FollowListAdapter() }

    val requestViewModel: FollowViewModel by viewModels()

    override fun layoutId() = R.layout.fragment_follow

    override fun initView(savedInstanceState: Bundle?) {
        // 状态页配置
        loadSir = mDatabind.followListLayout.forumRefresh.loadServiceInit {
            // 点击重试时触发的操作
            if (CacheUtil.isLogin()) {
                loadSir.showLoading()
                requestViewModel.getFollowListData(true)
            } else {
                // Without a session, retry opens the login screen by deep link instead of
                // requesting data.
                nav().navigateUri("android-app://com.c114.c114__android/login")
            }
        }
        //初始化recyclerView
        mDatabind.followListLayout.forumRecyclerView.init(
            LinearLayoutManager(context),
            followListAdapter
        )

        mDatabind.followListLayout.forumRefresh.init(
            { requestViewModel.getFollowListData(true) },
            { requestViewModel.getFollowListData(false) })

        //条目点击
        followListAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as CareListBean
                forumRead?.put(item.tid)
                // The request is built from the row's subject, tid and dateline, with img fixed to
                // an empty string.
                eventViewModel.open_forum_detail.postValue(
                    BrowInsertOpenBean(
                        openDetailBean = OpenDetailBean(
                            title = item.subject, tid = item.tid,
                            img = "",
                            date = item.dateline
                        )
                    )
                )
                // 通知刷新
                adapter.notifyItemChanged(position)

            }
        }

    }

    override fun lazyLoadData() {
        if (tabName != null) {
            if (CacheUtil.isLogin()) {
                loadSir.showLoading()
                requestViewModel.getFollowListData(true)
            } else {
                // When signed out, no request is made and the status layer shows its login state.
                loadSir.showLogin()
            }
        }
    }

    override fun createObserver() {
        requestViewModel.listFollowData.observe(viewLifecycleOwner) {
            loadListData(
                it,
                followListAdapter,
                loadSir,
                mDatabind.followListLayout.forumRecyclerView,
                mDatabind.followListLayout.forumRefresh
            )
        }

        eventViewModel.user_login_or_quit.observeInFragment(this) {
            // A true value means signed in: it shows the loading state and makes a new request
            // with true. A false value switches straight to the login state without requesting
            // anything.
            if (!it) loadSir.showLogin()
            if (it) {
                loadSir.showLoading()
                requestViewModel.getFollowListData(true)
            }
        }
    }


}
