/*
 * Shows a paged news list for one channel chosen by the title given at construction. The
 * constructor maps that title to a SubBean query. initView wires the status layout, RecyclerView
 * and pull-to-refresh so that each retry, refresh and load-more sends that SubBean to
 * ChildViewModel.getChildList, with true for refresh or retry and false for load-more.
 * lazyLoadData starts the first request, and createObserver passes each childData result to
 * loadListData with the adapter and views. Tapping a row records its id in newsReadState and posts
 * it to eventViewModel.news_detail.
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
import com.c114.common.data.model.bean.c114.SubBean
import com.c114.common.ext.init
import com.c114.common.ext.loadListData
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.showLoading
import com.c114.news.R
import com.c114.news.databinding.FragmentChildBinding
import com.c114.news.tabs.c114.adapters.ChildListAdapter
import com.c114.news.tabs.c114.viewmodel.ChildViewModel
import com.kingja.loadsir.core.LoadService

@Suppress("UNCHECKED_CAST")
class ChildFragment : BaseFragment<ChildViewModel, FragmentChildBinding> {
    /**
     * Assigned in initView; lazyLoadData and the retry callback call showLoading on it, so
     * initView must run before either.
     */
    private lateinit var loadSir: LoadService<Any>
    private lateinit var title: String
    private val childAdapter: ChildListAdapter by lazy { ChildListAdapter(arrayListOf()) }
    /**
     * Stays null when the title matches none of the constructor cases, and then every getChildList
     * call below is skipped.
     */
    private var subBean: SubBean? = null
    //用来请求列表的数据
    private val request: ChildViewModel by viewModels()

    /**
     * Delegates with an empty title, which matches no case, so subBean stays null.
     */
    constructor() : this("")

    constructor(title: String) : super() {
        this.title = title
        // Titles are compared exactly, so one not listed here leaves subBean null.
        when (title) {
            "AI" -> {
                subBean = SubBean("5339","","1")
            }
            "IoT" -> {
                subBean = SubBean("2488","","")
            }
            "NFV" -> {
                subBean = SubBean("4918","","")
            }
            "6G" -> {
                subBean = SubBean("2935","","")
            }
            "5G" -> {
                subBean = SubBean("5218","","")
            }
            "市场" -> {
                subBean = SubBean("3","","1")
            }
            "运营" -> {
                subBean = SubBean("2768","","1")
            }
            "设备" -> {
                subBean = SubBean("18","1","1")
            }
            "卫星" -> {
                subBean = SubBean("2514","","1")
            }
            "光通信" -> {
                subBean = SubBean("312","","1")
            }
            "量子" -> {
                subBean = SubBean("5285","","1")
            }
            "低空" -> {
                subBean = SubBean("6543","","1")
            }
            "云计算" -> {
                subBean = SubBean("4049","","1")
            }
        }
    }
    override fun layoutId(): Int = R.layout.fragment_child

    override fun initView(savedInstanceState: Bundle?) {
        //界面状态管理者
        loadSir = loadServiceInit(mDatabind.listLayout.refresh) {
            //显示界面加载中
            loadSir.showLoading()
            //此处已经在加载中了  所以重试也是刷新
            subBean?.let { request.getChildList(true,it) }
        }
        mDatabind.listLayout.recyclerView.init(LinearLayoutManager(context), childAdapter)
        //初始化 SmartRefreshLayout
        mDatabind.listLayout.refresh.init({
            subBean?.let { request.getChildList(true,it) }//刷新
        }, {
            subBean?.let { request.getChildList(false,it) }//加载
        })
        //打开详情
        childAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as ChildListBean
            newsReadState?.put(bean.id)
            eventViewModel.news_detail.postValue(BrowInsertOpenBean(false,bean))
            // Rebinds the tapped row after its id is recorded in newsReadState, so the adapter can
            // reflect that change.
            childAdapter.notifyItemChanged(position)
        }
    }

    override fun lazyLoadData() {
        loadSir.showLoading()
        subBean?.let { request.getChildList(true,it) }
    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner removes the observer when the fragment's view is
        // destroyed.
        request.childData.observe(viewLifecycleOwner){
            loadListData(it,childAdapter,loadSir,mDatabind.listLayout.recyclerView,mDatabind.listLayout.refresh)
        }
    }

}
