/*
 * Keeps two small preference files behind static helpers that use the application Context.
 * "other_user" holds the image URL, uid and name of another user: setOther writes all three, and
 * the three getters read them back. "unid_wx" holds the unid and openid pair written by setwxunid.
 * Every getter returns "" until its key has been written.
 */
package com.c114.c114__android.ACache;

import android.content.Context;
import android.content.SharedPreferences;

import com.c114.c114__android.BaseApplication.C114Application;

public class Share_Other {

    public static String getOthernames() {
        SharedPreferences preferences = C114Application.getmContext().getSharedPreferences("other_user", Context.MODE_PRIVATE);
        return preferences.getString("othername", "");
    }

    /**
     * All three keys go in one edit, so a single commit replaces the previous user's image, uid
     * and name together.
     */
    public static void setOther(String imgurl2, String uid2, String name) {
        SharedPreferences preferences = C114Application.getmContext().getSharedPreferences("other_user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("imgurl", imgurl2);
        editor.putString("uid", uid2);
        editor.putString("othername", name);
        // commit writes to disk before returning, so a getter called right after sees the new
        // values.
        editor.commit();
    }

    public static String getimgurl() {
        SharedPreferences preferences = C114Application.getmContext().getSharedPreferences("other_user", Context.MODE_PRIVATE);
        return preferences.getString("imgurl", "");
    }

    public static String getotherUid() {
        SharedPreferences preferences = C114Application.getmContext().getSharedPreferences("other_user", Context.MODE_PRIVATE);
        return preferences.getString("uid", "");
    }
    /**
     * Writes to its own "unid_wx" file, so this pair is not replaced when setOther stores a
     * different user.
     */
    public static void setwxunid(String unid2,String openid2){
        SharedPreferences preferences = C114Application.getmContext().getSharedPreferences("unid_wx", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("unid", unid2);
        editor.putString("openid", openid2);
        editor.commit();
    }
    public static String getunid(){
        SharedPreferences preferences = C114Application.getmContext().getSharedPreferences("unid_wx", Context.MODE_PRIVATE);
        return preferences.getString("unid", "");
    }
    public static String getopenid(){
        SharedPreferences preferences = C114Application.getmContext().getSharedPreferences("unid_wx", Context.MODE_PRIVATE);
        return preferences.getString("openid", "");
    }
}
