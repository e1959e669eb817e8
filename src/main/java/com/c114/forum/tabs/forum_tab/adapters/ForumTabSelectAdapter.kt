/*
 * Backs a channel-management grid whose items are section headers or channel chips, keyed by
 * Channel item types. Channels move between the user's section and the other section. Tapping the
 * header's edit button, or long-pressing a user channel, turns on edit mode, which enables
 * dragging and shows delete icons. A delete click moves a chip to the end as an other channel, and
 * a tap on an other channel moves it just before the other-section header. Edit state lives in
 * mIsEdit, and startEditMode reaches attached rows through the RecyclerView captured when holders
 * are created.
 */
package com.c114.forum.tabs.forum_tab.adapters

import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.c114.common.data.model.bean.c114.Channel
import com.c114.forum.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ForumTabSelectAdapter(tabList: MutableList<Channel>) :
    BaseMultiItemQuickAdapter<Channel, BaseViewHolder>(tabList), DraggableModule {
    //只有编辑时才能进行拖拽
    private val SPACE_TIME:Long = 100
    /**
     * Time of the last ACTION_DOWN in edit mode, reset to 0 on up or cancel. All rows share it.
     */
    private var startTime:Long = 0
    /**
     * Set from the parent in onCreateViewHolder, so it stays null until a holder is created.
     * startEditMode dereferences it with !!.
     */
    private var mRecyclerView: RecyclerView? = null
    /**
     * The header row bound as TYPE_MY, kept so that a long press on a channel can relabel its edit
     * button.
     */
    private var mEditViewHolder: BaseViewHolder? = null //编辑钮
    var mIsEdit = false //是否是编辑状态

    init {
        // Both header types use item_channel_title and all three channel types share item_channel,
        // so convert tells them apart only by itemViewType.
        addItemType(Channel.TYPE_MY, R.layout.item_channel_title)
        addItemType(Channel.TYPE_FIX, R.layout.item_channel)
        addItemType(Channel.TYPE_MY_CHANNEL, R.layout.item_channel)
        addItemType(Channel.TYPE_OTHER, R.layout.item_channel_title)
        addItemType(Channel.TYPE_OTHER_CHANNEL, R.layout.item_channel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The cast assumes the holder's parent is the RecyclerView this adapter is attached to.
        mRecyclerView = parent as RecyclerView
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: Channel) {
        when (holder.itemViewType) {
            Channel.TYPE_FIX -> {
                holder.setText(R.id.tvChannel, item.title.replace(" ", ""))
                    .setVisible(R.id.ivDelete, false)

                // Fixed channels get the touch handling with drag false, so touching them turns
                // dragging off.
                isDur(holder.getView<TextView>(R.id.tvChannel),false,holder)
            }
            Channel.TYPE_MY_CHANNEL -> {
                // The tag marks this delete icon as belonging to a user channel. startEditMode
                // shows only tagged icons.
                holder.getView<ImageView>(R.id.ivDelete).tag = true
                // The delete icon shows only in edit mode and never for the three hard-coded
                // titles, the same check startEditMode applies.
                holder.setVisible(R.id.ivDelete,
                    if (mIsEdit && (item.title != "首页" && item.title != "关注" && item.title != "热帖")) true else false
                )
                    .setText(R.id.tvChannel, item.title.replace(" ", ""))
                    .getView<RelativeLayout>(R.id.rlItemView).setOnLongClickListener {
                        // A long press enters edit mode only when it is off, then relabels the
                        // header button through mEditViewHolder, which must already have been
                        // bound.
                        if (!mIsEdit) {
                            startEditMode(true)
                            mEditViewHolder!!.setText(R.id.tvEdit, "完成")
                        }
                        true
                    }

                isDur(holder.getView<TextView>(R.id.tvChannel),true,holder)
                //删除事件
                holder.getView<ImageView>(R.id.ivDelete).setOnClickListener {
                    //图标设置为添加
                    item.itemType = Channel.TYPE_OTHER_CHANNEL
                    // Appending before removing keeps holder.adapterPosition valid, since the
                    // append lands after it. Example: [header, A, B, other-header] with A deleted
                    // becomes [header, B, other-header, A].
                    data.add(item)
                    data.removeAt(holder.adapterPosition)
                    notifyDataSetChanged()
                }
            }
            Channel.TYPE_MY -> {
                mEditViewHolder = holder
                val mEditBtn = holder.setText(R.id.tvTitle, item.title.replace(" ", ""))
                    .getView<TextView>(R.id.tvEdit)
                holder.getView<TextView>(R.id.tvEdit).setOnClickListener {
                    // Toggles the shared flag and applies it to the visible rows at once.
                    mIsEdit = !mIsEdit
                    //更新适配器编辑状态
                    startEditMode(mIsEdit)
                    //更新编辑按钮
                    mEditBtn.text = if (mIsEdit) "完成" else "编辑"
                }
            }
            Channel.TYPE_OTHER -> {
                //推荐标题
                holder.setText(R.id.tvTitle, item.title)
                    .setGone(R.id.tvEdit, true)
            }
            Channel.TYPE_OTHER_CHANNEL -> {
                holder.setText(R.id.tvChannel, item.title.replace(" ", ""))
                    .setVisible(R.id.ivDelete, false)
                isDur(holder.getView<TextView>(R.id.tvChannel),false,holder)
                //添加事件：插入到推荐标题之前
                holder.getView<TextView>(R.id.tvChannel).setOnClickListener {
                    item.itemType = Channel.TYPE_MY_CHANNEL
                    // Finds the index of the last TYPE_OTHER header. Example: in [header, A,
                    // other-header, C, D], tapping C gives titleIndex 2. Removing C leaves the
                    // header at 2, so inserting at 2 gives [header, A, C, other-header, D].
                    var titleIndex = 0
                    data.forEachIndexed { index, channel ->
                        if (channel.itemType == Channel.TYPE_OTHER) {
                            titleIndex = index
                        }
                    }
                    data.removeAt(holder.adapterPosition)
                    data.add(titleIndex, item)
                    notifyDataSetChanged()
                }
            }
        }
    }

    //判断要不要开始拖拽
    private fun isDur(tv: TextView,drag:Boolean,holder: BaseViewHolder){

        // Outside edit mode the listener returns at once without acting.
        tv.setOnTouchListener(OnTouchListener { v: View?, event: MotionEvent ->
            if (!mIsEdit) return@OnTouchListener false
            when(event.action){
                MotionEvent.ACTION_DOWN->{
                    // Each touch sets the module's drag flag from this row's drag argument: user
                    // channels switch dragging on, while fixed and other channels switch it off.
                    draggableModule.isDragEnabled = drag
                    startTime = System.currentTimeMillis()
                }
                MotionEvent.ACTION_MOVE->{
                    // A move more than SPACE_TIME milliseconds after the down starts the drag for
                    // this holder.
                    if (System.currentTimeMillis() - startTime > SPACE_TIME) {
                        draggableModule?.onItemDragStart(holder) ?: return@OnTouchListener false
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->{
                    startTime = 0
                }
            }

            // Returning false leaves the event to the view's own click and long-click listeners.
            false
        })
    }

    /**
     * 根据编辑状态 更新适配器状态
     *
     * @param isEdit 是否处于编辑状态
     */
    private fun startEditMode(isEdit: Boolean) {
        mIsEdit = isEdit
        //更新编辑状态
        draggableModule.isDragEnabled = mIsEdit
        //通过RecyclerView获取所有子view
        val childCount = mRecyclerView!!.childCount
        if (childCount > 0) {
            // Only currently attached children are updated here. Rows bound later take their icon
            // state from convert through mIsEdit.
            for (i in 0 until childCount) {
                // Header rows have no ivDelete and are skipped. A missing tag counts as false, so
                // only user-channel icons can appear, and never for the three hard-coded titles.
                val child = mRecyclerView!!.getChildAt(i)
                //获取删除按钮
                val ivDelete = child.findViewById<ImageView>(R.id.ivDelete) ?: continue
                //根据标签判断是否需要显示删除按钮
                val tag = if (ivDelete.tag == null) false else ivDelete.tag as Boolean
                val title = child.findViewById<TextView>(R.id.tvChannel)?.text?.toString()
                //真正显示的还要判断是否是编辑状态
                ivDelete.visibility = if (tag && isEdit && title != "首页" && title != "关注" && title != "热帖") View.VISIBLE else View.INVISIBLE
            }
        }
    }
}
