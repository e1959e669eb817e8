package com.c114.c114__android.tools;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

/** Opens a downloaded file in an app that shows its kind. */
public class OpenFileUtil {

    public static void openFile(String filePath, Context context) {
        File file = new File(filePath);
        if (!file.exists()) {
            ToastTools.toast("文件不存在");
            return;
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtil.getFileFormat(file.getName()).toLowerCase());
        Uri uri = FileProvider.getUriForFile(context, "com.c114.c114__android.provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastTools.toast("没有可以打开此文件的应用");
        }
    }
}
