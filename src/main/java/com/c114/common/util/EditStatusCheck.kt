/*
 * Watches every given edit text and, on each text change, tells the listener whether all of them
 * are non-empty. Watchers are registered in init, so creating the object is enough to start
 * checking.
 */
package com.c114.common.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button

import androidx.appcompat.widget.AppCompatEditText

import com.c114.common.weight.customview.interfaces.IEditTextChangeListener

class EditStatusCheck(private val button: Button,
                      private val editText:Array<AppCompatEditText>,
                      private val mChangeListener:IEditTextChangeListener
) : TextWatcher {
    init {
        for (i in editText) {
            i.addTextChangedListener(this)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (checkAllEdit()){
            mChangeListener.textChange(true)
        }else{
            mChangeListener.textChange(false)
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    private fun checkAllEdit():Boolean{
        for (i in editText) {
            // A single empty field makes the result false, and an empty array gives true.
            if (i.text ==null || i.text!!.isEmpty())return false
        }
        return true
    }

}
