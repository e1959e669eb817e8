/** Base holder of the video list rows: a BaseViewHolder that also holds its adapter, so a row can redraw the whole list. */
package com.c114.live.tabs.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class RecyclerItemBaseHolder(itemView: View) : BaseViewHolder(itemView) {
    /**
     * This must be assigned before its first read, or reading it throws
     * UninitializedPropertyAccessException. Being star-projected, it accepts any adapter type.
     */
    lateinit var recyclerBaseAdapter: RecyclerView.Adapter<*>
}
