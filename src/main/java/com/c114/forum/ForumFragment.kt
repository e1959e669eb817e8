/*
 * Shows the forum section as a tab strip over a pager whose pages follow the user's saved tab
 * selection. initView builds one fragment per known tab name into allFragment. The forumTab
 * observer then splits the saved comma-separated selection and keeps only names found in that map.
 * On its first emission it creates the adapter and tab mediator; on later emissions it swaps in
 * the new data. Two event observers record which tab to jump to and whether the main activity
 * restarted, which decides whether a later update moves the pager.
 */
package com.c114.forum

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.baidu.mobstat.StatService
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.base.search_result_index
import com.c114.common.base.tabRepository
import com.c114.common.data.model.bean.TabFragmentBean
import com.c114.common.ext.nav
import com.c114.common.ext.navigateUri
import com.c114.common.ui.adapter.TabPageAdapter
import com.c114.common.util.check.CheckLogin
import com.c114.common.util.check.CheckLoginInter
import com.c114.common.weight.pop.PopMenu
import com.c114.forum.databinding.FragmentForumBinding
import com.c114.forum.tabs.ans_and_quest.views.QuestListFragment
import com.c114.forum.tabs.forum_tab.views.FirstForumFragment
import com.c114.forum.tabs.forum_tab.views.FollowFragment
import com.c114.forum.tabs.forum_tab.views.HotForumFragment
import com.c114.forum.tabs.forum_tab.views.OtherForumFragment
import com.c114.forum.viewmodel.ForumTabViewModel
import com.c114.forum.viewmodel.ForumTabViewModelFactory
import com.c114.forum.viewmodel.ForumViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ForumFragment : BaseFragment<ForumViewModel, FragmentForumBinding>() {
    private val forumViewModel: ForumTabViewModel by viewModels { ForumTabViewModelFactory(tabRepository) }
    /**
     * Keyed by tab name and rebuilt on every initView, so each new view gets fresh fragment
     * instances.
     */
    private val allFragment = mutableMapOf<String, TabFragmentBean>()
    private val allArr = arrayOf(
        "关注",
        "首页",
        "热帖",
        "运营",
        "设备",
        "技术",
        "职场",
        "问答",
        "新帖",
        "工程",
        "无线",
        "原理",
        "考试",
        "下载",
        "招聘",
        "步行街",
        "事务",
    )

    var fragments = arrayListOf<Fragment>()
    var titles = emptyArray<String>()

    private lateinit var tabPageAdapter: TabPageAdapter

    override fun initView(savedInstanceState: Bundle?) {
        isFirst = true
        allFragment.clear()
        var fragment: Fragment
        for (item in allArr) {
            // "新帖" and "热帖" both use HotForumFragment but get separate instances; "步行街" passes
            // true to OtherForumFragment, and every other unlisted name passes false.
            fragment = when (item) {
                "关注" -> FollowFragment(item)
                "新帖" -> HotForumFragment(item)
                "热帖" -> HotForumFragment(item)
                "问答" -> QuestListFragment()
                "首页" -> FirstForumFragment()
                "步行街" -> OtherForumFragment(item, true)
                else -> {
                    OtherForumFragment(item, false)
                }
            }
            allFragment[item] = TabFragmentBean(item, fragment)
        }

        mDatabind.topForum.mainTopImgRight.setOnClickListener { v ->
            val checkLogin = CheckLogin(this@ForumFragment, mViewModel)
            checkLogin.checkLoginInter = object : CheckLoginInter {
                override fun doSome() {
                    object : PopMenu(mActivity, v) {
                        override fun click(itemClick: Int) {
                            eventViewModel.main_top_menu.postValue(itemClick)
                        }
                    }

                }
            }
            checkLogin.check()
        }
        mDatabind.forumLineSelectTab.setOnClickListener {
            nav().navigateUri("android-app://com.c114.c114__android/cus_forum_tab")
        }
        mDatabind.topForum.textView2.setOnClickListener {
            //search页面的类型，1是论坛页面过去的
            search_result_index = 1
            nav().navigateUri("android-app://com.c114.c114__android/search")
        }
    }

    override fun lazyLoadData() {
    }

    /**
     * initView sets this back to true, so a recreated view builds a new adapter and mediator
     * instead of updating the old ones.
     */
    private var isFirst = true
    override fun createObserver() {
        forumViewModel.forumTab.observe(viewLifecycleOwner) { resultState ->
            if (resultState.isEmpty() || allFragment.size == 0) return@observe
            // Spaces are removed and unknown names are dropped, so "关注, 首页,xyz" becomes ["关注",
            // "首页"].
            titles = resultState[0].selectTab.split(",")
                .map { it.replace(" ", "") }.filter { allFragment.containsKey(it) }.toTypedArray()
            // If no selected name matches a known tab, the pager keeps its current pages.
            if (titles.isEmpty()) return@observe
            fragments.clear()
            // titles were filtered to those in allFragment, so every entry maps to a fragment
            @Suppress("UNCHECKED_CAST")
            fragments = titles.map { allFragment[it]
                ?.fragment } as ArrayList<Fragment>

            if (isFirst) {
                isFirst = false
                tabPageAdapter = TabPageAdapter(this,titles,fragments)
                mDatabind.viewpagerMainForum.adapter =tabPageAdapter
                // 超过指定数量的页面会被销毁
                mDatabind.viewpagerMainForum.offscreenPageLimit = fragments.size
                TabLayoutMediator(mDatabind.tabForum, mDatabind.viewpagerMainForum) { tab: TabLayout.Tab, position: Int ->
                    tab.text = titles[position]
                }.attach()
                // Opens on position 1, the second selected title, whichever tab that is, without
                // animation.
                mDatabind.viewpagerMainForum.setCurrentItem(1, false)
            } else {
                tabPageAdapter.setData(titles,fragments)
                mDatabind.viewpagerMainForum.offscreenPageLimit =fragments.size
                // After a main-activity restart the pager stays where it is; otherwise it scrolls
                // to curr. The restart flag is cleared only when a forumTabItem event arrives.
                if (restart) {
                } else {
                    mDatabind.viewpagerMainForum.setCurrentItem(curr, true)
                }

            }

        }

        eventViewModel.forumTabItem.observeInFragment(this) {
            restart = false
            curr = it
        }
        eventViewModel.event_main_activity_restatrt.observeInFragment(this) {
            restart=true
        }
    }
    /**
     * Starts at 1, matching the initial page, and is replaced by each forumTabItem event.
     */
    private var curr = 1
    private var restart=false
    override fun layoutId()= R.layout.fragment_forum
    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause under the same page name, so each visible stretch is
        // reported as one page view.
        StatService.onPageStart(mActivity, "帖子")

    }
    override fun onPause() {
        super.onPause()
        StatService.onPageEnd(mActivity, "帖子")
    }
}
