/*
 * Single callback that reports a boolean; its doc says true means empty.
 */
package com.c114.common.weight.customview.interfaces

interface IEditTextChangeListener {
    /**
     *
     * @param change 是否是空(true)
     */
    fun textChange(change: Boolean)
}
