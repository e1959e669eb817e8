/*
 * Opens URLs in the app's Web_ShowActivity or in another app the user picks, and passes other
 * links to URLUtils.
 */
package com.c114.c114__android.api.NetUntil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.c114.c114__android.Web_ShowActivity;

public class UIHelper {

    // ================打开网页==========================
    public static void openExternalBrowser(final Context context, final String url) {
        Uri uri = Uri.parse(url);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        // The chooser makes the system ask every time which app should open the link.
        context.startActivity(Intent.createChooser(it, "选择打开的应用"));
    }

    public static void openInternalBrowser(final Context context, final String url) {
        try {
            Intent webI = new Intent();
            webI.setClass(context, Web_ShowActivity.class);
            Bundle b = new Bundle();
            b.putString("weburl", url);
            webI.putExtras(b);
            context.startActivity(webI);
        } catch (Exception e) {
            // If starting Web_ShowActivity throws, the same url is opened through the external
            // chooser instead.
            e.printStackTrace();
            openExternalBrowser(context, url);
        }
    }


    private static void showUrlRedirect(Context context, long newsId, String urlString) {
        // Returns early only for a null url with a positive newsId; the public overload passes 0,
        // so it always reaches URLUtils.parseUrl, even with a null url.
        if (urlString == null && newsId > 0) {
            return;
        }
        URLUtils.parseUrl(context, urlString);
    }

    public static void showUrlRedirect(Context context, String urlString) {
        showUrlRedirect(context, 0, urlString);
    }

}
