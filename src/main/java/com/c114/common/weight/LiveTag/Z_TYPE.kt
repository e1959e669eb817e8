/** The animations a [ZLoadingView] can run before its text. */
package com.c114.common.weight.LiveTag

enum class Z_TYPE {
    /** Three bars rising and falling, as on a live broadcast. */
    CHART_RECT
}
