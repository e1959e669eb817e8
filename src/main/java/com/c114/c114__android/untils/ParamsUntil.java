/*
 * Reads the signed-in user's saved values and builds per-day request tokens. The profile getters
 * read string keys from the store returned by C114Application.sharepLog() and return an empty
 * string when a key is absent, so callers test for empty rather than null. Tokens are an
 * MD5Util.Md5 hash of a fixed prefix plus the current date, so the value changes when the local
 * date changes, and both ends must format the date the same way.
 */
package com.c114.c114__android.untils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.c114.c114__android.BaseApplication.C114Application;
import com.c114.common.util.MD5Util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ParamsUntil {
    /**
     * 获取用户密码
     *
     * @return
     */
    public static String getPow() {
        return C114Application.sharepLog().getString("password", "");
    }

    /**
     * 获取用户uid
     *
     * @return
     */
    public static String getUid() {

        return C114Application.sharepLog().getString("uid", "");
    }

    /**
     * 获取用户名
     *
     * @return
     */
    public static String getUserName() {
        return C114Application.sharepLog().getString("name","");
    }

    /**
     * 获取用户图片
     *
     * @return
     */
    public static String getuserimg() {
        return C114Application.sharepLog().getString("avatar", "");
    }

    /**
     * 获取用户图片
     *
     * @return
     */
    public static String getImageurl() {
        return C114Application.sharepLog().getString("author_avatar", "");
    }

    public static String getIphone() {
        return C114Application.sharepLog().getString("iphonenumber", "");
    }
    public static String getIconUrl(){
        return C114Application.sharepLog().getString("junxian_icon","");
    }

    /**
     * 通过时间获取校验码
     *
     * @return
     */

    public static String getToken() {
        // The pattern y-M-d does not zero-pad, so month 3 and day 5 format as 3-5, not 03-05. The
        // default time zone decides which day is current.
        SimpleDateFormat sdf = new SimpleDateFormat("y-M-d");
        String token = sdf.format(new Date());
        // Uses the same prefix as the SimpleDateFormat overload; only the date format differs
        // between the two methods.
        String md5 = MD5Util.Md5("TOKEN_SALT_PLACEHOLDER" + token);
        LogUtil.d(token + "..............");
        return md5;
    }

    /** The day's token, as the newer request code names it. */
    public static String token() {
        // Delegates to getToken(), so both names always return the same hash.
        return getToken();
    }

    /**
     * 按给定的时间格式获取校验码
     * @param dateformat
     * @return
     */
    public static String getToken(SimpleDateFormat dateformat) {
        // The caller's pattern sets how often the token changes: a format that includes the hour
        // gives a token that changes every hour.
        String time = dateformat.format(new Date());
        LogUtil.d("dategggfffffffff=", time);
        String md5 = MD5Util.Md5("TOKEN_SALT_PLACEHOLDER" + time);
        return md5;
    }


    /**
     * 读取时间
     *
     * @return
     */
    public static String getShareDate() {
        Log.d("date", "==================+++++");
        // Reads commentdate from a separate preferences file named date, not from the user store.
        // Returns empty if the key was never written.
        SharedPreferences ref = C114Application.getmContext().getSharedPreferences("date", Context.MODE_PRIVATE);
        return ref.getString("commentdate", "");
    }



    /**
     * 读取时间
     *
     * @return
     */
    public static String getDowlnDate() {
        Log.d("date", "==================+++++");
        // Same pattern as getShareDate, but reads the key downDate from the file named down.
        SharedPreferences ref = C114Application.getmContext().getSharedPreferences("down", Context.MODE_PRIVATE);
        return ref.getString("downDate", "");
    }


    /**
     * 获取引用标签
     *
     * @return
     */

    public  static String getNoticetrimstr(String noticeauthor, String dateline, String pid, String tid, String message) {
        // Builds a BBCode-style quote block: the author and dateline in small grey text, a link to
        // post pid in thread tid, then the message. Arguments are concatenated unescaped and &amp;
        // is written literally, so a null argument shows up as the text null.
        String noticetrimstr = "[quote][size=2][color=#999999]" + noticeauthor + " 发表于 " + dateline + "[/color] [url=forum.php?mod=redirect&amp;goto=findpost&amp;pid=" + pid + "&amp;ptid="
                + tid + "][img]static/image/common/back.gif[/img][/url]"
                + "[/size]" + message
                + "[/quote]";
        return noticetrimstr;
    }

}
