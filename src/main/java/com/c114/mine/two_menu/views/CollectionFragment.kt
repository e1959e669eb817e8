/*
 * Builds the favourites screen: sets the toolbar title and an up-navigation close action, then
 * creates one CollectionTabFragment per entry in arrTitle, each given its own string argument. The
 * titles and fragments go to TabPageAdapter on the ViewPager, and TabLayoutMediator labels each
 * tab from arrTitle by position. The order of arrTitle, the order of the fragments and the tab
 * labels must therefore stay aligned.
 */
package com.c114.mine.two_menu.views

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.c114.common.base.BaseFragment
import com.c114.common.ext.initClose
import com.c114.common.ext.nav
import com.c114.common.ui.adapter.TabPageAdapter
import com.c114.mine.R
import com.c114.mine.databinding.FragmentCollectionBinding
import com.c114.mine.two_menu.tabs.CollectionTabFragment
import com.c114.mine.two_menu.viewmodels.CollectionViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class CollectionFragment : BaseFragment<CollectionViewModel, FragmentCollectionBinding>(){
    private var fragments: ArrayList<Fragment> = arrayListOf()
    private val arrTitle = arrayOf("帖子","资讯","问答","广电")
    lateinit var tab_adapter: TabPageAdapter

    override fun layoutId(): Int {
        return R.layout.fragment_collection
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.collectTop.topTitle.text = "收藏"
        mDatabind.collectTop.toolbar.initClose {
            nav().navigateUp()
        }

        // Cleared first so that a repeated initView call does not append duplicate pages to the
        // list the adapter receives.
        fragments.clear()
        // Page order follows arrTitle, not the order of the when branches; a title without a
        // branch would add no page and shift later pages against their labels.
        arrTitle.map {
            when(it){
                "资讯"-> fragments.add(CollectionTabFragment("c114"))
                "问答"-> fragments.add(CollectionTabFragment("c114tech"))
                "广电"-> fragments.add(CollectionTabFragment("c114dvbcn"))
                "帖子"-> fragments.add(CollectionTabFragment("thread"))
            }
        }

        tab_adapter = TabPageAdapter(this,arrTitle,fragments )
        mDatabind.viewpagerCollect?.apply {
            adapter = tab_adapter
            // Equals the page count (four), so every tab stays alive off screen and switching tabs
            // does not recreate it.
            offscreenPageLimit = fragments.size
        }
        TabLayoutMediator(mDatabind.tabCollect,mDatabind.viewpagerCollect){ tab: TabLayout.Tab, position: Int ->
            tab.text = arrTitle[position]
        }.attach()
    }
}
