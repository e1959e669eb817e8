/*
 * Shows paged user search results for a keyword passed to the constructor, and reports the tapped
 * user's uid through a shared event model. initView sets up the load-status wrapper on the nested
 * refresh layout, the list and the refresh callbacks, and each of them calls getUserSearchData.
 * createObserver forwards userListData results to loadListData. loadSir is set only in initView,
 * so the loads in lazyLoadData and retry rely on initView running first.
 */
package com.c114.common.ui.search.tabs

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.c114.common.R
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.data.model.bean.mine.UserSearchBean
import com.c114.common.databinding.FragmentResultUserListBinding
import com.c114.common.ext.init
import com.c114.common.ext.loadListData
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.showLoading
import com.c114.common.ui.search.adapters.SearchUserAdapter
import com.c114.common.ui.search.viewModel.SearchViewModel
import com.kingja.loadsir.core.LoadService

/**
 * key is held as a plain property, not in the arguments bundle, so it is not kept when the system
 * rebuilds the fragment.
 */
class UserSearchResultFragment(var key: String) :
    BaseFragment<SearchViewModel,FragmentResultUserListBinding>() {

    /**
     * No-argument constructor so the system can recreate the fragment; the page that hosts it
     * puts a new one, built with its data, in its place.
     */
    constructor() : this("")

    private val request by viewModels<SearchViewModel>()
    private lateinit var loadSir: LoadService<Any>
    private val adapter by lazy { SearchUserAdapter() }

    override fun layoutId(): Int {
        return R.layout.fragment_result_user_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        loadSir = mDatabind.userSearch.refresh.loadServiceInit {
            showLoading(loadSir)
            request.getUserSearchData(key,true)
        }
        mDatabind.userSearch.recyclerView.init(LinearLayoutManager(context), adapter)
        // Passing true starts over from the first page; false is used only by the second callback
        // and requests more results.
        mDatabind.userSearch.refresh.init({
            request.getUserSearchData(key,true)
        }, {
            request.getUserSearchData(key,false)
        })

        adapter.setOnItemClickListener { a, _, i ->
            val bean = a.data[i] as UserSearchBean
            eventViewModel.open_me_uid.postValue(bean.uid)
        }
    }

    override fun lazyLoadData() {
        showLoading(loadSir)
        request.getUserSearchData(key,true)
    }

    override fun createObserver() {
        request.userListData.observe(viewLifecycleOwner) {
            loadListData(it, adapter, loadSir, mDatabind.userSearch.recyclerView, mDatabind.userSearch.refresh)
        }
    }
}
