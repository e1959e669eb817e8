/** Adapter of the short-video tag row (a HorizontalListView): one text tag per item. */
package com.c114.live.tabs.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.c114.live.R

/**
 * context may be null, in which case getView falls back to the parent's context for inflating.
 */
class HorizontalListViewAdapter(private val context: Context?, private var list: List<String>) : BaseAdapter() {

    fun setList(list: List<String>) {
        this.list = list
        // Swaps the reference to the given list, then tells the list view to redraw every item.
        notifyDataSetChanged()
    }

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): String = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Inflates only when no recycled view is offered; a reused row just gets new text.
        val view = convertView
            ?: LayoutInflater.from(context ?: parent.context).inflate(R.layout.item_tag_video_recycle, parent, false)
        view.findViewById<TextView>(R.id.tv_tag_video).text = list[position]
        return view
    }
}
