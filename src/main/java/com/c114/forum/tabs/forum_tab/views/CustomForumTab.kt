/*
 * Lets the user arrange forum tabs in a four-column grid and choose how posts are ordered.
 * createObserver turns the stored tab row into one flat list of header and channel items and gives
 * it to the adapter. The toolbar's right button and taps on a selected channel write the current
 * selected and unselected titles back as a TabEntity and leave the screen. A tap also publishes
 * the tapped position through eventViewModel. The two ordering labels switch a cached flag,
 * recolour each other and post an event.
 */
package com.c114.forum.tabs.forum_tab.views

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.c114.common.base.BaseFragment
import com.c114.common.base.eventViewModel
import com.c114.common.base.tabRepository
import com.c114.common.data.model.bean.c114.Channel
import com.c114.common.data.room.entiy.TabEntity
import com.c114.common.ext.initH
import com.c114.common.util.CacheUtil
import com.c114.forum.R
import com.c114.forum.databinding.FragmentCusMenuFroumBinding
import com.c114.forum.tabs.forum_tab.adapters.ForumTabSelectAdapter
import com.c114.forum.viewmodel.ForumTabViewModel
import com.c114.forum.viewmodel.ForumTabViewModelFactory
import com.chad.library.adapter.base.listener.OnItemDragListener
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.view.invisible
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * 栏目
 */
class CustomForumTab : BaseFragment<BaseViewModel, FragmentCusMenuFroumBinding>(),
    OnItemDragListener {
    var click = 0
    /**
     * Starts empty and receives tabList through setNewInstance once the stored tabs arrive.
     */
    private val mAdapter by lazy { ForumTabSelectAdapter(arrayListOf()) }


    private val tabViewModel: ForumTabViewModel by viewModels {
        ForumTabViewModelFactory(tabRepository)
    }


    /**
     * Holds the items in display order: the "my" header, fixed and selected channels, the "more"
     * header, then unselected channels.
     */
    private var tabList: ArrayList<Channel> = arrayListOf()
    override fun layoutId(): Int {
        return R.layout.fragment_cus_menu_froum
    }

    /**
     * 初始化view 操作
     */
    override fun initView(savedInstanceState: Bundle?) {
        //返回按钮逻辑处理
        mDatabind.toolbar.commTopImgLeft.invisible()
        mDatabind.toolbar.commTopImgRight.visible()
        mDatabind.toolbar.commTopImgRight.setOnClickListener {
            // List.toString plus removing the brackets turns ["A","B"] into "A, B", and the spaces
            // are then removed. The unselected string below strips spaces too, so ["C","D"]
            // becomes "C,D". Both are saved under row id 2, key "forum_tab", as the selected and
            // unselected lists.
            val sb = mAdapter.data.filter { it.itemType == Channel.TYPE_MY_CHANNEL || it.itemType == Channel.TYPE_FIX }.map {
                it.title
            }.toString().replace("[", "").replace("]", "").replace(" ","")
            val unSb = mAdapter.data.filter {  it.itemType == Channel.TYPE_OTHER_CHANNEL }.map {
                it.title
            }.toString().replace("[", "").replace("]", "").replace(" ","")
            tabViewModel.update(TabEntity(2, "forum_tab", sb,unSb))
            nav().navigateUp()
        }

        mDatabind.recyclerTabSelect.initH(
            GridLayoutManager(context, 4),
            mAdapter,
            false
        )

        // Acts only outside edit mode. It returns early for header items and for unselected
        // channels, so only fixed or selected channels save and navigate.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            if (!mAdapter.mIsEdit) {
                val channel: Channel = adapter.data[position] as Channel
                if (channel.itemType != Channel.TYPE_MY_CHANNEL && channel.itemType != Channel.TYPE_FIX) return@setOnItemClickListener
                val sb = adapter.data.filter { (it as Channel).itemType == Channel.TYPE_MY_CHANNEL || it.itemType == Channel.TYPE_FIX }.map {
                    (it as Channel).title
                }.toString().replace("[", "").replace("]", "").replace(" ","")
                val unSb = adapter.data.filter { (it as Channel).itemType == Channel.TYPE_OTHER_CHANNEL }.map {
                    (it as Channel).title
                }.toString().replace("[", "").replace("]", "").replace(" ","")
                tabViewModel.update(TabEntity(2, "forum_tab", sb,unSb))
                // The "my" header sits at adapter position 0, so one is subtracted to index the
                // selected tabs; tapping position 3 posts 2.
                eventViewModel.forumTabItem.value = position - 1
                nav().navigateUp()
            }
        }
        // The drag module may be absent, hence the safe call; the fragment's own drag callbacks
        // below are empty.
        mAdapter.draggableModule?.setOnItemDragListener(this)
        // The cached flag picks which label starts in red: true marks sendpostDate, false marks
        // commitDate.
        if (CacheUtil.isOrdery()) {
            mDatabind.sendpostDate.setTextColor(ContextCompat.getColor(mActivity, R.color.red))
        } else mDatabind.commitDate.setTextColor(ContextCompat.getColor(mActivity, R.color.red))
        // Acts only when switching away from the other ordering, so tapping the label that is
        // already active does nothing.
        mDatabind.sendpostDate.setOnClickListener {
            if (!CacheUtil.isOrdery()) {
                CacheUtil.putOrdery(true)
                mDatabind.sendpostDate.setTextColor(ContextCompat.getColor(mActivity, R.color.red))
                mDatabind.commitDate.setTextColor(ContextCompat.getColor(mActivity, R.color.black))
                eventViewModel.event_ordery_forum.postValue(true)
            }
        }
        mDatabind.commitDate.setOnClickListener {
            if (CacheUtil.isOrdery()) {
                CacheUtil.putOrdery(false)
                mDatabind.sendpostDate.setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.black
                    )
                )
                mDatabind.commitDate.setTextColor(ContextCompat.getColor(mActivity, R.color.red))
                // Both labels post true, so observers learn that the ordering changed, not which
                // one was chosen.
                eventViewModel.event_ordery_forum.postValue(true)
            }
        }
    }

    override fun createObserver() {
        // An empty result is ignored, and when rows exist only the first row is read.
        tabViewModel.forumTab.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                tabList.add(0, Channel(getString(R.string.my_tab_title), "", false, Channel.TYPE_MY))
                // The first three titles become fixed channels and the rest selected channels;
                // "A,B,C,D" gives A, B and C fixed and D selected. An empty stored string still
                // splits into one item with an empty title.
                tabList.addAll(it[0].selectTab.split(",").mapIndexed { position, str ->
                    if (position == 0 || position == 1 || position == 2) {
                        Channel(str, "", false, Channel.TYPE_FIX)
                    } else Channel(str, "", false, Channel.TYPE_MY_CHANNEL)
                })

                tabList.add(Channel(getString(R.string.more_tab_title), "", false, Channel.TYPE_OTHER))
                // Every title in the unselected string becomes an unselected channel after the
                // "more" header.
                tabList.addAll(it[0].unSelectTab.split(",").map {
                    Channel(it, "", false, Channel.TYPE_OTHER_CHANNEL)
                })
                // Items with an empty title get an empty channelCode as well.
                tabList.forEach { item ->
                    if ("" == item.title) {
                        item.channelCode = item.title
                    }
                }
                mAdapter.setNewInstance(tabList)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Left empty; it exists so the fragment can serve as the drag listener registered in initView.
     */
    override fun onItemDragMoving(
        source: RecyclerView.ViewHolder?,
        from: Int,
        target: RecyclerView.ViewHolder?,
        to: Int
    ) {

    }

    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        //拖动开始
    }

    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {

    }
}
