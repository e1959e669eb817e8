/*
 * Shows a paged list of private messages. initView connects the loading state view, the list and
 * pull-to-refresh to the view model's getPrivateMessageList. createObserver passes each result to
 * loadListData. Tapping a row clears its unread flag locally and posts the message to the shared
 * event view model.
 */
package com.c114.mine.two_menu.tabs

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.data.model.bean.mine.PrivateMessageListBean
import com.c114.common.ext.init
import com.c114.common.ext.loadListData
import com.c114.common.ext.loadServiceInit
import com.c114.common.ext.showLoading
import com.c114.mine.R
import com.c114.mine.databinding.FragmentMessagePrivateBinding
import com.c114.mine.two_menu.adapters.PrivateMessageAdapter
import com.c114.mine.two_menu.viewmodels.MessageViewModel
import com.kingja.loadsir.core.LoadService

class PrivateMessageFragment : BaseFragment<MessageViewModel, FragmentMessagePrivateBinding>() {
    val adapter : PrivateMessageAdapter by lazy {PrivateMessageAdapter()}
    val request: MessageViewModel by viewModels()
    /**
     * Must be assigned in initView before lazyLoadData or the observer use it, because both pass
     * it on.
     */
    private lateinit var loadSir: LoadService<Any>

    override fun layoutId(): Int  = R.layout.fragment_message_private

    override fun initView(savedInstanceState: Bundle?) {
        loadSir = loadServiceInit( mDatabind.list.refresh) {
            showLoading(loadSir)
            request.getPrivateMessageList(true)
        }
        mDatabind.list.recyclerView.init(LinearLayoutManager(context), adapter)
        // The first callback requests with true and the second with false.
        mDatabind.list.refresh.init({ request.getPrivateMessageList(true) }, { request.getPrivateMessageList(false) })
        adapter.setOnItemClickListener { adapter, view, i ->
            val bean = adapter.data[i] as PrivateMessageListBean
            // Only an unread row ("1") is flipped and redrawn. No request is sent here, so the
            // flag changes in memory only.
            if (bean.isnew == "1"){
                bean.isnew = "0"
                adapter.notifyItemChanged(i)
            }
            // This runs for every tap, including rows that were already read.
            eventViewModel.show_private_message.postValue(bean)
        }

    }

    override fun lazyLoadData() {
        showLoading(loadSir)
        request.getPrivateMessageList(true)
    }

    override fun createObserver() {
        request.listPrivateMessage.observe(viewLifecycleOwner) {
            loadListData(it, adapter, loadSir, mDatabind.list.recyclerView, mDatabind.list.refresh)
        }
    }
}
