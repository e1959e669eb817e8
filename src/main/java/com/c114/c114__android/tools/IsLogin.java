/*
 * Reads login, phone-binding, WeChat-binding and update flags from the "session" and "update"
 * preference files through the application context, and blanks the stored session on logout. Every
 * method opens the preferences again on each call.
 */
package com.c114.c114__android.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.c114.c114__android.BaseApplication.C114Application;

/**
 * 判断是否登录，是否绑定手机号码，是否绑定微信
 */

public class IsLogin {
    public static Boolean checkIsLogin() {
        SharedPreferences sharedPreferences = C114Application.getmContext()
                .getSharedPreferences("session", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("isLogin", false);
    }

    public static Boolean checkBindIphone() {
        SharedPreferences sharedPreferences = C114Application.getmContext()
                .getSharedPreferences("session", Context.MODE_PRIVATE);
        // The number counts as unbound when missing, empty or the string "0"; any other value
        // counts as bound.
        if (sharedPreferences.getString("iphonenumber", "").equals("") || sharedPreferences.getString("iphonenumber", "").equals("0")) {
            return false;
        } else {
            return true;
        }
    }

    public static void outLogin() {
        SharedPreferences sharedPreferences = C114Application.getmContext()
                .getSharedPreferences("session", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Logout blanks name, password and uid and clears isLogin, but leaves iphonenumber and
        // weixinbind, so the binding checks still report the last stored values.
        editor.putString("name","");
        editor.putString("password","");
        editor.putBoolean("isLogin",false);
        editor.putString("uid","");
        editor.commit();

    }

    public static Boolean checkupdate() {
        SharedPreferences sharedPreferences = C114Application.getmContext()
                .getSharedPreferences("update", Context.MODE_PRIVATE);
        // Both isup and isup1 read false until something writes them.
        return sharedPreferences.getBoolean("isup", false);
    }

    public static Boolean checkup1() {
        SharedPreferences sharedPreferences = C114Application.getmContext()
                .getSharedPreferences("update", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("isup1", false);
    }

    public static Boolean checkBindWX() {
        SharedPreferences sharedPreferences = C114Application.getmContext()
                .getSharedPreferences("session", Context.MODE_PRIVATE);
        // Same rule as the phone check: missing, empty or "0" means not bound.
        if (sharedPreferences.getString("weixinbind", "").equals("") || sharedPreferences.getString("weixinbind", "").equals("0")) {
            return false;
        } else {
            return true;
        }
    }
}
