/*
 * Shows a news list with a header of two banners, filling both from one banner request and the
 * list from a paged request on RequestNewsViewModel. lazyLoadData starts the first load, and the
 * refresh and load-service callbacks reload it later. createObserver maps the list state into the
 * adapter and splits the banner list between the two banners. The header view is built once and
 * reused. Clicks on list items and banner pages both post a detail-open event and mark the item as
 * read.
 */
package com.c114.news.tabs.c114.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.base.newsReadState
import com.c114.common.data.model.bean.c114.BrowInsertOpenBean
import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.common.data.model.bean.c114.NewsResponse
import com.c114.common.ext.init
import com.c114.common.ext.loadListData
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.nav
import com.c114.common.ext.navigateUri
import com.c114.common.ext.showLoading
import com.c114.common.util.StringUtils
import com.c114.news.R
import com.c114.news.databinding.FragmentFirstBinding
import com.c114.news.tabs.c114.adapters.HotTitleAdapter
import com.c114.news.tabs.c114.adapters.ImageTitleAdapter
import com.c114.news.tabs.c114.adapters.NewsAdapter
import com.c114.news.tabs.c114.viewmodel.FirstViewModel
import com.c114.news.tabs.c114.viewmodel.RequestNewsViewModel
import com.kingja.loadsir.core.LoadService
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.transformer.ZoomOutPageTransformer

