package com.c114.c114__android.cach;

import android.content.Context;

import java.io.File;

/** Clears the app's caches. */
public class DataCleanManager {

    /** The internal and the external cache. */
    public static void cleanInternalCache(Context context) {
        deleteFilesIn(context.getCacheDir());
        deleteFilesIn(context.getExternalCacheDir());
    }

    /** The caches and the app's own files. */
    public static void cleanApplicationData(Context context) {
        cleanInternalCache(context);
        deleteFilesIn(context.getFilesDir());
    }

    private static void deleteFilesIn(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) deleteFilesIn(file);
            file.delete();
        }
    }
}
