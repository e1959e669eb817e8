/*
 * Reads and clears the system clipboard, always reaching it through the application-wide context
 * from C114Application, so callers never pass a Context.
 */
package com.c114.c114__android.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.c114.c114__android.BaseApplication.C114Application;

public class ClipBoardUtil {
    /**
     * 清空剪贴板   这里通过将旧的剪贴板重新设置 然后再添加一个空的,
     * 以实现旧剪贴板清空
     */
    public static void clear() {
        ClipboardManager cmb = ((ClipboardManager) C114Application.getmContext().getSystemService(Context.CLIPBOARD_SERVICE));
        if (cmb != null) {
            try {
                ClipData text = cmb.getPrimaryClip();
                cmb.setPrimaryClip(text);
                // An empty plain-text clip replaces the old one; exceptions in this block are only
                // printed, so clear() does not throw from here.
                cmb.setPrimaryClip(ClipData.newPlainText("", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static String paste() {
        ClipboardManager cmb = ((ClipboardManager) C114Application.getmContext().getSystemService(Context.CLIPBOARD_SERVICE));
        if (cmb != null && cmb.hasPrimaryClip() && cmb.getPrimaryClip().getItemCount() > 0) {
            CharSequence text = cmb.getPrimaryClip().getItemAt(0).getText();
            // A null item text becomes the string "null" here, which passes the emptiness check
            // below and is returned.
            String s = String.valueOf(text);
            if (!TextUtils.isEmpty(s)) {
                return s;
            }
        }
        return "";
    }
}
