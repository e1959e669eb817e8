/*
 * Callback receiving a fling's two MotionEvents and velocities and returning a boolean.
 */
package com.c114.c114__android.photoView;

import android.view.MotionEvent;

public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
