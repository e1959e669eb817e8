/*
 * Single callback, getListData, that is handed a date string.
 */
package com.c114.common.weight.customview.interfaces

interface DateListInter {
    fun getListData(date:String)
}
