/*
 * Measures a string's width in pixels by adding up the per-character widths that
 * Paint.getTextWidths fills in. An empty string gives 0.
 */
package com.c114.c114__android.ui.GildRichTextview;

import android.graphics.Paint;

public class PaintUtils {
    /**
     * 计算出该TextView中文字的长度(像素)
     *
     *
     * @param string 要测量的文字
     * @return 总像素
     */
    public static int getTheTextNeedWidth(Paint paint, String string) {
        float[] widths = new float[string.length()];
        paint.getTextWidths(string, widths);
        int len=widths.length;
        int textWidth = 0;
        for (int i = 0; i < len; i++) {
            // The compound assignment casts back to int at each step and drops the fraction each
            // time. Three widths of 10.6 give 10, then 20, then 30, not 31.8.
            textWidth += widths[i];
        }
        return textWidth;
    }
}
