/*
 * Shows a pageable list of the users who liked a post, chosen by the tid and pid arguments.
 * initView reads those arguments and wires retry, pull-to-refresh and load-more to getZanList,
 * passing true for a fresh load and false for the next page. createObserver hands each result to
 * loadListData, which updates the adapter, the load-state view and the refresh widget.
 */
package com.c114.forum.details.forum.view

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.c114.common.base.BaseFragment
import com.c114.common.data.model.bean.forum.SupportShowBean
import com.c114.common.ext.init
import com.c114.common.ext.initClose
import com.c114.common.ext.loadListData
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.nav
import com.c114.common.ext.navigateUri
import com.c114.common.ext.showLoading
import com.c114.forum.R
import com.c114.forum.databinding.FragmentZanListBinding
import com.c114.forum.details.forum.adapters.ZanListAdapter
import com.c114.forum.details.forum.viewmodel.ZanListViewModel
import com.kingja.loadsir.core.LoadService

class ZanListFragment : BaseFragment<ZanListViewModel, FragmentZanListBinding>() {
    val zanListAdapter by lazy { ZanListAdapter() }

    lateinit var tid: String
    lateinit var pid: String

    private lateinit var loadSir: LoadService<Any>

    val request: ZanListViewModel by viewModels()
    override fun layoutId(): Int = R.layout.fragment_zan_list


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.zanListTop.topTitle.text = "点赞列表"
        mDatabind.zanListTop.toolbar.initClose {
            nav().navigateUp()
        }
        // If the argument is missing, toString() turns the null into the text "null", so the
        // lateinit field is still set.
        tid = arguments?.getString("tid").toString()
        pid = arguments?.getString("pid").toString()
        mDatabind.zanList.refresh.let {
            // lazyLoadData and the observer both read loadSir, so it must be assigned here first.
            // The lambda is the retry action.
            loadSir = it.loadServiceInit {
                showLoading(loadSir)
                request.getZanList(tid, pid, true)
            }
        }
        mDatabind.zanList.recyclerView.init(LinearLayoutManager(context), zanListAdapter)
        mDatabind.zanList.refresh.init({
            request.getZanList(tid, pid, true)
        }, {
            request.getZanList(tid, pid, false)
        })

        zanListAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as SupportShowBean
            // The tapped row's uid is appended to a deep link that opens that user's info screen.
            nav().navigateUri("android-app://com.c114.c114__android/other_info/" + bean.uid)
        }
    }

    override fun lazyLoadData() {
        showLoading(loadSir)
        request.getZanList(tid, pid, true)
    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        request.zanListData.observe(viewLifecycleOwner) { resultState ->
            mDatabind.zanList.let {
                loadListData(resultState, zanListAdapter, loadSir, it.recyclerView, it.refresh)
            }
        }
    }
}
