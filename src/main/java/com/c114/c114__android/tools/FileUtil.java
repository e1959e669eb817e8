package com.c114.c114__android.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/** Pictures as Base64 text for an upload, read from a file, and a file name's extension. */
public class FileUtil {

    public static String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
    }

    public static Bitmap readbitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** The extension after the last dot, or "". */
    public static String getFileFormat(String fileName) {
        if (fileName == null) return "";
        int point = fileName.lastIndexOf('.');
        return point < 0 ? "" : fileName.substring(point + 1);
    }
}
