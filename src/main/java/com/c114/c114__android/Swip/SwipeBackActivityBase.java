/*
 * Calls that a swipe-back activity exposes to its swipe layout.
 */
package com.c114.c114__android.Swip;

interface SwipeBackActivityBase {
    void scrollToFinishActivity();

    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);
}
