/** Email field that offers the common mail domains as completions once "@" is typed. */
package com.c114.common.weight.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class AutoFillEmailEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    private val domains = arrayOf(
        "qq.com", "163.com", "126.com", "sina.com", "sohu.com", "gmail.com",
        "hotmail.com", "outlook.com", "yahoo.com", "139.com", "189.cn", "foxmail.com"
    )

    init {
        threshold = 1
        // The view filters only through an adapter, so it starts with an empty one.
        setAdapter(ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line))
    }

    /** Before each filtering the completions are made from the name before "@" and the domains that fit what follows it. */
    override fun performFiltering(text: CharSequence?, keyCode: Int) {
        val input = text?.toString() ?: ""
        val at = input.indexOf('@')
        if (at <= 0) {
            dismissDropDown()
            return
        }
        val name = input.substring(0, at)
        val typed = input.substring(at + 1)
        val list = domains.filter { it.startsWith(typed) && it != typed }.map { "$name@$it" }
        setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, list))
        super.performFiltering(text, keyCode)
    }
}
