/** Builders of the app's plain alert dialogs. */
package com.c114.common.weight.customview

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog

object DialogHelper {

    /** A confirm dialog with a positive and a negative button; an empty title is left out. */
    @JvmStatic
    fun getConfirmDialog(
        context: Context,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        cancelable: Boolean,
        positiveListener: DialogInterface.OnClickListener,
        negativeListener: DialogInterface.OnClickListener
    ): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positiveText, positiveListener)
            .setNegativeButton(negativeText, negativeListener)
        if (!TextUtils.isEmpty(title)) builder.setTitle(title)
        return builder
    }
}
