/*
 * Receives raw gesture results: drag deltas, fling start and velocity, and scale with focus point.
 */
package com.c114.c114__android.photoView;

interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

}
