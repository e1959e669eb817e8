/** Spacing around the items of a vertical list: [leftRight] on the sides, [topBottom] below each item and, with [firstNeedTop], above the first. */
package com.c114.common.weight.recycleview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(
    private val leftRight: Int,
    private val topBottom: Int,
    private val firstNeedTop: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = leftRight
        outRect.right = leftRight
        outRect.bottom = topBottom
        outRect.top = if (firstNeedTop && parent.getChildAdapterPosition(view) == 0) topBottom else 0
    }
}
