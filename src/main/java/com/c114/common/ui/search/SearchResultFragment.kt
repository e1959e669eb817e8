/*
 * Shows search results for the keyword in the "key" argument as three swipeable tabs. initView
 * builds one result fragment per label in allArr and hands both to TabPageAdapter for the
 * ViewPager. TabLayoutMediator then titles each tab from the same array, so allArr and fragments
 * must keep the same length and order. createObserver opens a user's profile whenever a uid event
 * arrives.
 */
package com.c114.common.ui.search

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.c114.common.R
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.base.search_result_index
import com.c114.common.databinding.FragmentSearchResultBinding
import com.c114.common.ext.initClose
import com.c114.common.ext.nav
import com.c114.common.ext.navigateAction
import com.c114.common.ui.adapter.TabPageAdapter
import com.c114.common.ui.search.tabs.ForumSearchResultFragment
import com.c114.common.ui.search.tabs.NewsSearchResultFragment
import com.c114.common.ui.search.tabs.UserSearchResultFragment
import com.c114.common.ui.search.viewModel.SearchViewModel
import com.google.android.material.tabs.TabLayoutMediator

class SearchResultFragment : BaseFragment<SearchViewModel, FragmentSearchResultBinding>() {
    /**
     * Tab labels; their order sets both the tab order and which result fragment sits at each
     * position.
     */
    private val allArr = arrayOf("资讯", "论坛", "用户")
    private var keyStr = ""
    var fragments: ArrayList<Fragment> = arrayListOf()
    private lateinit var tabAdapter: TabPageAdapter

    override fun layoutId(): Int = R.layout.fragment_search_result

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.topTitle.text = arguments?.getString("key").toString()
        mDatabind.toolbar.initClose { nav().navigateUp() }
        keyStr =  arguments?.getString("key").toString()
        // Cleared first so that rebuilding the view does not append a second set of fragments
        // after the old ones.
        fragments.clear()
        allArr.forEach {
            if(it =="资讯"){
                fragments.add(NewsSearchResultFragment(keyStr))
            }else if(it =="论坛"){
                fragments.add(ForumSearchResultFragment(keyStr))
            }else if(it =="用户"){
                fragments.add(UserSearchResultFragment(keyStr))
            }
        }
        tabAdapter = TabPageAdapter(this@SearchResultFragment, allArr, fragments)
        mDatabind.viewpagerMainSearchResult.apply {
            adapter = tabAdapter
            // The limit equals the tab count, so all three pages stay created off screen rather
            // than being rebuilt on swipe.
            offscreenPageLimit = fragments.size
        }
        TabLayoutMediator(mDatabind.tabSearch, mDatabind.viewpagerMainSearchResult) { tab, position ->
            tab.text = allArr[position]
        }.attach()
        // Starts on the tab whose index is held in the shared search_result_index, jumping there
        // without a scroll animation.
        mDatabind.viewpagerMainSearchResult.setCurrentItem(search_result_index,false)
    }

    override fun createObserver() {
        // Each uid posted to open_me_uid navigates to the profile screen, passing it on under
        // "uid".
        eventViewModel.open_me_uid.observeInFragment(this@SearchResultFragment){
            nav().navigateAction(R.id.search_action_to_me_info, Bundle().apply {
                putString("uid",it)
            })
        }
    }

}
