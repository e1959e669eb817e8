package com.c114.c114__android.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

/** Conversions between arrays, lists and sets, and a drawable drawn into a bitmap. */
public class CollectionUtil {

    public static <T> ArrayList<T> toArrayList(T[] items) {
        ArrayList<T> list = new ArrayList<>();
        if (items != null) Collections.addAll(list, items);
        return list;
    }

    public static <T> HashSet<T> toHashSet(T[] items) {
        HashSet<T> set = new HashSet<>();
        if (items != null) Collections.addAll(set, items);
        return set;
    }

    @SuppressWarnings("unchecked")
    public static <T> T[] toArray(Collection<T> items, Class<T> tClass) {
        if (items == null || items.size() == 0) return null;
        T[] array = (T[]) Array.newInstance(tClass, items.size());
        return items.toArray(array);
    }

    public static Bitmap drawableToBitamp(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
