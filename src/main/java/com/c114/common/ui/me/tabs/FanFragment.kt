/*
 * Shows one user's fans as a list, requesting them from TabViewModel.getFanData with that user's
 * uid. The flag is true for the first load and for retry, and false when the refresh layout's
 * callback fires. Results arrive through fanListData, and loadMoreDataMe applies each state to the
 * adapter, the load-state view and the refresh layout.
 */
package com.c114.common.ui.me.tabs

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.c114.common.R
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.data.model.bean.mine.FanBean
import com.c114.common.data.model.bean.mine.OtherUserInfo
import com.c114.common.databinding.FragmentOtherTabListBinding
import com.c114.common.ext.init
import com.c114.common.ext.loadMoreDataMe
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.showLoading
import com.c114.common.ui.me.adapters.FanAdapter
import com.c114.common.ui.me.viewmodels.TabViewModel
import com.kingja.loadsir.core.LoadService

/**
 * otherInfo.uid picks whose fans load.
 */
class FanFragment(var otherInfo: OtherUserInfo) : BaseFragment<TabViewModel, FragmentOtherTabListBinding>() {

    /**
     * No-argument constructor so the system can recreate the fragment; the page that hosts it
     * puts a new one, built with its data, in its place.
     */
    constructor() : this(OtherUserInfo())

    /**
     * Created in initView; lazyLoadData and the retry callback use it, so initView must run before
     * them.
     */
    private lateinit var loadSir: LoadService<Any>

    val adapter: FanAdapter by lazy {
        FanAdapter()
    }

    val request: TabViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.fragment_other_tab_list
    }
    override fun initView(savedInstanceState: Bundle?) {
        loadSir = mDatabind!!.tabList.refresh.loadServiceInit {
            // 点击重试时触发的操作
            showLoading(loadSir)
            request.getFanData(otherInfo.uid,true)
        }
        mDatabind!!.tabList.recyclerView.init(LinearLayoutManager(context), adapter)
        mDatabind!!.tabList.refresh.init {
            request.getFanData(otherInfo.uid,false)
        }
        // A tap posts the row's userid to other_to_other on the shared event model.
        adapter.setOnItemClickListener { adapter, view, position ->
            val fanBean=adapter.data[position] as FanBean
            eventViewModel.other_to_other.postValue((fanBean.userid))
        }
    }
    override fun lazyLoadData() {
        showLoading(loadSir)
        request.getFanData(otherInfo.uid,true)
    }
    override fun createObserver() {
        // Tied to viewLifecycleOwner, so states stop arriving once the view is destroyed.
        request.fanListData.observe(viewLifecycleOwner) { state ->
            loadMoreDataMe(state, adapter, loadSir, mDatabind!!.tabList.recyclerView,mDatabind!!.tabList.refresh)
        }
    }
}