class FirstFragment( private val title: String) : BaseFragment<FirstViewModel, FragmentFirstBinding>(),
    OnBannerListener<NewsResponse> {

    /**
     * Assigned in initView, so showLoading and the list observer depend on initView running first.
     */
    private lateinit var loadSir: LoadService<Any>

    private val firstAdapter: NewsAdapter by lazy { NewsAdapter(arrayListOf(), true) }

    private val imageTitleAdapter: ImageTitleAdapter by lazy { ImageTitleAdapter(arrayListOf()) }

    private val hotTitleAdapter: HotTitleAdapter by lazy { HotTitleAdapter(arrayListOf()) }

    /**
     * Android recreates fragments through a no-argument constructor, and in that case title is
     * empty.
     */
    constructor() : this("")

    /**
     * Inflated without a parent and reused for every banner update, so the header is only ever
     * added once.
     */
    private val topView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.include_banner, null)
    }

    private val requestNewsViewModel: RequestNewsViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_first

    override fun initView(savedInstanceState: Bundle?) {
        // Reloads the banner and the first page when the user taps a loading or error overlay
        // covering the page.
        loadSir = loadServiceInit(mDatabind.listLayout.refresh) {
            // 这里的作用是当整个页面埋在Loading、ErrorCallback...的下面的时候，点击会回调
            showLoading(loadSir)
            requestNewsViewModel.getBannerData(true)
            requestNewsViewModel.getFirstData( true)
        }

        mDatabind.listLayout.recyclerView.init(LinearLayoutManager(context), firstAdapter)

        // The first callback reloads the banner and the first page, while the second only requests
        // the next page with getFirstData(false).
        mDatabind.listLayout.refresh.init(
            { requestNewsViewModel.getBannerData(true)
               requestNewsViewModel.getFirstData( true)
            },
            { requestNewsViewModel.getFirstData(false) }
        )
        //点击条目
        firstAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as NewsResponse
            // A linkid of "0" falls back to the item's own id.
            eventViewModel.news_detail.postValue(BrowInsertOpenBean(false,ChildListBean(
                title = item.title,linkurl = item.linkurl,date =item.date ,linkid = if(item.linkid =="0") {item.id} else {item.linkid },img = item.img
            ) ))
            // The list is rebound after the id is stored so rows reflect the new read state.
            newsReadState?.put(item.id)
            firstAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Only this first load also requests the ad.
     */
    override fun lazyLoadData() {
        showLoading(loadSir)
        requestNewsViewModel.getAd()
        requestNewsViewModel.getBannerData(true)
        requestNewsViewModel.getFirstData( true)
    }

    override fun createObserver() {

        requestNewsViewModel.listDataState.observe(viewLifecycleOwner) { resultState ->
            loadListData(resultState, firstAdapter, loadSir, mDatabind.listLayout.recyclerView, mDatabind.listLayout.refresh)
        }

        requestNewsViewModel.bannerData.observe(viewLifecycleOwner) {
            topView.let { view ->
                view.findViewById<Banner<NewsResponse, ImageTitleAdapter>>(R.id.banner_view)
                    ?.apply {
                        val listData = it.listData
                        // Keeps all but the last two items. With 7 items, indices 0–4 go to this
                        // banner.
                        val mData = listData.filterIndexed { index, _ -> index < listData.size -2  }
                        // A header count above zero means an earlier emission already set up the
                        // adapters, so only the data is replaced. The header is added below, after
                        // this check, so the first emission always takes the setup branch.
                        if (firstAdapter.headerLayoutCount > 0){
                            setDatas(mData)
                        }else{
                            imageTitleAdapter.setDatas(mData)
                            setAdapter(imageTitleAdapter)
                            setIndicator( CircleIndicator(context))
                            imageTitleAdapter.setOnBannerListener(this@FirstFragment)
                            addBannerLifecycleObserver(this@FirstFragment )
                        }

                    }

                view.findViewById<Banner<NewsResponse, HotTitleAdapter>>(R.id.banner_hot)
                    ?.apply {
                        val listData = it.listData
                        // Keeps the last two items. With 7 items, indices 5 and 6 go to the
                        // vertical hot banner. With a single item, only index 0 passes here and
                        // the main banner gets none.
                        val mData = listData.filterIndexed { index, _ -> index > listData.size - 3 }
                        if (firstAdapter.headerLayoutCount >0) {
                            setDatas(mData)
                        } else {
                            hotTitleAdapter.setDatas(mData)
                            setAdapter(hotTitleAdapter)
                            hotTitleAdapter.setOnBannerListener(this@FirstFragment)
                            // vertical scrolling
                            setOrientation(Banner.VERTICAL)
                            setPageTransformer(ZoomOutPageTransformer())
                            addBannerLifecycleObserver(this@FirstFragment)
                        }
                    }
                val timeTextView = view.findViewById<TextView>(R.id.hot_time)
                if (timeTextView !=null){
                    val listData = it.listData
                    // Picks only the second-to-last item, so the time label shows at most one
                    // date. With fewer than two items nothing matches and the label stays
                    // unchanged.
                    val mData = listData.filterIndexed { index, _ -> index == listData.size - 2 }
                    mData.forEach {mb->
                        timeTextView.text = "(最新更新: ${StringUtils.friendly_time( mb.date)})"
                    }
                }
                // Added only on the first emission, then the list scrolls to the top so the new
                // header is visible.
                if (firstAdapter.headerLayoutCount <= 0) {
                    firstAdapter.addHeaderView(view)
                    mDatabind.listLayout.recyclerView.scrollToPosition(0)
                }

            }
        }

        // Empty ids are ignored. The title is URI-encoded so characters such as slashes or spaces
        // cannot break the deep-link path segment.
        eventViewModel.aboutNews.observeInFragment(this) { item ->
            if (item.id.isNotEmpty()) nav().navigateUri("android-app://com.c114.c114__android/new_details/${ item.id }/${ Uri.encode(item.title) }")
        }
    }
    /**
     * Inside apply, title, id and linkid resolve to the clicked NewsResponse rather than the
     * fragment's title field, because the lambda receiver is the innermost receiver.
     */
    override fun OnBannerClick(data: NewsResponse?, position: Int) {
        data?.apply {
            newsReadState?.put(id)

            eventViewModel.news_detail.postValue(BrowInsertOpenBean(false,ChildListBean(
                title = title,linkurl = linkurl,date =date ,linkid = if(linkid =="0") {id} else {linkid },img = img
            ) ))

        }
    }
}
