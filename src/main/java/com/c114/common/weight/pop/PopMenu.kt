/*
 * Constructing a subclass inflates pop_list, fills its RecyclerView with the given PopBean rows
 * (three icon-and-label rows by default) and shows the popup as a dropdown under view at offsets 0
 * and 20. Tapping a row dismisses the popup, then passes the row position to click.
 */
package com.c114.common.weight.pop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.c114.common.R
import com.c114.common.weight.customview.CustomPopWindow
import com.c114.common.weight.pop.bean.PopBean

abstract class PopMenu(context: Context, view: View,list:MutableList<PopBean>  = mutableListOf(PopBean(R.mipmap.icon_send_post,"发帖"), PopBean(R.mipmap.icon_brow_hist,"历史"),PopBean(R.mipmap.icon_quect,"提问"))) {
    /**
     * Declared above the init block, so this null initializer runs first and does not overwrite
     * the window the init block assigns.
     */
    private var mListPopWindow: CustomPopWindow? = null
    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.pop_list, null)
        handleListView(contentView,context,list)
        val popupWindowBuilder = CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
        mListPopWindow = popupWindowBuilder.create()
                .showAsDropDown(view, 0, 20)
    }

    /**
     * 设置列表的属性，以及数据
     */
    private fun handleListView(contentView: View,context: Context,list:MutableList<PopBean>) {
        val recycle = contentView.findViewById<RecyclerView>(R.id.recycle_pop)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        recycle.layoutManager = layoutManager
        val adapter = PopAdapter(context,list)
        recycle.adapter = adapter
        adapter.notifyDataSetChanged()
        // Although this method runs before mListPopWindow is assigned, the listener fires only
        // after construction, so it dismisses the shown window.
        adapter.setOnItemClickList{_, position ->
            mListPopWindow?.dissmiss()
            click(position)
        }
    }

    /**
     * Receives the position PopAdapter reports for the tapped row, after the popup is dismissed.
     */
    abstract fun click(itemClick:Int)

}
