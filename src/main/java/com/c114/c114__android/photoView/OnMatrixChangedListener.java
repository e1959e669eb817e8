/*
 * Callback handed a RectF whenever a matrix change is reported.
 */
package com.c114.c114__android.photoView;

import android.graphics.RectF;

public interface OnMatrixChangedListener {

    void onMatrixChanged(RectF rect);
}
