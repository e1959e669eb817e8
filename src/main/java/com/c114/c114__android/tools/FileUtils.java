/*
 * Checks for a file of the given name in the download folder at the root of external storage.
 */
package com.c114.c114__android.tools;

import android.os.Environment;

import java.io.File;

/** Whether an attachment is already in the download folder. */
public class FileUtils {

    public static boolean isFileExist1(String name) {
        // Only existence is tested, so a directory of that name also counts.
        return new File(Environment.getExternalStorageDirectory() + "/download/", name).exists();
    }
}
