/** View colouring helpers. */
package com.c114.common.util

import android.graphics.drawable.Drawable
import android.view.View

object Color {

    /** Sets drawable as the view's background. */
    fun back_ground_of_version(view: View, drawable: Drawable?) {
        view.background = drawable
    }
}
