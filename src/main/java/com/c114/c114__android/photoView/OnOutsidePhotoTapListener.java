/*
 * Callback invoked with the ImageView when a tap lands outside the photo.
 */
package com.c114.c114__android.photoView;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {

    /**
     * The outside of the photo has been tapped
     *
     * @param imageView
     */
    void onOutsidePhotoTap(ImageView imageView);
}
