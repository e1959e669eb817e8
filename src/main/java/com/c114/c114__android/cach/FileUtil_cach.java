package com.c114.c114__android.cach;

import java.io.File;
import java.text.DecimalFormat;

/** The size of a folder and a size as text. */
public class FileUtil_cach {

    public static long getDirSize(File dir) {
        if (dir == null || !dir.isDirectory()) return 0;
        long size = 0;
        File[] files = dir.listFiles();
        if (files == null) return 0;
        for (File file : files) {
            size += file.isFile() ? file.length() : getDirSize(file);
        }
        return size;
    }

    /** Bytes as B, KB, MB or G. */
    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        if (size < 1024) return size + "B";
        if (size < 1048576) return df.format(size / 1024.0) + "KB";
        if (size < 1073741824) return df.format(size / 1048576.0) + "MB";
        return df.format(size / 1073741824.0) + "G";
    }
}
