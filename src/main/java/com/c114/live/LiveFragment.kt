/*
 * Builds a pager of four tabs. Each title in allArr is mapped to a child fragment in the same
 * order, and the same array feeds both TabPageAdapter and the TabLayoutMediator labels, so titles
 * and pages stay index-aligned. The top bar's right image opens a PopMenu once the login check
 * passes, and the menu posts the chosen item to the shared eventViewModel. The search text opens
 * search by deep link. Other screens can switch pages through live_move_index.
 */
package com.c114.live

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.baidu.mobstat.StatService
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.base.search_result_index
import com.c114.common.ext.nav
import com.c114.common.ext.navigateUri
import com.c114.common.ui.adapter.TabPageAdapter
import com.c114.common.util.check.CheckLogin
import com.c114.common.util.check.CheckLoginInter
import com.c114.common.weight.pop.PopMenu
import com.c114.live.databinding.FragmentLiveBinding
import com.c114.live.tabs.views.OtherLiveFragment
import com.c114.live.tabs.views.RecommendFragment
import com.c114.live.tabs.views.ShortVideoFragment
import com.c114.live.tabs.views.VideoViewFragment
import com.c114.live.viewmodel.LiveViewModel
import com.google.android.material.tabs.TabLayoutMediator

class LiveFragment : BaseFragment<LiveViewModel, FragmentLiveBinding>() {
    /**
     * Must hold the pages in allArr order. It is cleared first in initView so that running
     * initView again does not append duplicates.
     */
    var fragments = ArrayList<Fragment>()
    private lateinit var tabAdapter: TabPageAdapter
    private val allArr = arrayOf(
        "首页", "视讯", "访谈",
        "直播"
    )

    override fun layoutId(): Int {
        return R.layout.fragment_live
    }

    override fun initView(savedInstanceState: Bundle?) {
        fragments.clear()
        for (s in allArr) {
            // Any title other than the first three falls through to OtherLiveFragment, which
            // receives the title itself. Here that is only the fourth entry.
            when (s) {
                "首页" -> {
                    fragments.add(RecommendFragment())

                }
                "视讯" -> {
                    fragments.add(ShortVideoFragment())
                }
                "访谈" -> {
                    fragments.add(VideoViewFragment("5918"))
                }
                else -> {
                    fragments.add(OtherLiveFragment(s))
                }
            }
        }


        mDatabind.topLive.liveTopImgRight.setOnClickListener {
            // The PopMenu is built only when CheckLogin calls doSome, so the menu never appears
            // without that check succeeding.
            CheckLogin(this@LiveFragment,mViewModel).apply {
                this.checkLoginInter=object :CheckLoginInter{
                    override fun doSome() {
                        object : PopMenu(mActivity, it) {
                            override fun click(itemClick: Int) {
                                // postValue delivers the clicked item index to every observer of
                                // main_top_menu, which may be on other screens.
                                eventViewModel.main_top_menu.postValue(itemClick)

                            }
                        }
                    }
                }
            }.check()


        }
        mDatabind.topLive.textView2.setOnClickListener {
            // The shared search_result_index is reset to 0 before each navigation to search.
            search_result_index=0
            nav().navigateUri("android-app://com.c114.c114__android/search")
        }



        tabAdapter = TabPageAdapter(this, allArr, fragments)
        // With four fragments the limit is 4, so every page is created up front and kept alive
        // while switching tabs.
        mDatabind.viewpagerMainLive?.run {
            adapter = tabAdapter
            //设置预加载的个数
            offscreenPageLimit = fragments.size
        }
        // attach() needs the pager adapter to be set already, which is why the adapter is assigned
        // first. The tab labels come from allArr by position.
        TabLayoutMediator(mDatabind.tabLive, mDatabind.viewpagerMainLive) { tab, position ->
            tab.text = allArr[position]
        }.attach()


        // Passing false jumps to the first page without a scroll animation.
        mDatabind.viewpagerMainLive?.setCurrentItem(0, false)
    }

    override fun createObserver() {
        // A null value is ignored. Otherwise the value is converted with toInt, so 3 selects the
        // fourth page, the OtherLiveFragment.
        eventViewModel.live_move_index.observeInFragment(this) { res ->
            res?.let { mDatabind.viewpagerMainLive.setCurrentItem(res.toInt()) }
        }
    }
    override fun onResume() {
        super.onResume()
        // onPageStart and onPageEnd use the same page name so the statistics pair them up.
        StatService.onPageStart(mActivity, "视听")
    }

    override fun onPause() {
        super.onPause()
        StatService.onPageEnd(mActivity, "视听")

    }
}
