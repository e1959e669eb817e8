/*
 * Touch listener for a TextView that highlights a clickable span while it is pressed and handles
 * taps on it. On ACTION_DOWN over a ClickableSpan it lays a cyan BackgroundColorSpan over that
 * whole span. On ACTION_UP it removes the highlight, then either opens a web URL in
 * AdWebshowActivity under the weburl extra or calls the span's own onClick. Each event works on a
 * fresh Spannable copy of the current text and writes it back with setText whenever it changes a
 * span.
 */
package com.c114.c114__android.ui;

import android.content.Context;
import android.content.Intent;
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

import com.c114.c114__android.AdWebshowActivity;
import com.c114.c114__android.R;

public class FindUrlTouchListener implements View.OnTouchListener {
    private Context context;

    public FindUrlTouchListener(Context context) {
        this.context = context;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean isprssed = false;
        TextView textView = (TextView) view;
        CharSequence text = ((TextView) view).getText();
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(text);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Converts the touch point from view coordinates into text-layout coordinates by
            // removing padding and adding scroll. For example, x 120 with 20 px left padding and
            // no scroll gives 100.
            x -= textView.getTotalPaddingLeft();
            y -= textView.getTotalPaddingTop();
            x += textView.getScrollX();
            y += textView.getScrollY();
            Layout layout = textView.getLayout();
            if (layout != null) {
                int line = layout.getLineForVertical(y);
                // Finds the character offset nearest the point on that line, and getSpans(off,
                // off) then returns spans that cover or touch it.
                int off = layout.getOffsetForHorizontal(line, x);
                ClickableSpan[] clickableSpans = spannable.getSpans(off, off, ClickableSpan.class);
                if (clickableSpans.length != 0) {
                    isprssed = true;

                    if (action == MotionEvent.ACTION_DOWN) {
                        // This cast is reached only when a ClickableSpan was found, which means
                        // the original text already carried spans.
                        Spanned spanned = (Spanned) text;   //此文本是spanable的接口实现类
                        int b = spanned.getSpanStart(clickableSpans[0]);      //b：可点击区域起始角标
                        int e = spanned.getSpanEnd(clickableSpans[0]);      //e：可点击区域终止角标
                        // The highlight uses the span's own start and end so the whole link lights
                        // up, not just the touched character.
                        spannable.setSpan(new BackgroundColorSpan(view.getResources().getColor(R.color.cyan)),
                                b, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textView.setText(spannable);
                    }
                    // 抬起事件
                    if (action == MotionEvent.ACTION_UP) {
                        // Removes the highlight at the lifted offset before acting on the tap.
                        BackgroundColorSpan[] backgroundColorSpans = spannable.getSpans(off, off, BackgroundColorSpan.class);
                        if (backgroundColorSpans.length != 0) {
                            spannable.removeSpan(backgroundColorSpans[0]);
                            textView.setText(spannable);
                        }
                        // A plain ClickableSpan without a URLSpan at this offset gets an empty url.
                        URLSpan[] urlSpans = spannable.getSpans(off, off, URLSpan.class);
                        String url = urlSpans.length != 0 ? urlSpans[0].getURL() : "";
                        // Only a full Patterns.WEB_URL match opens the in-app web page.
                        if (Patterns.WEB_URL.matcher(url).matches()) {
                            //网址点击
                            Intent intent = new Intent();
                            intent.setClass(context, AdWebshowActivity.class);
                            intent.putExtra("weburl", url);
                            context.startActivity(intent);
                        } else if (urlSpans.length == 0 || !TextUtils.isEmpty(url)) {
                            try {
                                // Non-web URLs and plain spans fall back to the span's own onClick,
                                // with any exception caught.
                                clickableSpans[0].onClick(view);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
        // On CANCEL or UP, the first highlight anywhere in the text is cleared, which covers a
        // finger that slid off the span before lifting.
        if (action == MotionEvent.ACTION_CANCEL ||
                action == MotionEvent.ACTION_UP) {
            BackgroundColorSpan[] backgroundColorSpans = spannable.getSpans(0,text.length(), BackgroundColorSpan.class);
            if (backgroundColorSpans.length != 0) {
                spannable.removeSpan(backgroundColorSpans[0]);
                textView.setText(spannable);
            }
        }
        // True only when the touch hit a clickable span; otherwise the event goes on to the
        // TextView's own handling.
        return isprssed;
    }
}
