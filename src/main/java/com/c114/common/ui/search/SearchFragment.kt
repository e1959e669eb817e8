package com.c114.common.ui.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.R
import com.c114.common.base.BaseFragment
import com.c114.common.databinding.FragmentSearchBinding
import com.c114.common.ext.init
import com.c114.common.ext.initClose
import com.c114.common.ext.nav
import com.c114.common.ext.navigateAction
import com.c114.common.ui.search.viewModel.SearchViewModel
import com.c114.common.util.CacheUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson

/**
 * The search screen behind the "search" link: a search box and the words searched before, newest
 * first. A search opens the tabbed results, on the tab search_result_index names.
 */
class SearchFragment : BaseFragment<SearchViewModel, FragmentSearchBinding>() {

    private val historyAdapter by lazy {
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.search_label_tv) {
            override fun convert(holder: BaseViewHolder, item: String) {
                (holder.itemView as TextView).text = item
            }
        }
    }

    override fun layoutId(): Int = R.layout.fragment_search

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.initClose { nav().navigateUp() }
        mDatabind.recyclerHistory.init(LinearLayoutManager(context), historyAdapter)
        historyAdapter.setOnItemClickListener { _, _, position ->
            search(historyAdapter.data[position])
        }
        mDatabind.btnSearch.setOnClickListener {
            search(mDatabind.editSearch.text.toString().trim())
        }
        mDatabind.editSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search(v.text.toString().trim())
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        mDatabind.clearHistory.setOnClickListener {
            CacheUtil.setSearchHistoryData("")
            mViewModel.getHistoryData_2()
        }
    }

    override fun lazyLoadData() {
        mViewModel.getHistoryData_2()
    }

    override fun createObserver() {
        mViewModel.historyData.observe(viewLifecycleOwner) {
            historyAdapter.setList(it)
            mDatabind.lineHistory.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /** Keeps the word at the head of the history, then opens the results for it. */
    private fun search(key: String) {
        if (key.isEmpty()) {
            ToastUtils.showShort("请输入搜索内容")
            return
        }
        val history = CacheUtil.getSearchHistoryData()
        history.remove(key)
        history.add(0, key)
        CacheUtil.setSearchHistoryData(Gson().toJson(history))
        nav().navigateAction(R.id.action_search_to_result, Bundle().apply {
            putString("key", key)
        })
    }
}
