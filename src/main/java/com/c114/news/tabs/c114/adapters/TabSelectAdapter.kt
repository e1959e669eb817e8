/*
 * Drives a channel editor made of two sections, each led by a title row, with deletable channels
 * above and addable ones below. Tapping the top title's edit label, or long-pressing a deletable
 * channel, enters edit mode. Edit mode enables dragging and shows delete icons on the rows already
 * on screen; rows bound later read mIsEdit in convert. Deleting a channel moves it to the end of
 * the list as an addable row, and tapping an addable row moves it back above the last TAB_OUT row.
 * A drag starts from a touch listener once the finger has been down for more than 100 ms.
 */
package com.c114.news.tabs.c114.adapters

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.c114.common.data.model.bean.c114.Channel
import com.c114.news.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TabSelectAdapter(tabList: MutableList<Channel>) : BaseMultiItemQuickAdapter<Channel, BaseViewHolder>(tabList),
    DraggableModule {

    /**
     * Holder of the top title row, kept so a long press elsewhere can relabel its edit button; it
     * stays null until that row has been bound.
     */
    private var mEditViewHolder: BaseViewHolder? = null

    /**
     * 多布局标识
     */
    private val TAB_MINE = 1
    private val TAB_MINE_FIXED = 2
    private val TAB_OUT = 3
    private val TAB_OUT_FIXED = 4
    private val TAB_OUT_FIXED_ADD = 5

    /**
     * Minimum time in ms between ACTION_DOWN and a move before a drag starts.
     */
    private val SPACE_TIME = 100L
    private var startTime = 0L

    var mIsEdit = false

    private var mRecyclerView: RecyclerView? = null

    init {
        addItemType(TAB_MINE, R.layout.item_channel_title)
        addItemType(TAB_MINE_FIXED, R.layout.item_channel)
        addItemType(TAB_OUT_FIXED, R.layout.item_channel)
        addItemType(TAB_OUT, R.layout.item_channel_title)
        addItemType(TAB_OUT_FIXED_ADD, R.layout.item_channel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Captured so startEditMode can walk the currently attached children; startEditMode needs
        // this to have run at least once.
        mRecyclerView = parent as RecyclerView?
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: Channel) {
        when (holder.itemViewType) {
            TAB_MINE -> {
                // 顶部我的标题布局
                mEditViewHolder = holder;
                val tvEdit = holder.setText(R.id.tvTitle, item.title.replace(" ",""))
                    .getView<TextView>(R.id.tvEdit)
                tvEdit.setOnClickListener {
                    mIsEdit = !mIsEdit
                    startEditMode(mIsEdit)
                    tvEdit.text = if (mIsEdit) "完成" else "编辑"
                }
            }
            TAB_MINE_FIXED -> {
                holder.setText(R.id.tvChannel, item.title.replace(" ",""))
                    .setVisible(R.id.ivDelete, false)
                isDur(holder.getView(R.id.tvChannel),false,holder)
            }
            TAB_OUT -> {
                holder.setText(R.id.tvTitle, item.title)
                    .setGone(R.id.tvEdit, true)
            }
            TAB_OUT_FIXED -> {
                // The true tag marks this row's delete icon as one startEditMode may show; rows of
                // other types are never tagged here, so their icons stay hidden.
                holder.getView<ImageView>(R.id.ivDelete).tag=true
                // The channel titled 首页 never shows a delete icon, even in edit mode.
                holder.setVisible(R.id.ivDelete, mIsEdit && item.title !="首页") //可编辑状态，并且可删除
                    .setText(R.id.tvChannel, item.title.replace(" ",""))
                    .getView<RelativeLayout>(R.id.rlItemView).setOnLongClickListener(object :View.OnLongClickListener{
                        override fun onLongClick(v: View?): Boolean {
                            if (!mIsEdit){
                                startEditMode(true)
                                mEditViewHolder!!.setText(R.id.tvEdit,"完成")
                            }
                            return true
                        }
                    })
                isDur(holder.getView<TextView>(R.id.tvChannel),true,holder)
                holder.getView<ImageView>(R.id.ivDelete).setOnClickListener {
                    item.itemType = TAB_OUT_FIXED_ADD
                    // Appending before removing keeps holder.adapterPosition pointing at the same
                    // row. For example, deleting position 2 of [title, A, B, title2, C] gives
                    // [title, A, title2, C, B].
                    data.add(item)
                    data.removeAt(holder.adapterPosition)
                    notifyDataSetChanged()
                }
            }
            TAB_OUT_FIXED_ADD -> {
                holder.setText(R.id.tvChannel, item.title.replace(" ",""))
                    .setVisible(R.id.ivDelete, false)
                isDur(holder.getView(R.id.tvChannel),false,holder)
                holder.getView<TextView>(R.id.tvChannel).setOnClickListener {
                    item.itemType = TAB_OUT_FIXED
                    var index = 0
                    // index ends as the last TAB_OUT row's position, and the clicked row lies
                    // below it, so removing first leaves index valid. For example, clicking C in
                    // [title, A, title2, C] gives [title, A, C, title2].
                    data.forEachIndexed { i, channel ->
                        if (channel.itemType == TAB_OUT) {
                            index = i
                        }
                    }
                    data.removeAt(holder.adapterPosition)
                    data.add(index, item)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * 绑定 TextView 的拖拽事件
     *
     * @param tv
     * @param drag 是否可以拖拽交换位置
     */
    private fun isDur(tv: TextView, drag: Boolean, holder: BaseViewHolder) {
        tv.setOnTouchListener(object :View.OnTouchListener{
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Outside edit mode, touches are ignored here; returning false in every case lets
                // clicks and long presses still reach the row.
                if (!mIsEdit) return false

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Drag permission is set per row on each press, so fixed rows cannot be
                        // dragged while deletable ones can.
                        draggableModule.isDragEnabled = drag
                        // 记录拖动时间的初始值
                        startTime = System.currentTimeMillis()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // A drag starts only after the finger has been down longer than
                        // SPACE_TIME, so a quick tap never starts one.
                        if (System.currentTimeMillis() - startTime > SPACE_TIME){
                            draggableModule?.onItemDragStart(holder) ?: return false
                        }
                    }
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        // 拖动时间清零
                        startTime = 0
                    }
                    else -> {
                    }
                }
                return false
            }

        })
    }

    /**
     * 开始 or 结束 编辑模式
     *
     * @param isEdit
     */
    private fun startEditMode(isEdit: Boolean) {
        mIsEdit = isEdit
        draggableModule.isDragEnabled = mIsEdit

        // 按编辑状态切换各子项删除按钮的显示
        val childCount: Int = mRecyclerView?.childCount!!
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val view: View = mRecyclerView!!.getChildAt(i)
                val ivDelete: ImageView? = view.findViewById(R.id.ivDelete)
                val tag = ivDelete?.tag
                // Rows without the true tag, and the 首页 row, get INVISIBLE rather than GONE, so
                // they keep their layout size.
                val hasDeleteView: Boolean = if (tag == null) false else tag as Boolean
                val title = view.findViewById<TextView>(R.id.tvChannel)?.text?.toString()
                if (ivDelete != null) {
                    ivDelete.visibility =
                        if (hasDeleteView && isEdit && title !="首页") View.VISIBLE else View.INVISIBLE
                }
            }
        }
    }

}
