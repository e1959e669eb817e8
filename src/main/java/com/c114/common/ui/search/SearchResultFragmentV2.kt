/*
 * Shows one mixed list of search results for the "key" argument, where each row is a baike entry,
 * a news item or a forum thread. Loading starts in lazyLoadData, or on retry from the load-state
 * view, by calling getSearchBaike. Results arrive through searchResultZipData and are handed to
 * the adapter and loadSir together. Tapping a row opens a dialog or posts an event for a detail
 * screen. The adapter calls back toNews and toForum to open the full news or forum search for the
 * same keyword.
 */
package com.c114.common.ui.search

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.c114.common.R
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.data.model.bean.baike.BaikeMulBean
import com.c114.common.data.model.bean.c114.BrowInsertOpenBean
import com.c114.common.data.model.bean.forum.OpenDetailBean
import com.c114.common.databinding.FragmentResultV2Binding
import com.c114.common.ext.init
import com.c114.common.ext.initClose
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.loadlistData
import com.c114.common.ext.nav
import com.c114.common.ext.navigateAction
import com.c114.common.ext.showLoading
import com.c114.common.ui.search.adapters.SearchResultV2Adapter
import com.c114.common.ui.search.dialog.DetailShowDialog
import com.c114.common.ui.search.viewModel.SearchViewModel
import com.kingja.loadsir.core.LoadService

class SearchResultFragmentV2 : BaseFragment<SearchViewModel, FragmentResultV2Binding>(), SearchResultV2Adapter.AdapterChildToView {
    /**
     * Assigned in initState; lazyLoadData and the result observer both use it, so it must be set
     * before either of them runs.
     */
    private lateinit var loadSir: LoadService<Any>
    private var keyStr = ""
    /**
     * Fragment-scoped; every request and the results observer in this file go through this one
     * instance.
     */
    private val request: SearchViewModel by viewModels()
    /**
     * Lazy, so arguments are read only on first use; the adapter also receives the search keyword.
     */
    private val adapter: SearchResultV2Adapter by lazy { SearchResultV2Adapter(arguments?.getString("key").toString()) }
    override fun layoutId(): Int = R.layout.fragment__result_v2

    /**
     * initMDatabind sets keyStr, which the retry callback from initState reads when it fires.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initMDatabind()
        initState()
        initAdapter()
    }

    private fun initMDatabind(){
        mDatabind.topTitle.text = arguments?.getString("key").toString()
        mDatabind.toolbar.initClose { nav().navigateUp() }
        keyStr =  arguments?.getString("key").toString()
    }

    private fun initState() {
        // The lambda runs when the load-state view asks to reload: it shows loading again and
        // repeats the same search.
        loadSir = mDatabind.recycleResult.loadServiceInit {
            loadSir.showLoading()
            request.getSearchBaike(keyStr)
        }
    }

    private fun initAdapter() {
        mDatabind.recycleResult.init(LinearLayoutManager(context),adapter)
        // Registers this fragment so the adapter can call toNews and toForum.
        adapter.adapterChildToView = this@SearchResultFragmentV2
        // Dispatches by row type: baike rows show their message and title in a dialog, while news
        // and forum rows post a BrowInsertOpenBean with false to the shared eventViewModel.
        adapter.setOnItemClickListener { adapter, view, position ->
            val listItem = adapter.data[position] as BaikeMulBean
            if(listItem.itemType ==BaikeMulBean.TYPE_BAIKE){
                context?.let {
                   val dialog = DetailShowDialog(it,listItem.baike.message,listItem.baike.title)
                    dialog.show()
                }
            }
            if(listItem.itemType ==BaikeMulBean.TYPE_NEWS){
                eventViewModel.news_detail.postValue(BrowInsertOpenBean(false,listItem.news))
            }
            if(listItem.itemType ==BaikeMulBean.TYPE_FORUM){
                // Forum rows are repacked into an OpenDetailBean with an empty first field plus
                // the thread's subject, tid, img and dateline.
                eventViewModel.open_forum_detail.postValue(BrowInsertOpenBean(false,openDetailBean = OpenDetailBean("",listItem.forum.subject,listItem.forum.tid,listItem.forum.img,listItem.forum.dateline)))
            }
        }
    }

    override fun lazyLoadData() {
        loadSir.showLoading()
        request.getSearchBaike(keyStr)
    }

    override fun createObserver() {
        // Observed with the view lifecycle, so updates stop once the view is destroyed;
        // loadlistData receives the adapter, loadSir and list together.
        request.searchResultZipData.observe(viewLifecycleOwner) {
            loadlistData(it,adapter,loadSir,mDatabind.recycleResult)
        }
    }

    /**
     * Both jumps pass keyStr under "key_word", not under the "key" name used to open this screen.
     */
    override fun toNews() {
        nav().navigateAction(R.id.action_to_news,Bundle().apply {
            putString("key_word",keyStr)
        })
    }

    override fun toForum() {
        nav().navigateAction(R.id.action_to_forum,Bundle().apply {
            putString("key_word",keyStr)
        })
    }

}
