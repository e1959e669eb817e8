/*
 * Hosts the site-message screen with two tabs, PrivateMessageFragment and SendMessageFragment,
 * built in arrTitle order. They are shown through TabPageAdapter on a ViewPager, and
 * TabLayoutMediator labels each tab from arrTitle by position. createObserver listens to the
 * shared eventViewModel's show_private_message event and navigates to the private message
 * destination, passing the target user's id and name.
 */
package com.c114.mine.two_menu.views

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.ext.initClose
import com.c114.common.ext.nav
import com.c114.common.ext.navigateAction
import com.c114.common.ui.adapter.TabPageAdapter
import com.c114.mine.R
import com.c114.mine.databinding.FragmentMessageTabBinding
import com.c114.mine.two_menu.tabs.PrivateMessageFragment
import com.c114.mine.two_menu.tabs.SendMessageFragment
import com.c114.mine.two_menu.viewmodels.MessageViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ForumMessageFragment : BaseFragment<MessageViewModel,FragmentMessageTabBinding>() {
    private var fragments: ArrayList<Fragment> = arrayListOf()
    private val arrTitle = arrayOf("私人消息","发送消息")
    lateinit var tab_adapter: TabPageAdapter

    override fun layoutId(): Int {
        return R.layout.fragment_message_tab
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.top.topTitle.text = "站内消息"
        mDatabind.top.toolbar.initClose {
            nav().navigateUp()
        }

        // Cleared so that a repeated initView call cannot add the two pages twice.
        fragments.clear()
        arrTitle.map {
            when(it){
                "私人消息"-> fragments.add(PrivateMessageFragment())
                "发送消息"-> fragments.add(SendMessageFragment())
            }
        }

        tab_adapter = TabPageAdapter(this,arrTitle,fragments )
        mDatabind.viewpagerMessage?.apply {
            adapter = tab_adapter
            // Equal to the page count (two), so both tabs stay alive off screen.
            offscreenPageLimit = fragments.size
        }
        TabLayoutMediator(mDatabind.tabMessage,mDatabind.viewpagerMessage){ tab: TabLayout.Tab, position: Int ->
            tab.text = arrTitle[position]
        }.attach()
    }

    override fun createObserver() {
        // Bound to this fragment's lifecycle, so an event raised from elsewhere leads here while
        // this screen is active. The destination receives the values under the keys touser and
        // username.
        eventViewModel.show_private_message.observeInFragment(this) {
            nav().navigateAction(R.id.action_to_private_message_show,
                Bundle().apply {
                    putString("touser", it.touid)
                    putString("username", it.tousername)
                })
        }
    }
}
