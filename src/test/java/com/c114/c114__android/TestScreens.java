/*
 * Stateless static helpers shared by the screen tests. loadMore reads SmartRefreshLayout's private
 * listener by reflection and calls it directly. texts and textView walk a view tree depth first
 * and look only at shown TextViews. toast polls through AppTestBase.waitFor until a toast with the
 * wanted text appears. get reads a raw answer from AppTestBase.server, unicode builds the escaped
 * form of a string, and popup returns the window Robolectric recorded last.
 */
package com.c114.c114__android;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** What several test classes read off the screens and the server. */
public final class TestScreens {

    /** The list is pulled up to its end: the layout calls its load-more listener. */
    public static void loadMore(com.scwang.smart.refresh.layout.SmartRefreshLayout layout) throws Exception {
        // getDeclaredField throws NoSuchFieldException if the layout has no field with this name.
        // If no listener was ever set, the cast value is null and the call throws
        // NullPointerException.
        java.lang.reflect.Field f = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        f.setAccessible(true);
        ((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
    }

    /** Waits for a toast with this text. */
    public static void toast(String text) throws InterruptedException {
        AppTestBase.waitFor(() -> {
            Toast t = ShadowToast.getLatestToast();
            // No toast yet means the condition is false, so the wait goes on instead of failing.
            if (t == null) return false;
            // A toast with a custom view may hold its text in android.R.id.message. Otherwise the
            // text ShadowToast recorded for the latest toast is used.
            TextView message = t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
            return text.equals(message == null ? ShadowToast.getTextOfLatestToast() : message.getText().toString());
        });
    }

    /** The texts a view shows, in order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // isShown is false when the view or any ancestor is not visible, so hidden text is
        // skipped. Buttons are TextViews, so their labels are collected too. The order is a parent
        // before its children, and children by index.
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** What the server answers to a GET of path. */
    public static String get(String path) throws Exception {
        // openStream sends a plain GET, and try-with-resources closes the stream even if reading
        // fails. The whole body is decoded as UTF-8.
        try (InputStream in = new URL(AppTestBase.server.address() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The shown text view with exactly this text, or null. */
    public static TextView textView(View v, String text) {
        // The search is depth first and the first shown match wins. A hidden view with the same
        // text is passed over.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = textView(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** The text of the text view with this id. */
    public static String text(View v, int id) {
        // This throws ClassCastException if the id belongs to a view that is not a TextView, and
        // NullPointerException if no view has that id.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The server writes non-ASCII text as \\uXXXX. */
    public static String unicode(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) b.append(c < 128 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
        return b.toString();
    }

    /** The popup window shown last. */
    public static PopupWindow popup() {
        // This is null when no popup window has been shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
