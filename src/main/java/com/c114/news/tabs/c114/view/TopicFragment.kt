/*
 * Shows a paged list of topics loaded by request.getTopicList, which gets true for the first load,
 * retry and pull-to-refresh and false for load-more. Results arrive through the listTopicData
 * observer and go to loadListData with the adapter, loadSir and the refresh layout. Tapping a
 * topic converts it into a ChildListBean and posts it on the shared news_detail LiveData, the same
 * event ScrollFragment posts.
 */
package com.c114.news.tabs.c114.view

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.data.model.bean.c114.BrowInsertOpenBean
import com.c114.common.data.model.bean.c114.ChildListBean
import com.c114.common.data.model.bean.c114.TopicBean
import com.c114.common.ext.init
import com.c114.common.ext.loadListData
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.showLoading
import com.c114.news.R
import com.c114.news.databinding.FragmentTopicBinding
import com.c114.news.tabs.c114.adapters.TopicListAdapter
import com.c114.news.tabs.c114.viewmodel.TopicViewModel
import com.kingja.loadsir.core.LoadService

class TopicFragment : BaseFragment<TopicViewModel, FragmentTopicBinding>() {
    /**
     * Assigned in initView; lazyLoadData relies on that having happened.
     */
    private lateinit var loadSir: LoadService<Any>
    private val topicAdapter: TopicListAdapter by lazy { TopicListAdapter(arrayListOf()) }
    private val request: TopicViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_topic

    override fun initView(savedInstanceState: Bundle?) {
        loadSir = mDatabind.topicListLayout.refresh.loadServiceInit {
            showLoading(loadSir)
            request.getTopicList(true)
        }

        mDatabind.topicListLayout.recyclerView.init(
            LinearLayoutManager(context),
            topicAdapter
        )
        // First lambda runs on pull-to-refresh, second on load-more; only the boolean passed
        // differs.
        mDatabind.topicListLayout.refresh.init(
            {
                request.getTopicList(true)
            },
            {
                request.getTopicList(false)
            }
        )
        //点击事件
        topicAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as TopicBean
            // TopicBean fields are mapped onto ChildListBean (url to linkurl, summary to
            // description) so news_detail always receives the same type as plain news items;
            // unnamed ChildListBean parameters keep their defaults.
            val browInsertBean = ChildListBean(id = item.id, linkurl = item.url, img = item.img, title = item.title, description = item.summary)
            eventViewModel.news_detail.postValue(BrowInsertOpenBean(childListBean = browInsertBean))
        }
    }

    override fun lazyLoadData() {
        showLoading(loadSir)
            request.getTopicList(true)
    }

    override fun createObserver() {
        // Tied to viewLifecycleOwner, so list updates stop once the view is destroyed.
        request.listTopicData.observe(viewLifecycleOwner) {
            loadListData(it, topicAdapter, loadSir, mDatabind.topicListLayout.recyclerView, mDatabind.topicListLayout.refresh)

        }


    }

}
