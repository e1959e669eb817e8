/*
 * Builds the post reminder screen as two swipeable tabs, unread and read, inside a view pager. In
 * initView the fragment list is filled in the same order as arrTitle. TabPageAdapter receives
 * both, and TabLayoutMediator labels each tab by indexing arrTitle. The two collections must
 * therefore stay the same length and in the same order.
 */
package com.c114.mine.two_menu.views

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.c114.common.base.BaseFragment
import com.c114.common.ext.initClose
import com.c114.common.ext.nav
import com.c114.common.ui.adapter.TabPageAdapter
import com.c114.mine.R
import com.c114.mine.databinding.FragmentPostMindBinding
import com.c114.mine.two_menu.tabs.ReadMindFragment
import com.c114.mine.two_menu.tabs.UnReadMindFragment
import com.c114.mine.two_menu.viewmodels.PostMindViewModel
import com.google.android.material.tabs.TabLayoutMediator

class PostMindFragment : BaseFragment<PostMindViewModel, FragmentPostMindBinding>() {

    /**
     * Tab数据
     */
    private val arrTitle = arrayOf("未读提醒", "已读提醒")
    private val fragments = ArrayList<Fragment>()


    lateinit var tab_adapter: TabPageAdapter

    override fun layoutId(): Int {
        return R.layout.fragment_post_mind
    }

    override fun initView(savedInstanceState: Bundle?) {

        //  页面标题
        mDatabind.mindTop.topTitle.text = "帖子提醒"

        //  返回上一页
        mDatabind.mindTop.toolbar.initClose{
            nav().navigateUp()
        }

        //  初始化Tab窗口
        fragments.clear()
        // Each title is matched by its exact string, so a title with no matching branch adds no
        // fragment and shifts the pairing of titles and pages. Clearing first keeps a second
        // initView call from appending duplicates.
        arrTitle.map {
            when(it){
                "未读提醒" ->  fragments.add(UnReadMindFragment())
                "已读提醒" ->  fragments.add(ReadMindFragment())
            }
        }
        tab_adapter = TabPageAdapter(this, arrTitle, fragments)
        mDatabind.viewpagerMind.adapter = tab_adapter
        // Setting the limit to the page count keeps both tab pages alive instead of recreating
        // them on swipe.
        mDatabind.viewpagerMind.offscreenPageLimit = fragments.size
        TabLayoutMediator(mDatabind.tabMind, mDatabind.viewpagerMind) { tab, position ->
            tab.text = arrTitle[position]
        }.attach()

    }
}
