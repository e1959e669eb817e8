/*
 * Shows the paged list of site messages and opens a detail screen for the tapped one. initView
 * sets up the toolbar, the LoadSir wrapper around the refresh layout, the list and the pull
 * callbacks, and lazyLoadData starts the first fetch. Every fetch goes through the fragment-scoped
 * MessageViewModel. createObserver watches its listPublicMessageData and passes each result to
 * loadListData, which updates the adapter, the load state and the refresh layout.
 */
package com.c114.mine.two_menu.views

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.c114.common.base.BaseFragment
import com.c114.common.data.model.bean.mine.PublicMessageListBean
import com.c114.common.ext.init
import com.c114.common.ext.initClose
import com.c114.common.ext.loadListData
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.nav
import com.c114.common.ext.navigateAction
import com.c114.common.ext.showLoading
import com.c114.mine.R
import com.c114.mine.databinding.FragmentPublicMessageListBinding
import com.c114.mine.two_menu.adapters.PublicMessageListAdapter
import com.c114.mine.two_menu.viewmodels.MessageViewModel
import com.kingja.loadsir.core.LoadService

/**
 * 站内消息
 */
class PublicMessageListFragment: BaseFragment<MessageViewModel, FragmentPublicMessageListBinding>() {

    private val adapter by lazy { PublicMessageListAdapter() }

    private val request by viewModels<MessageViewModel>()
    /**
     * Assigned in initView. lazyLoadData and the retry callback both read it, so they must not run
     * before initView, or the lateinit access throws.
     */
    private lateinit var loadSir: LoadService<Any>

    override fun layoutId(): Int {
        return R.layout.fragment_public_message_list
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.publicMessageTop.topTitle.text = "站内消息"
        mDatabind.publicMessageTop.toolbar.initClose {
            nav().navigateUp()
        }

        loadSir = loadServiceInit(mDatabind.refresh) {
            loadSir.showLoading()
            request.getPublicMessageList(true)
        }

        mDatabind.recyclerView.init(LinearLayoutManager(context),adapter)
        // The first callback passes true, as the first load and the retry do. Only the second
        // callback passes false.
        mDatabind.refresh.init({
            request.getPublicMessageList(true)
        }, {
            request.getPublicMessageList(false)
        })

        // The cast throws if the row is not a PublicMessageListBean. The pmid is sent under the
        // key "pmid", which PublicMessageShowFragment reads.
        adapter.setOnItemClickListener{ adapter, _, position ->
            val data = adapter.data[position] as PublicMessageListBean
            nav().navigateAction(R.id.action_to_public_message_show, bundleOf("pmid" to data.pmid))
        }

    }

    override fun lazyLoadData() {
        loadSir.showLoading()
        request.getPublicMessageList(true)
    }

    override fun createObserver() {
        request.listPublicMessageData.observe(viewLifecycleOwner) { resultState ->
            loadListData(resultState,adapter, loadSir, mDatabind.recyclerView, mDatabind.refresh)
        }
    }


}
