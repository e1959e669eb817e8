/*
 * Hosts a two-tab pager that offers either binding an existing account or registering a new one
 * for an external sign-in identity. initView reads openid, unid, icon and name from the arguments
 * and hands them to the two child pages. TabPageAdapter supplies the pages, and TabLayoutMediator
 * labels each tab from arrTitle. The top bar's left action navigates up, and its right action does
 * nothing.
 */
package com.c114.common.ui.Login

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.c114.common.R
import com.c114.common.base.BaseFragment
import com.c114.common.databinding.FragmentWxRegUserBinding
import com.c114.common.ext.nav
import com.c114.common.ui.Login.tab.BindHaveUser
import com.c114.common.ui.Login.tab.RegWxNewUser
import com.c114.common.ui.adapter.TabPageAdapter
import com.c114.common.weight.customview.interfaces.TopTabInter
import com.google.android.material.tabs.TabLayoutMediator
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WXRegFragment : BaseFragment<BaseViewModel, FragmentWxRegUserBinding>() , TopTabInter{
    /**
     * These titles act both as keys for the when in the loop and as tab labels, so their order
     * sets the page order; a title the when does not match adds no page, and then titles and pages
     * fall out of step.
     */
    private val arrTitle = arrayOf("绑定已有账号","绑定新账号")
    private val fragments = ArrayList<Fragment>()
    private lateinit var tabAdapter: TabPageAdapter
    lateinit var openid :String
    lateinit var unid :String
    lateinit var name :String
    lateinit var imgUrl :String
    override fun layoutId(): Int = R.layout.fragment_wx_reg_user
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.wxRegUser.tabInter(this)
        mDatabind.wxRegUser.topTitle("微信注册")
        // Clearing prevents a second initView on the same instance from appending a duplicate pair
        // of pages.
        fragments.clear()
        // Calling toString on a nullable String turns a missing argument into the text "null", so
        // these fields are never left uninitialised.
        openid = arguments?.getString("openid").toString()
        unid = arguments?.getString("unid").toString()
        imgUrl = arguments?.getString("icon").toString()
        name = arguments?.getString("name").toString()
        for (i in arrTitle){
            when(i){
                "绑定已有账号" -> { fragments.add(BindHaveUser(openid,unid)) }
                "绑定新账号" -> { fragments.add(RegWxNewUser(openid,unid,imgUrl,name)) }
            }
        }
        tabAdapter = TabPageAdapter(this@WXRegFragment, arrTitle, fragments)
        mDatabind.viewpagerMainWxReg?.let {
            it.adapter = tabAdapter
            // Setting the limit to the page count (two) keeps both pages alive while the user
            // switches tabs.
            it.offscreenPageLimit = fragments.size
        }
        // attach must run after the adapter is set; the mediator reads the label for each position
        // from arrTitle.
        TabLayoutMediator(mDatabind.wxReg, mDatabind.viewpagerMainWxReg) { tab, position ->
            tab.text = arrTitle[position]
        }.attach()

    }

    /**
     * The top bar registered through tabInter calls this when its left control is pressed.
     */
    override fun left() {
        nav().navigateUp()
    }

    override fun right() {
            }
}
