/*
 * Shows a tabbed pager of video lists, one VideoViewFragment per fixed channel id. Tab labels come
 * from the same title array, and the pager opens at the tab index given in the arguments. Playback
 * in the shared GSYVideoManager is paused both on setup and on destroy.
 */
package com.c114.live.tab_two

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.c114.common.base.BaseFragment
import com.c114.common.ext.initClose
import com.c114.common.ext.nav
import com.c114.common.ui.adapter.TabPageAdapter
import com.c114.live.R
import com.c114.live.databinding.FragmentVideoNumberBinding
import com.c114.live.tabs.views.VideoViewFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.shuyu.gsyvideoplayer.GSYVideoManager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class VideoNumFragment: BaseFragment<BaseViewModel, FragmentVideoNumberBinding>() {

    override fun layoutId(): Int = R.layout.fragment_video_number

    var index=0
    private  var tabAdapter: TabPageAdapter? = null
    private val allArr: Array<String> = arrayOf(
        "资讯",
        "现场",
        "知识",
        "纪实",
        "综合"
    )
    var fragments: java.util.ArrayList<Fragment> = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {

        GSYVideoManager.onPause()
        mDatabind.topVideoNumber.topTitle.text="视讯"
        mDatabind.topVideoNumber.toolbar.initClose {
            nav().navigateUp()
        }

        // Requires an arguments Bundle. If it has no "index" key, getInt gives 0 and the first tab
        // opens.
        index = arguments?.getInt("index")!!

        // Cleared first so that a repeated initView does not append a second set of pages.
        fragments.clear()

        // one page per tab, keyed by the tab's channel id
        allArr.map {


            // Fragments are added in allArr order, so page i belongs to title allArr[i]. A title
            // with no branch here would shift every later page against its tab label.
            when(it){

                "资讯"-> fragments.add(VideoViewFragment("5917"))
                "现场"-> fragments.add(VideoViewFragment("5919"))
                "知识"-> fragments.add(VideoViewFragment("5920"))
                "纪实"-> fragments.add(VideoViewFragment("5921"))
                "综合"-> fragments.add(VideoViewFragment("5923"))
            }
        }

        tabAdapter = TabPageAdapter(this, allArr, fragments)

        mDatabind.viewpagerMainVideoNumber?.apply {

            adapter = tabAdapter!!
            // Set to the page count so that every page stays alive when it is off screen.
            offscreenPageLimit = fragments.size
        }

        TabLayoutMediator(mDatabind.tabVideoNumber, mDatabind.viewpagerMainVideoNumber) { tab, position ->

            tab.text = allArr[position]
        }.attach()

        mDatabind.viewpagerMainVideoNumber.setCurrentItem(index,false)

    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.onPause()
    }
}
