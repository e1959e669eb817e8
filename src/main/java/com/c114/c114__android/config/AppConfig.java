/*
 * Holds static storage paths, keys and flags plus two mutable version numbers starting at 0;
 * saveFileName can use savePath before its declaration because savePath is a compile-time
 * constant.
 */
package com.c114.c114__android.config;

import android.os.Environment;

import java.io.File;

public class AppConfig {


    //软件存放路径
    public static final String saveFileName = AppConfig.savePath + "c114.apk";

    //软件存放路径
    public static final String savePath = "/sdcard/c114/";

    public static final String KEY_LOAD_IMAGE = "KEY_LOAD_IMAGE";



    public static final boolean DEBUG1 = Boolean.parseBoolean("true");
    public static final String DEFAULT_SAVE_FILE_PATH = Environment.getExternalStorageDirectory() + File.separator
            + "C114" + File.separator + "download" + File.separator;



    public static int serverVersion = 0;//当前服务器上c114的版本号
    public static int  localVersion = 0;//当前使用的c114的版本号


}
