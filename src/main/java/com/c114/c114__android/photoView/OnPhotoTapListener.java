package com.c114.c114__android.photoView;

import android.widget.ImageView;

/**
 * Interface definition for a callback to be invoked when the Photo is tapped with a single
 * tap.
 *
 */
public interface OnPhotoTapListener {

    /**
     * A callback to receive where the user taps on a photo.
     *
     * @param imageView - View the user tapped.
     * @param x         - where the user tapped from the of the Drawable, as percentage of the
     *                  Drawable width.
     * @param y         - where the user tapped from the top of the Drawable, as percentage of the
     *                  Drawable height.
     */
    void onPhotoTap(ImageView imageView, float x, float y);

}
