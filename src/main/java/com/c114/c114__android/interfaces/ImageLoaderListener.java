/*
 * Callback contract for loading the image at a URI into a view.
 */
package com.c114.c114__android.interfaces;

import android.widget.ImageView;

public interface ImageLoaderListener {
    void displayImage(ImageView imageView, String uri);
}
