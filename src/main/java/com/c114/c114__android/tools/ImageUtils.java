/*
 * Maps picked-image URIs to file paths and decodes images at reduced size. getSmallBitmap first
 * reads only the bounds to choose a power-of-two sample size, and loadImgThumbnail then scales
 * that result down to fit the box exactly.
 */
package com.c114.c114__android.tools;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

/** A picked image's path, and a picture read at a reduced size. */
public class ImageUtils {

    /** The path of a file URI or of one under the external storage, else "". */
    public static String getAbsolutePathFromNoStandardUri(Uri uri) {
        // The URI is decoded first, so escaped characters such as %20 match the prefixes and
        // appear unescaped in the path.
        String uriPath = Uri.decode(uri.toString());
        String pre1 = "file://" + Environment.getExternalStorageDirectory().getPath() + "/";
        // The fixed sdcard prefix is also mapped onto the current external storage root.
        String pre2 = "file:///mnt/sdcard/";
        if (uriPath.startsWith(pre1)) {
            return Environment.getExternalStorageDirectory().getPath() + "/" + uriPath.substring(pre1.length());
        } else if (uriPath.startsWith(pre2)) {
            return Environment.getExternalStorageDirectory().getPath() + "/" + uriPath.substring(pre2.length());
        }
        return "";
    }

    /** The path of a media store image. */
    public static String getAbsoluteImagePath(Activity context, Uri uri) {
        return SDCardUtil.getFilePathFromUri(context, uri);
    }

    /** The picture, scaled down by a power of two until it fits the given size. */
    public static Bitmap getSmallBitmap(String filePath, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated.
        BitmapFactory.decodeFile(filePath, options);
        int inSampleSize = 1;
        // Doubles while halving again would still meet the request in either dimension; both sizes
        // must be above zero for the loop to end normally. For 4000x3000 into 1000x1000, widths
        // 2000 and 1000 still qualify, so it stops at 4 and decodes about 1000x750.
        while (options.outWidth / (inSampleSize * 2) >= reqWidth || options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /** The picture scaled to fit within the given size, as a thumbnail. */
    public static Bitmap loadImgThumbnail(String filePath, int w, int h) {
        Bitmap bitmap = getSmallBitmap(filePath, w, h);
        if (bitmap == null) return null;
        // The smaller ratio keeps the aspect ratio within both bounds; a scale of 1 or more
        // returns the bitmap as is, so thumbnails are never enlarged.
        float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
        if (scale >= 1) return bitmap;
        // For 1000x750 into 200x200, scale 0.2 gives 200x150.
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }
}
