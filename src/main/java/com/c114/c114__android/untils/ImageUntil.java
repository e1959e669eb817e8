/*
 * Image file helpers: read a picture's pixel size without loading its pixels, and take the file
 * name from a path.
 */
package com.c114.c114__android.untils;

import android.graphics.BitmapFactory;
import android.util.Log;

public class ImageUntil {
    /**
     * 获取相应图片的宽和高
     * @param path  图片路径
     * @return
     */
    public static  String getImageW_H(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        LogUtil.d("1111111111");
        // 只解码边界，获得宽与高
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight, giving for
        // example "1080*1920". If decoding fails, both are set to -1.
        BitmapFactory.decodeFile(path, options);
        // 存储图片信息
        String	newWeightAndHeight = String.valueOf(options.outWidth) +"*"+ String.valueOf(options.outHeight);
        Log.e("Test", "Bitmap w_h == " +newWeightAndHeight);
        return  newWeightAndHeight;
    }

    /**
     * 根据图片路径返回图片名称
     * @param path 图片路径
     * @return
     */
    public static  String getPicNameFromPath(String path) {
        String picName = "";
        // Backslashes become slashes first, so C:\a\b.png gives b.png. A path with no separator
        // gives an empty string, because the split yields one element.
        String[] arr = path.replaceAll("\\\\", "/").split("/");
        if (arr.length > 1) {
            picName = arr[arr.length - 1];
        }

        return picName;
    }
}
