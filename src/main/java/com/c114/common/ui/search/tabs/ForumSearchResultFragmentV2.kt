/*
 * Shows forum search results for a keyword read from the fragment arguments, in a list that can be
 * refreshed and paged. The first page is requested from SearchViewModel by lazyLoadData or by the
 * load service's retry callback, and the two refresh callbacks request with true or false. Results
 * arrive through forumSearchListData, which createObserver passes to loadListData together with
 * the adapter, load service, list and refresh view. A tapped result is posted as an open-detail
 * event on the shared eventViewModel.
 */
package com.c114.common.ui.search.tabs

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.c114.common.R
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.data.model.bean.c114.BrowInsertOpenBean
import com.c114.common.data.model.bean.forum.ForumSearchListBean
import com.c114.common.data.model.bean.forum.OpenDetailBean
import com.c114.common.databinding.FragmentResultForumListV2Binding
import com.c114.common.ext.init
import com.c114.common.ext.initClose
import com.c114.common.ext.loadListData
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.showLoading
import com.c114.common.ext.nav
import com.c114.common.ui.search.adapters.SearchForumAdapter
import com.c114.common.ui.search.viewModel.SearchViewModel
import com.kingja.loadsir.core.LoadService

class ForumSearchResultFragmentV2 :
    BaseFragment<SearchViewModel, FragmentResultForumListV2Binding>() {
    /**
     * Assigned in initView and used by lazyLoadData and the observer, so initView has to run
     * before either of them or lateinit access throws.
     */
    private lateinit var loadSir: LoadService<Any>
    private val request: SearchViewModel by viewModels<SearchViewModel>()

    private val adapter: SearchForumAdapter by lazy {
        SearchForumAdapter()
    }

    /**
     * Read once, on first use. With no arguments or no key_word entry, the nullable toString gives
     * the text "null", which is then both searched for and shown as the title.
     */
    private val key: String by lazy {
        (arguments?.get("key_word")).toString()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_result_forum_list_v2
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The retry lambda reads loadSir, which this same call assigns, so it only works when it
        // is invoked after loadServiceInit has returned.
        loadSir = mDatabind.refresh.loadServiceInit {
            loadSir.showLoading()
            request.getForumSearchData_json(key, true)
        }

        mDatabind.topTitle.text = key
        mDatabind.toolbar.initClose(){
            nav().navigateUp()
        }
        mDatabind.recyclerView.init(LinearLayoutManager(context), adapter)
        // The first callback requests with true, the same flag the initial load uses; the second
        // requests with false.
        mDatabind.refresh.init({
            request.getForumSearchData_json(key, true)
        }, {
            request.getForumSearchData_json(key, false)
        })

        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as ForumSearchListBean
            // postValue delivers the event on the main thread later. The first OpenDetailBean
            // field is left empty, and the other fields are copied from the tapped forum result.
            eventViewModel.open_forum_detail.postValue(
                BrowInsertOpenBean(
                    openDetailBean = OpenDetailBean(
                        "", bean.subject,
                        bean.tid,
                        bean.img, bean.dateline
                    )
                )
            )
        }
    }

    override fun lazyLoadData() {
        loadSir.showLoading()
        request.getForumSearchData_json(key, true)
    }

    override fun createObserver() {
        // Bound to viewLifecycleOwner, so this observer is removed when the fragment's view is
        // destroyed.
        request.forumSearchListData.observe(viewLifecycleOwner) {
            loadListData(it, adapter, loadSir, mDatabind.recyclerView, mDatabind.refresh)
        }
    }

}
