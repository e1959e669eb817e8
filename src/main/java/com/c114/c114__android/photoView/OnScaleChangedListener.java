package com.c114.c114__android.photoView;

/**
 * Interface definition for a callback to be invoked when the internal Matrix has changed for
 * this View.
 *
 */
public interface OnScaleChangedListener {

    /**
     * Callback for when the scale changes
     *
     * @param scaleFactor the scale factor (less than 1 for zoom out, greater than 1 for zoom in)
     * @param focusX      focal pointX of the focal point
     * @param focusY      focal pointY of the focal point
     */
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
