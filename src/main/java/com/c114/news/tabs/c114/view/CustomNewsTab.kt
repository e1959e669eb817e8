/*
 * Shows the user's news tabs in a four-column grid and saves their chosen order and split between
 * selected and unselected tabs. When tabViewModel.newsTab emits a non-empty list, createObserver
 * builds one flat list from its first entry: a "my tabs" header, the selected titles (the first
 * one as TYPE_FIX), a "more" header, then the unselected titles. Tapping the right toolbar icon,
 * or tapping a selected tab outside edit mode, turns the adapter's current items back into two
 * comma-joined title strings. It saves them through tabViewModel.update and navigates up. A tab
 * tap also posts that tab's index to eventViewModel.newsTabItem.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.c114.news.tabs.c114.view

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.base.tabRepository
import com.c114.common.data.model.bean.c114.Channel
import com.c114.common.data.room.entiy.TabEntity
import com.c114.common.ext.initH
import com.c114.news.R
import com.c114.news.databinding.FragmentCusMenuBinding
import com.c114.news.tabs.c114.adapters.TabSelectAdapter
import com.c114.news.tabs.c114.viewmodel.CustomTabViewModel
import com.c114.news.viewmodel.TabViewModel
import com.c114.news.viewmodel.TabViewModelFactory
import com.chad.library.adapter.base.listener.OnItemDragListener
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.view.invisible

/**
 * 自定义新闻标签fragment
 */
class CustomNewsTab() : BaseFragment<CustomTabViewModel, FragmentCusMenuBinding>(),
    OnItemDragListener {

    /**
     * Read and written only through getClick and setClick.
     */
    private var click: Int = 0

    private var selectIndex: String? = null

    /**
     * Starts empty; createObserver supplies its data once the stored tabs arrive.
     */
    private val mAdapter by lazy { TabSelectAdapter(arrayListOf()) }

    /**
     * Scoped to this fragment and built by TabViewModelFactory around the shared tabRepository.
     */
    private val tabViewModel by viewModels<TabViewModel>{ TabViewModelFactory(tabRepository) }

    //分栏数据源列表
    private var tabList : ArrayList<Channel>  = ArrayList()

    private var mSelectedChannels: ArrayList<Channel> = ArrayList() //已添加的
    private var mUnSelectedChannels: ArrayList<Channel> = ArrayList() //未添加的

    override fun layoutId() = R.layout.fragment_cus_menu

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.title.text = getString(R.string.tab_title)
        //隐藏返回图标
        mDatabind.toolbar.imgLeft.invisible()
        //右上角完成点击保存事件
        mDatabind.toolbar.imgRight.setOnClickListener {
            // Item types 2 and 4 are the selected tabs in list order; type 2 is only the first of
            // them. Their titles are joined with ", ", then the list brackets and spaces are
            // stripped, e.g. [A, B] becomes "A,B".
            val selectedList = mAdapter.data.filter { it.itemType == Channel.TYPE_MY_CHANNEL || it.itemType == Channel.TYPE_FIX }
            // Spaces inside a title are stripped as well, so a title "5G News" is saved as
            // "5GNews".
            var selectedTabStr = selectedList.map { it.title }.toString()
                .replace("[", "")
                .replace("]", "").replace(" ","")
            // With no unselected items, the list prints as "[]", so the saved string is empty.
            val unselectedList =  mAdapter.data.filter { it.itemType == Channel.TYPE_OTHER_CHANNEL }

            var unselectedTabStr = unselectedList.map { it.title }.toString()
                .replace("[", "")
                .replace("]", "").replace(" ","")
            // Both strings go into one entity with the fixed id 1 and key "news_tab". The order
            // saved is the adapter's current order.
            tabViewModel.update(TabEntity(1, "news_tab", selectedTabStr,unselectedTabStr))
            nav().navigateUp()
        }

        mDatabind.recyclerTabSelect.initH(
            GridLayoutManager(context, 4),
            mAdapter,
            false
        )
        //布局item 点击事件 更改新闻的标签数据
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if(!mAdapter.mIsEdit)
            {
                // Outside edit mode, only selected tabs respond to a tap; headers and unselected
                // tabs return here without saving.
                if((adapter.data[position] as Channel).itemType!=Channel.TYPE_MY_CHANNEL&&(adapter.data[position] as Channel).itemType!=Channel.TYPE_FIX)
                    return@setOnItemClickListener

                // Saves in the same way as the done button, so any reordering is kept even when
                // the user leaves by tapping a tab.
                val selectedList =  adapter.data.filter { (it as Channel).itemType == Channel.TYPE_MY_CHANNEL||it.itemType == Channel.TYPE_FIX }
                var selectedTabStr = selectedList.map { (it as Channel).title }.toString()
                    .replace("[", "")
                    .replace("]", "").replace(" ","")
                val unselectedList =  adapter.data.filter { (it as Channel).itemType == Channel.TYPE_OTHER_CHANNEL }

                var unselectedTabStr = unselectedList.map { (it as Channel).title }.toString()
                    .replace("[", "")
                    .replace("]", "").replace(" ","")
                tabViewModel.update(TabEntity(1, "news_tab", selectedTabStr,unselectedTabStr))
                // Subtracts one for the header at row 0: tapping position 3 posts index 2, and the
                // fixed tab at position 1 posts 0.
                eventViewModel.newsTabItem.value = position-1
                nav().navigateUp()
            }

        }
        //拖动排序功能
        mAdapter.draggableModule?.setOnItemDragListener(this)

    }

    /**
     * Turns the stored comma-separated strings into the typed rows the adapter displays.
     */
    override fun createObserver() {
        // Only the first entity of the emitted list is read; an empty list leaves the grid
        // unchanged.
        tabViewModel.newsTab.observe(viewLifecycleOwner) {
                list ->
            if(list.isNotEmpty()){
                //添加我的标签数据
                tabList.add(0,Channel(
                    getString(R.string.my_tab_title),
                    "",
                    false, Channel.TYPE_MY))
                //添加已选标签数据
                tabList.addAll(list[0].selectTab.split(",").mapIndexed { index, s ->
                    if(index==0) Channel(
                    s,
                    "",
                    false, Channel.TYPE_FIX) else Channel(
                    s,
                    "",
                    false, Channel.TYPE_MY_CHANNEL)
                })
                //添加更多标签数据
                tabList.add(Channel(
                    getString(R.string.more_tab_title),
                    "",
                    false,Channel.TYPE_OTHER))
                //添加未选标签数据
                tabList.addAll(list[0].unSelectTab.split(",").map { Channel(it,
                    "",
                false, Channel.TYPE_OTHER_CHANNEL) })
                // An empty stored string splits into one empty title, so "" yields a single
                // channel with title "". For such items, channelCode is set to that empty title.
                // The mapped result is discarded; the loop runs only for this side effect.
                tabList.map {
                    if(it.title =="")
                        it.channelCode=it.title
                }

                // The adapter takes tabList as its data, and the full refresh redraws every row.
                mAdapter.setNewInstance(tabList)
                mAdapter.notifyDataSetChanged()

            }
        }
    }

    /**
     * The drag callbacks do nothing; the order is read from the adapter data only when saving.
     */
    override fun onItemDragMoving(
        source: RecyclerView.ViewHolder?,
        from: Int,
        target: RecyclerView.ViewHolder?,
        to: Int
    ) {
    }

    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
    }

    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
    }

    fun getClick(): Int {
        return click;
    }
    fun setClick(click: Int){
        this.click = click
    }

}
