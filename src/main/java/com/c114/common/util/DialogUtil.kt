/** The small "loading" dialog shown while a page or request is busy. */
package com.c114.common.util

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

object DialogUtil {

    /** A dialog with a spinner and the text msgId; the caller shows and dismisses it. */
    @JvmStatic
    fun createLoadingDialog(context: Context, msgId: Int): Dialog = createLoadingDialog(context, context.getString(msgId))

    /** The same with the text itself. */
    @JvmStatic
    fun createLoadingDialog(context: Context, msg: CharSequence): Dialog {
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            addView(ProgressBar(context))
            addView(TextView(context).apply { text = msg })
        }
        return Dialog(context).apply {
            setContentView(layout)
            setCancelable(true)
            setCanceledOnTouchOutside(false)
        }
    }
}
