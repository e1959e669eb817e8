/*
 * Holds the base URLs for the app's web backends, the success code "1" and the list page size of
 * 20. All URL fields are non-final statics, so any code can reassign them at run time.
 */
package com.c114.c114__android.untils;

import android.content.Context;

import com.c114.c114__android.BaseApplication.C114Application;
import com.c114.c114__android.bases.BaseUrlTools;
import com.c114.common.network.ServerSetting;

public class Constant {


    public static String IMAGE_UP_URL = "api_mobile2/uc.php?";

    public static String BASE_YUFENG = ServerSetting.url("yf/", "http://www.portal-one.example/");
    public static String BASE_DVBN = ServerSetting.url("dvbn/", "http://www.broadcast-news.example/");
    public static String BASE_CHICK = "http://www.portal-two.example/";
    public static String BASE_CHICK1 = "http://api.portal-two.example/";

    public static String TEXT_URL_BBS = "http://enterprise.portal-two.example/";// 论坛正式地址
    public static String TEXT_URL = "http://192.168.253.124/php/ask/";

    /**
     * 问答专区的接口地址
     */
    public static String QUEST_FROUM = BASE_FROUMURL1(C114Application.getmContext()) + "asktech/api/open/";

    /**
     * Asks BaseUrlTools for the forum base URL on every call, whereas QUEST_FROUM captured that
     * value only once, when this class was first initialized.
     */
    public static String BASE_FROUMURL1(Context context) {
        return BaseUrlTools.baseFroumUrl(context);
    }

    public static String BASE_NEWSURL1(Context context) {
        return BaseUrlTools.baseNewsUrl(context);
    }

    public static String TEXT_URL1 = "http://test.portal-one.example/";

    public static final String OK = "1";
    public static final int PAGE_SIZE = 20;
}
