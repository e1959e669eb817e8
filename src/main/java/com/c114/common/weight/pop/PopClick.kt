/*
 * Listener interface whose single method receives an Int for a clicked item.
 */
package com.c114.common.weight.pop

interface PopClick {
    fun click(itemClick:Int)
}
