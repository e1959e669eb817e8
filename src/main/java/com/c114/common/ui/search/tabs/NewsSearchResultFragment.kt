/*
 * Lists news search results for the key given to the constructor. lazyLoadData and the load
 * service's retry callback call getNewsSearch with true, the refresh view's two callbacks call it
 * with true and false, and newsListData feeds each result to loadListData. Tapping an item first
 * returns to mainFragment and then posts the tapped ChildListBean as a news_detail event on the
 * shared eventViewModel.
 */
package com.c114.common.ui.search.tabs

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.c114.common.ext.nav
import com.c114.common.R
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.data.model.bean.c114.BrowInsertOpenBean
import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.common.databinding.FragmentResultNewsListBinding
import com.c114.common.ext.init
import com.c114.common.ext.loadListData
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.showLoading
import com.c114.common.ui.search.adapters.SearchNewAdapter
import com.c114.common.ui.search.viewModel.SearchViewModel
import com.kingja.loadsir.core.LoadService

/**
 * key is held only in this field and is never written to the arguments, so an instance made
 * through the no-argument constructor searches with an empty key until it is replaced.
 */
class NewsSearchResultFragment(var key: String) :
    BaseFragment<SearchViewModel, FragmentResultNewsListBinding>() {

    /**
     * No-argument constructor so the system can recreate the fragment; the page that hosts it
     * puts a new one, built with its data, in its place.
     */
    constructor() : this("")

    /**
     * Set in initView. lazyLoadData and the list observer both depend on initView having assigned
     * it first.
     */
    private lateinit var loadSir: LoadService<Any>
    private val request: SearchViewModel by viewModels<SearchViewModel>()

    private val adapter: SearchNewAdapter by lazy {
        SearchNewAdapter()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_result_news_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This lambda uses loadSir before its own assignment has finished, which is fine only
        // because it runs later, on retry.
        loadSir = mDatabind.refresh.loadServiceInit {
            loadSir.showLoading()
            request.getNewsSearch(key, true)
        }
        mDatabind.recyclerView.init(LinearLayoutManager(context), adapter)
        // true is the flag used for a fresh first-page load; the second callback passes false.
        mDatabind.refresh.init({
            request.getNewsSearch(key, true)
        }, {
            request.getNewsSearch(key, false)
        })

        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as ChildListBean
            // MainFragment opens it, observing only while its view exists: go back to it first
            nav().popBackStack(R.id.mainFragment, false)
            // The pop above uses inclusive false, so mainFragment stays on the stack while the
            // entries above it are removed. Only after that is the event posted.
            eventViewModel.news_detail.postValue(BrowInsertOpenBean(childListBean = bean))
        }
    }

    override fun lazyLoadData() {
        loadSir.showLoading()
        request.getNewsSearch(key, true)
    }

    override fun createObserver() {
        // The observer is tied to the view's lifecycle, so results that arrive after the view is
        // destroyed do not reach the adapter.
        request.newsListData.observe(viewLifecycleOwner) {
            loadListData(it, adapter, loadSir, mDatabind.recyclerView, mDatabind.refresh)
        }
    }

}
