/*
 * Shows a refreshable list of ChildListBean items, always requested with the id "5738". The first
 * load and the load-state callback both show loading before requesting page one. Each listData
 * emission is passed to loadListData along with the adapter, load service, list and refresh
 * layout. Tapping an item records its id and posts it to the shared event model.
 */
package com.c114.live.tabs.views

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.base.newsReadState
import com.c114.common.data.model.bean.c114.BrowInsertOpenBean
import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.common.ext.init
import com.c114.common.ext.loadListData
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.showLoading
import com.c114.live.R
import com.c114.live.databinding.FragmentOtherLiveBinding
import com.c114.live.tabs.adapters.OtherAdapter
import com.c114.live.tabs.viewmodels.RquestLiveViewModel
import com.kingja.loadsir.core.LoadService

class OtherLiveFragment(tabName:String="") :
    BaseFragment<RquestLiveViewModel, FragmentOtherLiveBinding>() {
    private lateinit var loadSir: LoadService<Any>
    private val otherAdapter by lazy { OtherAdapter() }
    private val requestModel: RquestLiveViewModel by viewModels()
    override fun layoutId(): Int = R.layout.fragment_other_live
    override fun initView(savedInstanceState: Bundle?) {
        // loadSir is lateinit and only assigned here, so initView must run before lazyLoadData
        // uses it; the callback also reads loadSir, so it depends on being invoked after this
        // assignment finishes.
        loadSir = mDatabind.otherLiveLayout.refresh.loadServiceInit {
            loadSir.showLoading()
            requestModel.getListData(true, "5738")
        }
        mDatabind.otherLiveLayout.recyclerView.init(LinearLayoutManager(context), otherAdapter)
        // The first lambda passes isRefresh true, which resets pageNo to 1; the second passes
        // false and asks for the next page.
        mDatabind.otherLiveLayout.refresh.init(
            {
                requestModel.getListData(true, "5738")
            }, {
                requestModel.getListData(false, "5738")
            }
        )
        otherAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as ChildListBean
            // If newsReadState is null, the read mark is skipped but the item still opens.
            newsReadState?.put(bean.id)
            eventViewModel.news_detail.postValue(BrowInsertOpenBean(false, bean))
        }

    }

    override fun lazyLoadData() {
        loadSir.showLoading()
        requestModel.getListData(true, "5738")

    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed,
        // so the binding is not touched afterwards.
        requestModel.listData.observe(viewLifecycleOwner) {
            loadListData(
                it,
                otherAdapter,
                loadSir,
                mDatabind.otherLiveLayout.recyclerView,
                mDatabind.otherLiveLayout.refresh
            )
        }
    }
}
