/*
 * Shows one paged list of either DVBCN news or NFV items, chosen by type ("广电" or "终端"); any other
 * type sends no request. Every load goes through RequestDVBNViewModel with a first-page flag and
 * cacheName. Results come back through request.listData, and createObserver hands them to
 * loadListData together with the adapter, load service and refresh layout. A click opens the item
 * by deep link, and only "广电" items are also marked read and recorded in browse history.
 */
package com.c114.news.tabs.dvcn.view

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.EncodeUtils
import com.c114.common.base.BaseFragment
import com.c114.common.base.dvbcnRead
import com.c114.common.data.model.bean.dvbn.DVBNListBean
import com.c114.common.data.room.entiy.BrowHist
import com.c114.common.ext.init
import com.c114.common.ext.loadListData
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.nav
import com.c114.common.ext.navigateUri
import com.c114.common.ext.showLoading
import com.c114.common.util.StringUtils
import com.c114.news.R
import com.c114.news.databinding.FragmentDvbnBinding
import com.c114.news.tabs.dvcn.adapter.OneImageAdapter
import com.c114.news.tabs.dvcn.viewmodel.DVBNViewModel
import com.c114.news.tabs.dvcn.viewmodel.RequestDVBNViewModel
import com.kingja.loadsir.core.LoadService

class DVBNFragment(
    private var type: String,  //广电,终端
    private var cacheName: String,
) : BaseFragment<DVBNViewModel, FragmentDvbnBinding>() {

    /**
     * With an empty type, none of the when branches match, so this instance never loads anything.
     */
    constructor() : this("", "")

    private val request: RequestDVBNViewModel by viewModels()

    private val mAdapter: OneImageAdapter by lazy { OneImageAdapter(arrayListOf()) }
    /**
     * Assigned in initView and used by lazyLoadData and the retry callback, so those must run
     * after initView.
     */
    private lateinit var loadSir: LoadService<Any>

    override fun layoutId(): Int {
        return R.layout.fragment_dvbn
    }

    override fun initView(savedInstanceState: Bundle?) {
        val refresh = mDatabind.listLayout.refresh
        // The retry callback from the load service shows the loading state and reloads the first
        // page.
        loadSir = loadServiceInit(refresh) {
            showLoading(loadSir)
            when (type) {
                "广电" -> request.getDVBNListData(true, cacheName)
                "终端" -> request.getNFVListData(true, cacheName)
            }
        }
        val recyclerView = mDatabind.listLayout.recyclerView
        recyclerView.init(LinearLayoutManager(context), mAdapter)
        // Pull-to-refresh passes true to reload from the first page, and load-more passes false to
        // fetch the next page.
        refresh.init(
            { //刷新
                when (type) {
                    "广电" -> request.getDVBNListData(true, cacheName)
                    "终端" -> request.getNFVListData(true, cacheName)
                }
            },
            { // 加载更多
                when (type) {
                    "广电" -> request.getDVBNListData(false, cacheName)
                    "终端" -> request.getNFVListData(false, cacheName)
                }
            }
        )
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as DVBNListBean
            when (type) {
                "广电" -> {
                    // The item is marked read before notifyItemChanged below, so the rebind in
                    // OneImageAdapter picks list_click_color for this title.
                    dvbcnRead?.put(item.ID.toString() + "")
                    browHistViewModel.insertBrow(
                        BrowHist(
                            0, "DVBCN", item.title, item.ID.toString() + "", "",
                            item.thumb, StringUtils.date1
                        )
                    )
                    nav().navigateUri("android-app://com.c114.c114__android/dvbcn_details/${item.ID}/" + EncodeUtils.urlEncode(item.thumb))
                    mAdapter.notifyItemChanged(position)
                }
                "终端" -> {
                    // "终端" items are not marked read or saved to history, so their title colour
                    // stays the same after a click.
                    nav().navigateUri("android-app://com.c114.c114__android/nfv_details/${item.ID}/" + EncodeUtils.urlEncode(item.thumb))
                }
            }
        }
    }

    /**
     * This is the first load when the fragment becomes visible: it shows loading and requests the
     * first page for the current type.
     */
    override fun lazyLoadData() {
        showLoading(loadSir)
        when (type) {
            "广电" -> request.getDVBNListData(true, cacheName)
            "终端" -> request.getNFVListData(true, cacheName)
        }
    }

    override fun createObserver() {
        // The observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed,
        // and the views are fetched again on each emission.
        request.listData.observe(viewLifecycleOwner) { resultState ->
            val refresh = mDatabind.listLayout.refresh
            val recyclerView = mDatabind.listLayout.recyclerView
            loadListData(resultState, mAdapter, loadSir, recyclerView, refresh)
        }
    }

}
