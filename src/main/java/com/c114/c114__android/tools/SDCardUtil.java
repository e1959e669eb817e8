/*
 * Turns a picked image's URI into a file path, and saves or deletes the editor's compressed JPEG
 * copies. Saving needs the application context, and the path it returns is what deleteFile later
 * takes.
 */
package com.c114.c114__android.tools;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.c114.c114__android.BaseApplication.C114Application;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Picture files of the editor: a picked image's path, the compressed copies it saves and deletes. */
public class SDCardUtil {

    /** The file path of a picked image (a file URI or a media store entry). */
    public static String getFilePathFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        // A file URI already holds the path, so no query is made.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            // Only the first row's DATA column is read; an empty result or a null cursor leaves
            // path null.
            if (cursor.moveToFirst()) path = cursor.getString(0);
            cursor.close();
        }
        return path;
    }

    /** Saves the bitmap as a JPEG in the app's picture folder and gives its path. */
    public static String saveToSdCard(Bitmap bitmap) {
        // The folder sits under the app's external files directory and is created, with its
        // parents, on first use.
        File dir = new File(C114Application.getmContext().getExternalFilesDir(null), "pictures");
        if (!dir.exists()) dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream even when compress throws; an IOException while
        // opening or closing gives null instead of a path.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        // Directories and missing paths give false, and no delete is tried.
        return file.isFile() && file.delete();
    }
}
