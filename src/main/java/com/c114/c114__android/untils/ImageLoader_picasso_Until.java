/*
 * Wraps Glide loads that differ only in their request options: cropping, round crop, placeholder
 * and error drawables, and whether the caches are used. Each method starts a load tied to the
 * given context's lifecycle and puts the result into the view when it arrives. Callers only pass a
 * context, a URL and a target view.
 */
package com.c114.c114__android.untils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.c114.c114__android.R;

/**
 * Loads the lists' images into their views (with Glide): pictures, round avatars and icons, the
 * top banner and the splash ad. A missing or broken image shows the default picture.
 */
public class ImageLoader_picasso_Until {

    /** An icon or an avatar, as it comes. */
    public static void loadImage(Context context, String url, ImageView imageView) {
        // No placeholder is set, so nothing is shown in the view until the image or the error
        // drawable arrives.
        Glide.with(context).load(url)
                .apply(new RequestOptions().error(R.mipmap.default_error))
                .into(imageView);
    }

    /** A list picture, cropped to its view, with a placeholder while it loads; no view, no picture. */
    public static void loadImage1(Context context, String url, ImageView imageView) {
        // Returning before Glide is reached means a missing view starts no request at all.
        if (imageView == null) return;
        Glide.with(context).load(url)
                .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.default_error).error(R.mipmap.default_error))
                .into(imageView);
    }

    /** The top banner's picture. */
    public static void loadImageTop(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().centerCrop().error(R.mipmap.default_error))
                .into(imageView);
    }

    /** The splash ad: taken fresh from the server, not from the cache. */
    public static void loadImagead(Context context, String url, ImageView imageView) {
        // Both the disk cache and the memory cache are skipped, so every call downloads the image
        // again. No error drawable is set for a failed load.
        Glide.with(context).load(url)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                .into(imageView);
    }

    /** A user's icon beside a news comment or a reminder, round. */
    public static void loadImagenews_icon(Context context, String url, ImageView imageView) {
        // Unlike loadImagetouxiang, no placeholder is set; only a failed load shows the default
        // user icon.
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().error(R.mipmap.ic_user))
                .into(imageView);
    }

    /** A user's avatar, round. */
    public static void loadImagetouxiang(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.ic_user).error(R.mipmap.ic_user))
                .into(imageView);
    }
}
