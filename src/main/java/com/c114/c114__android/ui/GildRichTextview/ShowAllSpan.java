/*
 * A clickable text span that passes clicks to an optional OnAllSpanClickListener and draws its
 * text light blue with no underline. Its background is dark gray while the flag from setPressed is
 * true and transparent otherwise. updateDrawState reads that flag when the text is drawn, so a
 * change shows only after the next redraw.
 */
package com.c114.c114__android.ui.GildRichTextview;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ShowAllSpan extends ClickableSpan {

    private Context context;
    private boolean isPressed = false;
    private OnAllSpanClickListener clickListener;

    public ShowAllSpan(Context context, OnAllSpanClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View widget) {
        // With a null listener a click does nothing.
        if (clickListener != null) {
            clickListener.onClick(widget);
        }
    }


    public void setPressed(boolean isPressed) {
        this.isPressed = isPressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (isPressed) {
            ds.bgColor = context.getResources().getColor(android.R.color.darker_gray);
        } else {
            ds.bgColor = context.getResources().getColor(android.R.color.transparent);
        }
        ds.setColor(context.getResources().getColor(android.R.color.holo_blue_light));
        ds.setUnderlineText(false);
    }
    public interface OnAllSpanClickListener {
        void onClick(View v);
    }
}
