/*
 * Single callback, loading, that receives an integer progress value.
 */
package com.c114.common.weight.customview.interfaces

interface WebListerInter {
    fun loading(progress:Int)
}
