/*
 * Lists forum search results for key and opens a post when a row is tapped. lazyLoadData makes the
 * first request through the fragment's SearchViewModel, and pull-to-refresh and the retry view
 * both ask for the first page again (true). Load-more asks for the next page (false). Each result
 * that forumSearchListData emits goes to loadListData, which fills the adapter and updates the
 * load-state view and the refresh layout.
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
import com.c114.common.data.model.bean.forum.ForumSearchListBean
import com.c114.common.data.model.bean.forum.OpenDetailBean
import com.c114.common.databinding.FragmentResultForumListBinding
import com.c114.common.ext.init
import com.c114.common.ext.loadListData
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.showLoading
import com.c114.common.network.stateCallback.ListDataUiState
import com.c114.common.ui.search.adapters.SearchForumAdapter
import com.c114.common.ui.search.viewModel.SearchViewModel
import com.kingja.loadsir.core.LoadService

class ForumSearchResultFragment(var key: String) :
    BaseFragment<SearchViewModel, FragmentResultForumListBinding>() {

    /**
     * No-argument constructor so the system can recreate the fragment; the page that hosts it
     * puts a new one, built with its data, in its place.
     */
    constructor() : this("")

    /**
     * Set in initView. lazyLoadData and the observer use it, so they depend on initView having run
     * first.
     */
    private lateinit var loadSir: LoadService<Any>
    /**
     * viewModels() gives a model scoped to this fragment, so its data survives a configuration
     * change but is not shared with other tabs.
     */
    private val request: SearchViewModel by viewModels()
    private val adapter: SearchForumAdapter by lazy {
        SearchForumAdapter()
    }

    override fun layoutId(): Int = R.layout.fragment_result_forum_list

    override fun initView(savedInstanceState: Bundle?) {
        val refresh = mDatabind.forumSearch.refresh
        // The retry action shown by the load-state view shows loading again and reloads the first
        // page.
        loadSir = loadServiceInit(refresh, callback = {
            loadSir.showLoading()
            request.getForumSearchData_json(key, true)
        })
        val recyclerView = mDatabind.forumSearch.recyclerView
        recyclerView.init(LinearLayoutManager(context), adapter)
        // The true flag restarts from page one, while false continues with the next page of the
        // same key.
        refresh.init(OnRefreshListener = {
            request.getForumSearchData_json(key, true)
        }, OnLoadMoreListener = {
            request.getForumSearchData_json(key, false)
        })
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as ForumSearchListBean
            // postValue hands the value to the main thread; two posts before it runs keep only the
            // last. MainFragment opens it, observing only while its view exists: go back to it first.
            nav().popBackStack(R.id.mainFragment, false)
            eventViewModel.open_forum_detail.postValue(BrowInsertOpenBean(openDetailBean = OpenDetailBean(
                "",
                bean.subject,
                bean.tid,
                bean.img,
                bean.dateline
            )
            ))
        }
    }

    override fun lazyLoadData() {
        loadSir.showLoading()
        request.getForumSearchData_json(key, true)
    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // mDatabind is never touched after that.
        request.forumSearchListData.observe(viewLifecycleOwner) {
            val recyclerView = mDatabind.forumSearch.recyclerView
            val refresh = mDatabind.forumSearch.refresh
            loadListData(it, adapter, loadSir, recyclerView, refresh)
        }
    }


}
