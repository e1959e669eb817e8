/*
 * Builds the forum and news base URLs by reading a saved host from the private "baseurl"
 * preferences file, falling back to a built-in host when none is stored. Either host is passed to
 * ServerSetting.url together with a section path, "forum/" or "news/". Both methods share one
 * static preferences handle, so the order they are called in does not matter.
 */
package com.c114.c114__android.bases;

import android.content.Context;
import android.content.SharedPreferences;

import com.c114.common.network.ServerSetting;

public class BaseUrlTools {

    /**
     * Static and filled lazily by whichever method runs first, then reused by both, so it keeps
     * the preferences of the first Context passed in.
     */
    public static SharedPreferences shared;
    /**
     * 论坛的地址
     */
    public static String baseFroumUrl(Context context){
        if (shared==null){
            shared=context.getSharedPreferences("baseurl", Context.MODE_PRIVATE);
        }
        String urlFroum=shared.getString("base_url_froum",null);
        // A stored value replaces the default host; a missing key makes getString return null,
        // which falls through to the default below.
        if (urlFroum!=null){
            return ServerSetting.url("forum/", urlFroum);
        }
        return ServerSetting.url("forum/", "https://forum.example/");
    }

    /**
     * 新闻的地址
     */
    public static String baseNewsUrl(Context context){
        if (shared==null){
            shared=context.getSharedPreferences("baseurl", Context.MODE_PRIVATE);
        }
        String urlNews=shared.getString("base_url_news",null);
        // Same rule as the forum branch: a saved "base_url_news" value wins over the default news
        // host.
        if (urlNews!=null){
            return ServerSetting.url("news/", urlNews);
        }
        return ServerSetting.url("news/", "https://news.example/");
    }

}
