/*
 * Handles touches on a TextView whose text holds spans: finds the character under the finger,
 * tints the ClickableSpan there cyan while pressed, and on release either opens a web URL in
 * Web_ShowActivity or runs the span's own onClick. Each call copies the view's current text into a
 * new Spannable, edits that copy and writes it back with setText, so a tint added on press is
 * still in the text seen on release or cancel. Returning true consumes the gesture when the touch
 * lands on a span, so the TextView does not handle it too.
 */
package com.c114.common.ui.listener;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.c114.common.R;
import com.c114.common.ui.web.Web_ShowActivity;

import java.util.regex.Pattern;

/**
 * 如果富文本中有链接时，处理连接内容选中操作
 */
public class FindUrlTouchListener implements View.OnTouchListener {
    /**
     * Used only to start the web activity.
     */
    private Context context;

    public FindUrlTouchListener(Context cx){
        this.context = cx;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean ret = false;
        TextView widget = (TextView) v;
        CharSequence text = widget.getText();
        Spannable stext = Spannable.Factory.getInstance().newSpannable(text);
        int action = event.getAction();


        if (action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts the touch point from view to layout coordinates by removing padding and
            // adding scroll; a tap at x 50 with 10 left padding and 20 scrolled lands at 60.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            // Layout is null before the view has been laid out; then the touch is not consumed.
            if (layout!=null) {
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);


                ClickableSpan[] link = stext.getSpans(off, off,
                        ClickableSpan.class);
                if (link.length != 0) {
                    if (action == MotionEvent.ACTION_DOWN) {
                        // The cast holds here because a span was found in the copy, which can only
                        // happen if the original text already carried spans.
                        Spanned spanned = (Spanned) text;
                        int start=spanned.getSpanStart(link[0]);
                        int end = spanned.getSpanEnd(link[0]);
                        // Tints the whole span from its start to its end, not only the touched
                        // character.
                        stext.setSpan(
                                new BackgroundColorSpan(v.getResources().getColor(R.color.cyan))
                                , start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        widget.setText(stext);
                    }

                    if (action == MotionEvent.ACTION_UP) {
                        // Removes only a tint that covers the release offset.
                        BackgroundColorSpan[] backgroundColorSpans = stext.getSpans(off, off, BackgroundColorSpan.class);
                        if (backgroundColorSpans.length != 0) {
                            stext.removeSpan(backgroundColorSpans[0]);
                            widget.setText(stext);
                        }

                        // A plain ClickableSpan without a URLSpan at this offset gets an empty uri.
                        URLSpan[] urlSpans = stext.getSpans(off, off, URLSpan.class);
                        // WEB_URL must match the whole string; a match opens the in-app web page
                        // titled C114.
                        final String uri = urlSpans.length != 0 ? urlSpans[0].getURL() : "";
                        Pattern httpPattern = Patterns.WEB_URL;


                        if (httpPattern.matcher(uri).matches()) {
                            Web_ShowActivity.show(context,"C114","", uri);
                        } else {
                            // Runs the span's own handler when there is no URLSpan at all, or when
                            // its url is non-empty but not a web address; any exception it throws
                            // is printed and swallowed.
                            if (urlSpans.length == 0 || !TextUtils.isEmpty(uri)) {
                                try {
                                    link[0].onClick(v);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // Consumes both press and release whenever they land on a clickable span.
                    ret = true;
                }
            }
        }
        // 还原
        if (action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_UP) {
            // Searching the whole text catches a tint left when the finger slid off the span or
            // the gesture was cancelled; only the first tint found is removed.
            BackgroundColorSpan[] backgroundColorSpans = stext.getSpans(0, text.length(),
                    BackgroundColorSpan.class);
            if (backgroundColorSpans.length != 0) {
                stext.removeSpan(backgroundColorSpans[0]);
                widget.setText(stext);
            }
        }
        return ret;
    }
}
