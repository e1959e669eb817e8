/*
 * Draws the bar with the standard horizontal style, then writes the whole-number percentage in
 * dark grey on top of it, centred both ways.
 */
package com.c114.c114__android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A horizontal progress bar with its percentage written over it. */
public class CustomHorizontalProgresWithNum extends ProgressBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomHorizontalProgresWithNum(Context context) {
        this(context, null);
    }

    public CustomHorizontalProgresWithNum(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division rounds down: progress 37 of max 120 gives 3700 / 120 = 30. A max of 0
        // shows 0% instead of dividing by zero.
        int percent = getMax() == 0 ? 0 : getProgress() * 100 / getMax();
        // This baseline centres the glyphs vertically. Ascent is negative, so with ascent -28,
        // descent 8 and height 40, y = 20 + 10 = 30.
        float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(percent + "%", getWidth() / 2f, y, paint);
    }
}
