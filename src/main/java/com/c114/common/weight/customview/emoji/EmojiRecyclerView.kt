/** The face grid filled with the app's emoji set (DisplayRules). */
package com.c114.common.weight.customview.emoji

import android.content.Context
import com.c114.common.weight.customview.emoji.face.FacePanelView
import com.c114.common.weight.customview.emoji.face.FaceRecyclerView

class EmojiRecyclerView(context: Context, panel: FacePanelView) :
    FaceRecyclerView(context, panel, DisplayRules.getAllByType(0))
