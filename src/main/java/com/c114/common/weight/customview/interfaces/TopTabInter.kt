/*
 * Two no-argument callbacks, left and right, for an implementer to handle.
 */
package com.c114.common.weight.customview.interfaces

interface TopTabInter {
    fun left()
    fun right()
}
