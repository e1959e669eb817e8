/** Panel under an input box that offers faces to insert and a delete key; what they do is up to its listener. */
package com.c114.common.weight.customview.emoji.face

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.c114.common.weight.customview.emoji.Emojicon

abstract class FacePanelView(context: Context) : LinearLayout(context) {

    interface FacePanelListener {
        fun onFaceClick(emojicon: Emojicon)

        fun onDeleteClick()

        fun hideSoftKeyboard()
    }

    internal var faceListener: FacePanelListener? = null

    private var faceGrid: FaceRecyclerView? = null

    init {
        orientation = VERTICAL
        visibility = GONE
    }

    fun setListener(listener: FacePanelListener) {
        faceListener = listener
    }

    /** The grid of faces this panel offers. */
    protected abstract fun createRecyclerView(): FaceRecyclerView

    /** Hides the keyboard and shows the faces; the grid is built the first time. */
    fun openPanel() {
        faceListener?.hideSoftKeyboard()
        if (faceGrid == null) {
            val grid = createRecyclerView()
            faceGrid = grid
            addView(grid, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            val size = (44 * resources.displayMetrics.density).toInt()
            val delete = ImageView(context)
            delete.setImageResource(android.R.drawable.ic_input_delete)
            delete.contentDescription = "删除"
            delete.setOnClickListener { faceListener?.onDeleteClick() }
            addView(delete, LayoutParams(size, size).apply { gravity = Gravity.END })
        }
        visibility = VISIBLE
    }
}
