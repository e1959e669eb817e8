/*
 * Hosts the news tabs in a ViewPager, with a TabPageAdapter and a TabLayoutMediator that labels
 * each tab. initView builds one fragment per known tab name in allFragment. The newsTab observer
 * then picks which of those fragments to show, and in what order, from the saved selection string.
 * The first emission creates the adapter. Later emissions swap data in place and move to the page
 * chosen through newsTabItem, unless a restart event came in. The top bar opens a menu that first
 * checks login, the tab editor, and search.
 */
package com.c114.news

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.baidu.mobstat.StatService
import com.c114.common.base.BaseFragment
import com.c114.common.base.getEventViewModel
import com.c114.common.base.getTabRepository
import com.c114.common.base.setSearch_result_index
import com.c114.common.data.model.bean.TabFragmentBean
import com.c114.common.ext.nav
import com.c114.common.ext.navigateUri
import com.c114.common.ui.adapter.TabPageAdapter
import com.c114.common.util.check.CheckLogin
import com.c114.common.util.check.CheckLoginInter
import com.c114.common.weight.pop.PopMenu
import com.c114.news.R
import com.c114.news.databinding.FragmentNewsBinding
import com.c114.news.tabs.c114.view.ChildFragment
import com.c114.news.tabs.c114.view.EngWebFragment
import com.c114.news.tabs.c114.view.FirstFragment
import com.c114.news.tabs.c114.view.ScrollFragment
import com.c114.news.tabs.c114.view.TopicFragment
import com.c114.news.tabs.dvcn.view.DVBNFragment
import com.c114.news.viewmodel.NewsViewModel
import com.c114.news.viewmodel.TabViewModel
import com.c114.news.viewmodel.TabViewModelFactory
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.kingja.loadsir.core.LoadService

class NewsFragment : BaseFragment<NewsViewModel, FragmentNewsBinding>() {

    /**
     * Scoped to this fragment; the factory hands the tab repository to TabViewModel.
     */
    private val newsViewModel: TabViewModel by viewModels {
        TabViewModelFactory(getTabRepository())
    }

    private lateinit var loadsir: LoadService<Any?>
    private var restart: Boolean = false

    //适配器
    private lateinit var tabAdapter: TabPageAdapter

    /**
     * Keyed by tab title and filled once per initView, so every later tab selection reuses the
     * same fragment instances instead of creating new ones.
     */
    private val allFragment = mutableMapOf<String, TabFragmentBean>()

    //是否是第一次加载
    private var  isFirst=true

    /**
     * Page index to select on the next tab update, set from newsTabItem.
     */
    private var curr=0

    private val allArr = arrayOf(
        "首页", "广电", "专题", "6G", "IoT", "量子", "滚动", "设备",
        "Eng", "运营", "AI", "光通信", "低空", "卫星", "市场"
    )

    var fragments = arrayListOf<Fragment>()
    var titles = arrayOf<String>()

    override fun layoutId(): Int = R.layout.fragment_news

    /**
     * Resets isFirst so that, after the view is recreated, the next tab emission builds a fresh
     * adapter for the new ViewPager.
     */
    override fun initView(savedInstanceState: Bundle?) {
        showLoading("正在加在")
        isFirst=true
        allFragment.clear()
        allArr.forEach {
            when (it) {
                "滚动" -> {
                    allFragment[it] = TabFragmentBean(it, ScrollFragment())
                }
                "专题" -> {
                    allFragment[it] = TabFragmentBean(it, TopicFragment())
                }
                "Eng" -> {
                    allFragment[it] = TabFragmentBean(it, EngWebFragment("http://en.news.example"))
                }
                "首页" -> {
                    allFragment[it] = TabFragmentBean(it, FirstFragment(it))
                }
                "广电" -> {
                    allFragment[it] = TabFragmentBean(it,DVBNFragment(it,"dvbn_list") )
                }
                "终端" -> {
                    allFragment[it] = TabFragmentBean(it,DVBNFragment(it,"tag_end_list") )
                }
                else -> {
                    allFragment[it] = TabFragmentBean(it, ChildFragment(it))
                }
            }
        }

        // CheckLogin runs doSome only after the login check passes; the chosen menu index is then
        // posted to main_top_menu for other screens to handle.
        mDatabind.topNews.mainTopImgRight.setOnClickListener { view ->
            CheckLogin(this, mViewModel).apply {
                checkLoginInter = object :
                    CheckLoginInter {
                    override fun doSome() {
                        object : PopMenu(mActivity, view) {
                            override fun click(itemClick: Int) {
                                getEventViewModel().main_top_menu.postValue(itemClick)
                            }
                        }
                    }
                }
                check()
            }
        }

        mDatabind.lineSelectTab.setOnClickListener {
            // Passes the current page index in the URI to the tab editor screen.
            nav().navigateUri("android-app://com.c114.c114__android/new_customNewsTab/${mDatabind.viewpagerMainNews.currentItem}")
        }

        mDatabind.topNews.textView2.setOnClickListener {
            setSearch_result_index(0)
           nav().navigateUri("android-app://com.c114.c114__android/search")
        }

    }

    override fun createObserver() {
        newsViewModel.newsTab.observe(viewLifecycleOwner){
            dismissLoading()
            if (it.isEmpty()||allFragment.isEmpty())
                return@observe
            // Takes only the first record's comma list, strips spaces and drops unknown names, for
            // example "首页, 广电,Foo" gives ["首页", "广电"].
            titles= it[0].selectTab.split(",").map {
                it.replace(" ","")
            }.filter { allFragment.containsKey(it) }.toTypedArray()
            if(titles.isEmpty())
                return@observe
            fragments.clear()
            // Titles were filtered to those present in allFragment, so every entry maps to a
            // fragment.
            fragments= titles.map {
                allFragment[it]?.fragment
            } as ArrayList<Fragment>
            // Only the first emission wires the adapter and mediator; attaching a second mediator
            // to the same views is avoided.
            if(isFirst){
                isFirst=false
                tabAdapter = TabPageAdapter(this  , titles, fragments)
                mDatabind.viewpagerMainNews.apply {
                    adapter = tabAdapter
                    // Keeps every tab page alive, so switching tabs does not recreate the pages.
                    this?.offscreenPageLimit = fragments.size
                }
                TabLayoutMediator(
                    mDatabind.tabNews,
                    mDatabind.viewpagerMainNews
                ) { tab: TabLayout.Tab, position: Int ->
                    tab.text = titles[position]
                }.attach()
                mDatabind.viewpagerMainNews.setCurrentItem(0, false)

            }else{
                // Later emissions update the existing adapter with the new order and count.
                tabAdapter.setData(titles, fragments)
                mDatabind.viewpagerMainNews.offscreenPageLimit = fragments.size
                // After a restart event, the current page is left alone; otherwise the pager
                // scrolls to curr.
                if(restart)
                    return@observe
                mDatabind.viewpagerMainNews.setCurrentItem(curr, true)
            }


        }
        getEventViewModel().newsTabItem.observeInFragment(this){
            restart=false   //重置为false 有可能是关闭
            curr=it
        }
        // Sets restart so that the next tab update does not change the selected page.
        getEventViewModel().event_main_activity_restatrt.observeInFragment(this){
            restart= true
        }
    }

    override fun lazyLoadData() {

    }

    override fun onResume() {
        super.onResume()
        // Starts page statistics under "资讯"; onPause ends it under the same name, so the two calls
        // stay paired.
        StatService.onPageStart(mActivity, "资讯")
    }

    override fun onPause() {
        super.onPause()
        StatService.onPageEnd(mActivity, "资讯")
    }
}
