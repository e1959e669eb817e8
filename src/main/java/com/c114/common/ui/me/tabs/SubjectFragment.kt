/*
 * Lists one user's posts in a tab, loaded through TabViewModel by the user's uid. initView must
 * run before lazyLoadData, because the loading state and the retry action both use loadSir, which
 * is assigned there. Results arrive on postListData and go to loadMoreDataMe with the adapter,
 * loadSir, list and refresh view.
 */
package com.c114.common.ui.me.tabs

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.c114.common.R
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.data.model.bean.mine.OtherPostBean
import com.c114.common.data.model.bean.mine.OtherUserInfo
import com.c114.common.databinding.FragmentOtherTabListBinding
import com.c114.common.ext.init
import com.c114.common.ext.loadMoreDataMe
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.nav
import com.c114.common.ext.navigateUri
import com.c114.common.ext.showLoading
import com.c114.common.ui.me.adapters.SubjectAdapter
import com.c114.common.ui.me.viewmodels.TabViewModel
import com.kingja.loadsir.core.LoadService

class SubjectFragment(var otherInfo: OtherUserInfo):BaseFragment<TabViewModel, FragmentOtherTabListBinding>() {

    /**
     * No-argument constructor so the system can recreate the fragment; the page that hosts it
     * puts a new one, built with its data, in its place.
     */
    constructor() : this(OtherUserInfo())

    /**
     * Assigned in initView; because it is lateinit, any read before that throws.
     */
    private lateinit var loadSir: LoadService<Any>
    val adapter by lazy { SubjectAdapter() }
    val request:TabViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_other_tab_list

    override fun initView(savedInstanceState: Bundle?) {
        val refresh = mDatabind.tabList.refresh
        // The retry lambda reads loadSir only when it runs, which is after this assignment has
        // finished.
        loadSir = loadServiceInit(refresh) {
            showLoading(loadSir)
            request.getPostData(otherInfo.uid,true)
        }
        // Set before the list is attached, so the adapter has the user's data from its first bind.
        adapter.info = otherInfo
        mDatabind.tabList.recyclerView.init(LinearLayoutManager(context),adapter)
        refresh.init {
            // Passes false, while the first load, retry and avatar paths pass true.
            request.getPostData(otherInfo.uid,false)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as OtherPostBean
            // The cast above expects every adapter item to be an OtherPostBean; its tid builds the
            // deep link URI for the post.
            nav().navigateUri("android-app://com.c114.c114__android/forum_details1/${bean.tid}/1")
        }
    }

    override fun lazyLoadData() {
        showLoading(loadSir)
        request.getPostData(otherInfo.uid,true)
    }

    override fun createObserver() {
        request.postListData.observe(viewLifecycleOwner){resultState->
            val recyclerView = mDatabind.tabList.recyclerView
            val refresh = mDatabind.tabList.refresh
            loadMoreDataMe(resultState, adapter, loadSir, recyclerView, refresh)
        }
        //接收修改头像
        eventViewModel.event_up_img_mine.observeInFragment(this) {
            // A change-avatar event reloads the whole list.
            request.getPostData(otherInfo.uid,true)
        }
    }
}
