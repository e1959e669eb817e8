/*
 * Shows the users one user follows, requesting them from TabViewModel.getFollowData with that
 * user's uid; the flag is true for the first load and retry, and false from the refresh layout's
 * callback. Each state on followListData goes to loadMoreDataMe, which updates the adapter, the
 * load-state view and the refresh layout. Rows reuse FanAdapter and FanBean.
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
 * otherInfo.uid picks whose follows load.
 */
class FollowFragment(var otherInfo: OtherUserInfo) : BaseFragment<TabViewModel, FragmentOtherTabListBinding>() {

    /**
     * No-argument constructor so the system can recreate the fragment; the page that hosts it
     * puts a new one, built with its data, in its place.
     */
    constructor() : this(OtherUserInfo())

    /**
     * Created in initView; lazyLoadData and the retry callback both call showLoading on it, so
     * initView must run first.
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
            request.getFollowData(otherInfo.uid,true)
        }
        mDatabind!!.tabList.recyclerView.init(LinearLayoutManager(context), adapter)
        mDatabind!!.tabList.refresh.init {
            request.getFollowData(otherInfo.uid,false)
        }
        // Unlike the fan list, a tap posts the row's attendid, not its userid, to other_to_other.
        adapter.setOnItemClickListener { adapter, view, position ->
            val fanBean=adapter.data[position] as FanBean
            eventViewModel.other_to_other.postValue((fanBean.attendid))
        }
    }
    override fun lazyLoadData() {
        showLoading(loadSir)
        request.getFollowData(otherInfo.uid,true)
    }
    override fun createObserver() {
        request?.let {
            // Observed with viewLifecycleOwner, so states stop arriving after the view is
            // destroyed.
            it.followListData.observe(viewLifecycleOwner) { state ->
                loadMoreDataMe(state, adapter, loadSir, mDatabind!!.tabList.recyclerView,mDatabind!!.tabList.refresh)
            }
        }
    }
}
