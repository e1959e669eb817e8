/*
 * Builds a SpannableString from text in which the first occurrence of each keyword is drawn in the
 * given color, without underline, and made clickable. A click reports that keyword's array index
 * through textclick, and the finished string is handed to spannable. The constructor runs the
 * whole build, so spannable is called on the subclass from inside the superclass constructor,
 * before the subclass's own field initializers have run.
 */
package com.c114.c114__android.untils.textClick;

import androidx.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public abstract class Text_Color_Click {

    public abstract void spannable(SpannableString spanableString);

    public abstract void textclick(int i);

    public Text_Color_Click(int color, String text, final String[] matchertext) {
        matcherSearchText(color, text, matchertext);
    }

    public void matcherSearchText(int color, String text, final String[] keywords) {

        SpannableString spanableInfo = new SpannableString(text);
        for (int i = 0; i < keywords.length; i++) {
            // Only the first match of each keyword gets a span, and a keyword that is not found
            // gets no span, so its index is never reported. For example, keywords {"a","b"} on
            // text "xbx" give one span from 1 to 2 with index 1.
            if (text.indexOf(keywords[i]) >= 0) {
                int start = text.indexOf(keywords[i]);
                int end = start + keywords[i].length();
                // The index is copied to a final local so the anonymous span can capture the index
                // of this keyword.
                final int index = i;
                spanableInfo.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        textclick(index);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint paint) {
                        paint.setColor(color);
                        paint.setUnderlineText(false); //去掉下划线
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        spannable(spanableInfo);
    }
}
