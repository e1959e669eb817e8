// Stand-in for the SuperTextView library's CircleImageView (an ImageView drawn inside a circle): only the members this app calls.
package com.allen.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleImageView extends ImageView {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path outside = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        if (w == 0 || h == 0) return;
        // Draw the image into a layer, then erase everything outside the circle.
        int save = canvas.saveLayer(0, 0, w, h, null);
        super.onDraw(canvas);
        float left = getPaddingLeft(), top = getPaddingTop();
        float cw = w - left - getPaddingRight(), ch = h - top - getPaddingBottom();
        outside.reset();
        outside.addCircle(left + cw / 2f, top + ch / 2f, Math.min(cw, ch) / 2f, Path.Direction.CW);
        outside.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(outside, maskPaint);
        canvas.restoreToCount(save);
    }
}
