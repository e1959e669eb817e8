/*
 * Draws four concentric outline circles, centred in the view, in white at low alpha with a one-dp
 * stroke.
 */
package com.c114.c114__android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The user page's header background: faint orbits around the avatar's place. */
public class SolarSystemView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SolarSystemView(Context context) {
        this(context, null);
    }

    public SolarSystemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.argb(60, 255, 255, 255));
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Radii are step, 2·step, 3·step and 4·step, so the largest reaches half the longer side.
        // A 400 by 200 view gives step 50 and radii 50 to 200, touching the left and right edges.
        float step = Math.max(getWidth(), getHeight()) / 8f;
        for (int i = 1; i <= 4; i++) canvas.drawCircle(cx, cy, step * i, paint);
    }
}
