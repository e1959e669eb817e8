/*
 * Shows a list of items for one date, starting from the date returned by StringUtils.getDate(),
 * with a ScrollHeaderView above the list whose date picks come back through getListData. Every
 * load goes through request.getScrollData, and results reach the adapter only through the
 * scrollData observer, which passes them to refreshListData together with loadSir and the refresh
 * layout. The requested date is kept in dateTime so that pull-to-refresh reloads the same date.
 */
package com.c114.news.tabs.c114.view

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.base.newsReadState
import com.c114.common.data.model.bean.c114.BrowInsertOpenBean
import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.common.ext.init
import com.c114.common.ext.initOnlyRefresh
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.refreshListData
import com.c114.common.ext.showLoading
import com.c114.common.util.StringUtils
import com.c114.common.weight.customview.ScrollHeaderView
import com.c114.common.weight.customview.interfaces.DateListInter
import com.c114.news.R
import com.c114.news.databinding.FragmentScrollBinding
import com.c114.news.tabs.c114.adapters.ScrollAdapter
import com.c114.news.tabs.c114.viewmodel.ScrollViewModel
import com.kingja.loadsir.core.LoadService

class ScrollFragment : BaseFragment<ScrollViewModel, FragmentScrollBinding>(),DateListInter {
    /**
     * Assigned in initView; lazyLoadData and the observer both use it, so they rely on initView
     * having run first.
     */
    private lateinit var loadSir: LoadService<Any>
    private val scrollAdapter: ScrollAdapter by lazy { ScrollAdapter(arrayListOf()) }
    private val request: ScrollViewModel by viewModels()

    /**
     * Date last set by the retry callback or the header, reused by pull-to-refresh.
     */
    private var dateTime :String = ""
    override fun layoutId(): Int = R.layout.fragment_scroll

    override fun initView(savedInstanceState: Bundle?) {
        // The retry callback resets dateTime to today before reloading, so a later pull-to-refresh
        // follows today rather than an earlier picked date.
        loadSir = mDatabind.scrollListLayout.refresh.loadServiceInit {
            showLoading(loadSir)
            dateTime = StringUtils.getDate()
            request.getScrollData(StringUtils.getDate())
        }

        mDatabind.scrollListLayout.recyclerView.init(
            LinearLayoutManager(context),
            scrollAdapter
        )
        mDatabind.scrollListLayout.refresh.initOnlyRefresh {
            request.getScrollData(dateTime)
        }

        val headerView = ScrollHeaderView(context)
        if (scrollAdapter != null) {
            scrollAdapter.addHeaderView(headerView)
            // Registers this fragment as the header's DateListInter, so picking a date calls
            // getListData below.
            headerView.setDateLister(this)
            scrollAdapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as ChildListBean
                // The id is stored before the redraw below so the adapter can render the item as
                // read.
                newsReadState?.put(item.id)
                // Opening the article is left to whatever observes the shared news_detail
                // LiveData; the item is wrapped unchanged.
                eventViewModel.news_detail.postValue(BrowInsertOpenBean(childListBean =item))
                //更新已读
                scrollAdapter.notifyDataSetChanged()
            }
        }
    }



    override fun lazyLoadData() {
        showLoading(loadSir)
        request.getScrollData(StringUtils.getDate())
    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // refreshListData never gets a stale binding.
        request.scrollData.observe(viewLifecycleOwner) {
            refreshListData(it, scrollAdapter, loadSir, mDatabind.scrollListLayout.recyclerView, mDatabind.scrollListLayout.refresh)
        }
    }

    /**
     * Stores the picked date before loading it, so later pull-to-refresh calls ask for the same
     * day.
     */
    override fun getListData(date: String) {
        date?.let {
            dateTime = it
            request.getScrollData(it) }
    }
}
