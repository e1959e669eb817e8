/*
 * Shows paged news search results for one keyword taken from the fragment's arguments, and opens a
 * tapped article through a shared event model. initView sets up the load-status wrapper, the list
 * and the refresh callbacks, and each of them calls getNewsSearch on a SearchViewModel scoped to
 * this fragment. createObserver hands each newsListData result to loadListData along with the
 * adapter and views. loadSir is lateinit and is set only in initView, so lazyLoadData and the
 * retry callback need initView to have run first.
 */
package com.c114.common.ui.search.tabs

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.c114.common.R
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.data.model.bean.c114.BrowInsertOpenBean
import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.common.databinding.FragmentResultForumListV2Binding
import com.c114.common.ext.init
import com.c114.common.ext.initClose
import com.c114.common.ext.loadListData
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.nav
import com.c114.common.ext.showLoading
import com.c114.common.ui.search.adapters.SearchNewAdapter
import com.c114.common.ui.search.viewModel.SearchViewModel
import com.kingja.loadsir.core.LoadService

class NewsSearchResultFragmentV2 :
    BaseFragment<SearchViewModel, FragmentResultForumListV2Binding>() {

    private val request by viewModels<SearchViewModel>()
    private lateinit var loadSir: LoadService<Any>
    private val adapter by lazy { SearchNewAdapter() }

    /**
     * Read once, on first use. If the arguments or the key_word entry are missing, calling
     * toString on the null gives the text "null", which is then searched and shown as the title.
     */
    private val key: String by lazy {
        arguments?.get("key_word").toString()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_result_forum_list_v2
    }

    override fun initView(savedInstanceState: Bundle?) {
        loadSir = mDatabind.refresh.loadServiceInit {
            showLoading(loadSir)
            request.getNewsSearch(key, true)
        }

        mDatabind.topTitle.text = key
        mDatabind.toolbar.initClose { nav().navigateUp() }

        mDatabind.recyclerView.init(LinearLayoutManager(context), adapter)
        // true restarts the list, as it also does in retry and lazyLoadData; false is passed only
        // from the second callback and asks for the next page.
        mDatabind.refresh.init({
            request.getNewsSearch(key, true)
        }, {
            request.getNewsSearch(key, false)
        })

        adapter.setOnItemClickListener { a, _, i ->
            val bean = a.data[i] as ChildListBean
            eventViewModel.news_detail.postValue(BrowInsertOpenBean(childListBean = bean))
        }
    }

    override fun lazyLoadData() {
        showLoading(loadSir)
        request.getNewsSearch(key, true)
    }

    override fun createObserver() {
        request.newsListData.observe(viewLifecycleOwner) {
            loadListData(it, adapter, loadSir, mDatabind.recyclerView, mDatabind.refresh)
        }
    }
}
