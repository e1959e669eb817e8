package com.c114.common.weight.customview.interfaces

/**
 * Delivers a loaded result of type T.
 */
interface WebLoadListerInter<T> {
    fun load(t:T)
}
