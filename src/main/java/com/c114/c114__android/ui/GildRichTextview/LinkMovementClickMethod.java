/*
 * Routes touches on a TextView to its ClickableSpans. A down event on a span selects that span's
 * text, and an up event on a span calls its onClick; both consume the event. A touch on no span
 * clears the selection and, like every other action, falls through to LinkMovementMethod.
 */
package com.c114.c114__android.ui.GildRichTextview;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkMovementClickMethod extends LinkMovementMethod {

    private static final long CLICK_DELAY = 100L;//延迟时间，毫秒
    private static LinkMovementClickMethod sInstance;
    private long lastClickTime;//上一次ClickableSpan点击时间

    /**
     * Creates the shared instance on the first call. Every TextView that uses it shares the same
     * lastClickTime field.
     */
    public static LinkMovementClickMethod getInstance() {
        if (sInstance == null)
            sInstance = new LinkMovementClickMethod();

        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts the touch from view to layout coordinates by removing padding and adding
            // scroll. A touch at y 50 with top padding 10 and scroll 200 maps to layout y 240.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);

            if (links.length != 0) {
                if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(links[0]),
                            buffer.getSpanEnd(links[0]));
                    // click time
                    lastClickTime = System.currentTimeMillis();

                } else if (action == MotionEvent.ACTION_UP) {
                    // The up event fires whichever span is under the finger now, whether or not
                    // the down event landed on that span.
                    links[0].onClick(widget);

                }

                return true;
            } else {
                Selection.removeSelection(buffer);
            }

        }

        return super.onTouchEvent(widget, buffer, event);
    }

}
