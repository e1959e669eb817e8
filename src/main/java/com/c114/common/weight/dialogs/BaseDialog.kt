/** Dialog of a given style whose content is the given layout; a tap outside does not close it. */
package com.c114.common.weight.dialogs

import android.app.Dialog
import android.content.Context

class BaseDialog(context: Context, theme: Int, layoutId: Int) : Dialog(context, theme) {
    init {
        setContentView(layoutId)
        setCanceledOnTouchOutside(false)
    }
}
