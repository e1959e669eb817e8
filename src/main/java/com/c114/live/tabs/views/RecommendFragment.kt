/*
 * Shows recommended videos in a two-column grid with a banner header above the list. initView sets
 * up the LoadSir retry, the grid span rules, pull-to-refresh and load-more, and item clicks that
 * post events to the shared eventViewModel. lazyLoadData starts the first load. createObserver
 * feeds bannerData into the header banner and listDataState into the adapter. loadSir is assigned
 * in initView and used by lazyLoadData and the list observer, so both rely on initView having run
 * first.
 */
package com.c114.live.tabs.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.base.newsReadState
import com.c114.common.data.model.bean.c114.BrowInsertOpenBean
import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.common.data.model.bean.video.RecommendListMulBean
import com.c114.common.ext.init
import com.c114.common.ext.loadListData
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.showLoading
import com.c114.live.R
import com.c114.live.databinding.FragmentRecommendBinding
import com.c114.live.tabs.adapters.ImageTitleAdapter
import com.c114.live.tabs.adapters.RecommendAdapter
import com.c114.live.tabs.viewmodels.RecommendViewModel
import com.kingja.loadsir.core.LoadService
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

class RecommendFragment : BaseFragment<RecommendViewModel, FragmentRecommendBinding>(),
    OnBannerListener<ChildListBean> {

    private val recommendAdapter by lazy { RecommendAdapter() }

    private val imageTitleAdapter by lazy { ImageTitleAdapter(ArrayList()) }

    private val requestRecommend: RecommendViewModel by viewModels()
    /**
     * Inflated once with no parent. It is attached as the adapter header at most once, guarded by
     * headerLayoutCount.
     */
    private val topView: View by lazy {
        LayoutInflater.from(context)
            .inflate(R.layout.header_video_recommed, null)
    }
    private lateinit var loadSir: LoadService<Any>

    override fun layoutId() = R.layout.fragment_recommend

    override fun initView(savedInstanceState: Bundle?) {

        // The retry callback shows the loading state and reloads from the first page, the same as
        // lazyLoadData.
        loadSir = mDatabind.recommendLayout.refresh.loadServiceInit {
            loadSir.showLoading()
            requestRecommend.getData(true)
        }

        val spanSizeLookup: GridLayoutManager.SpanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Positions 1, 2, 9, 10, 17 and 18 take the full row of two spans. So does any
                    // position above pagSize * 3 + 6, which is 24 with pagSize 6. All other
                    // positions take one span. For example, position 25 returns 2 and position 3
                    // returns 1.
                    return if (position > pagSize * 3 + 6 || position == 1 || position == 9 || position == 17 || position == 2 || position == 10 || position == 18) 2 else 1
                }
            }

        mDatabind.recommendLayout.recyclerView.run {
            /**
             * 初始化 RecyclerView
             */
            init(
                GridLayoutManager(this@RecommendFragment.context, 2).apply { this.spanSizeLookup = spanSizeLookup },
                recommendAdapter
            )
        }
        // The first lambda reloads from page one on pull-to-refresh, and the second asks the view
        // model for the next page.
        mDatabind.recommendLayout.refresh.run {
            init(
                {
                    requestRecommend.getData(true)
                },
                {
                    requestRecommend.getMore()
                }
            )
        }

        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            var mBean = adapter.data[position] as RecommendListMulBean
            // The item is marked as read by id before the click is dispatched.
            newsReadState?.put(mBean.bean.id)
            when (mBean.itemType) {
                // All three video item types open the same detail view through open_live_detail.
                RecommendListMulBean.TYPE_H_1, RecommendListMulBean.TYPE_H_2, RecommendListMulBean.TYPE_BIG -> {
                    eventViewModel.open_live_detail.postValue(
                        BrowInsertOpenBean(childListBean = mBean.bean)
                    )
                }
                // Title rows are routed by their exact title text. A title that matches none of
                // the three checked strings does nothing.
                RecommendListMulBean.TYPE_TITLE -> {
                    if (mBean.type_title == "直播") {
                        eventViewModel.live_move_index.postValue(4)
                    }
                    if (mBean.type_title == "访谈") {
                        eventViewModel.live_move_index.postValue(2)
                    }
                    if (mBean.type_title == "最新") {
                        eventViewModel.open_video_number_tab.postValue(0)
                    }
                }
            }
        }

    }

    override fun lazyLoadData() {
        loadSir.showLoading()
        requestRecommend.getData(true)
    }

    override fun createObserver() {
        requestRecommend.bannerData.observe(viewLifecycleOwner) { data ->
            if (topView != null) {
                topView.findViewById<Banner<ChildListBean, ImageTitleAdapter>>(R.id.banner_view)
                    ?.let { bannerView ->
                        val banerArray = data.listData

                        // When the header is already attached, only the banner data is replaced.
                        // Otherwise this is the first delivery, so the adapter, indicator, click
                        // listener and lifecycle observer are set up once.
                        if (recommendAdapter.headerLayoutCount > 0) {
                            imageTitleAdapter.setDatas(banerArray)
                        } else {

                            imageTitleAdapter.setDatas(banerArray)
                            bannerView.setAdapter(imageTitleAdapter)
                            bannerView.setIndicator(CircleIndicator(bannerView.context))
                            imageTitleAdapter.setOnBannerListener(this)
                            bannerView.addBannerLifecycleObserver { lifecycle }

                        }

                    }
                if (recommendAdapter.headerLayoutCount == 0) {
                    recommendAdapter.addHeaderView(topView)
                }
            }
        }
        // Each list state goes to loadListData together with the adapter, loadSir, the list and
        // the refresh layout.
        requestRecommend.listDataState.observe(viewLifecycleOwner) {
            loadListData(
                it,
                recommendAdapter,
                loadSir,
                mDatabind.recommendLayout.recyclerView,
                mDatabind.recommendLayout.refresh
            )
        }
    }

    /**
     * Used only by the span lookup to set the position after which every item spans both columns.
     */
    val pagSize = 6
    /**
     * A banner click opens the same detail view as a list video item, posting the clicked bean.
     */
    override fun OnBannerClick(data: ChildListBean, position: Int) {
        eventViewModel.open_live_detail.postValue(BrowInsertOpenBean(childListBean = data))

    }
}
