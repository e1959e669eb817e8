/** Grid of faces; a tap on one is reported to the panel's listener. */
package com.c114.common.weight.customview.emoji.face

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.c114.common.weight.customview.emoji.Emojicon

@SuppressLint("ViewConstructor")
open class FaceRecyclerView(context: Context, private val panel: FacePanelView, private val faces: List<Emojicon>) :
    RecyclerView(context) {

    init {
        layoutManager = GridLayoutManager(context, 7)
        adapter = FaceAdapter()
    }

    private inner class FaceAdapter : Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val size = (44 * resources.displayMetrics.density).toInt()
            val padding = size / 5
            val image = ImageView(parent.context)
            image.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, size)
            image.setPadding(padding, padding, padding, padding)
            return object : ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val face = faces[position]
            val image = holder.itemView as ImageView
            image.setImageResource(face.resId)
            image.contentDescription = face.name
            image.setOnClickListener { panel.faceListener?.onFaceClick(face) }
        }

        override fun getItemCount(): Int = faces.size
    }
}
