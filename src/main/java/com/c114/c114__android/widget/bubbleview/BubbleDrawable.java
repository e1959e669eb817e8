/*
 * Builds its geometry from a Builder and draws it as one filled Path: a triangle arrow plus a
 * rounded-rectangle body. The rect given to the Builder is the whole drawing area, arrow included.
 * draw shrinks a copy of it on the arrow's side to get the body and puts the arrow's tip on the
 * original edge. getBounds is not used, so the bubble is drawn where rect says, whatever bounds
 * the drawable is given.
 */
package com.c114.c114__android.widget.bubbleview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** A chat bubble: a rounded box of one colour with an arrow on one side. */
public class BubbleDrawable extends Drawable {

    public enum ArrowLocation {
        LEFT(0), RIGHT(1), TOP(2), BOTTOM(3);

        private final int value;

        ArrowLocation(int value) {
            this.value = value;
        }

        /**
         * Unknown numbers fall back to LEFT: 2 gives TOP, and 7 gives LEFT.
         */
        public static ArrowLocation mapIntToValue(int value) {
            for (ArrowLocation location : values()) {
                if (location.value == value) return location;
            }
            return LEFT;
        }
    }

    public enum BubbleType {
        COLOR
    }

    /**
     * Kept as the caller's own object, not copied, so later changes to that RectF move the bubble.
     * draw works on a copy and never changes it.
     */
    private final RectF rect;
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float arrowWidth;
    private final float angle;
    private final float arrowHeight;
    private final float arrowPosition;
    private final ArrowLocation arrowLocation;
    private final boolean arrowCenter;

    private BubbleDrawable(Builder builder) {
        rect = builder.rect;
        arrowWidth = builder.arrowWidth;
        angle = builder.angle;
        arrowHeight = builder.arrowHeight;
        arrowPosition = builder.arrowPosition;
        // A null location from the builder falls back to LEFT.
        arrowLocation = builder.arrowLocation == null ? ArrowLocation.LEFT : builder.arrowLocation;
        arrowCenter = builder.arrowCenter;
        paint.setColor(builder.bubbleColor);
    }

    @Override
    public void draw(Canvas canvas) {
        path.reset();
        // This copy of rect is shrunk on the arrow side by the arrow's depth. For LEFT and RIGHT
        // the depth is arrowWidth and arrowHeight is the base length; for TOP and BOTTOM it is the
        // other way round.
        RectF box = new RectF(rect);
        float along;
        switch (arrowLocation) {
            case RIGHT:
                box.right -= arrowWidth;
                // Offset of the arrow's base from the body's top: either arrowPosition, or a value
                // that centres the arrow in the body's height.
                along = arrowCenter ? (box.height() - arrowHeight) / 2 : arrowPosition;
                path.moveTo(box.right, box.top + along);
                path.lineTo(rect.right, box.top + along + arrowHeight / 2);
                path.lineTo(box.right, box.top + along + arrowHeight);
                break;
            case TOP:
                box.top += arrowHeight;
                along = arrowCenter ? (box.width() - arrowWidth) / 2 : arrowPosition;
                path.moveTo(box.left + along, box.top);
                path.lineTo(box.left + along + arrowWidth / 2, rect.top);
                path.lineTo(box.left + along + arrowWidth, box.top);
                break;
            case BOTTOM:
                box.bottom -= arrowHeight;
                along = arrowCenter ? (box.width() - arrowWidth) / 2 : arrowPosition;
                path.moveTo(box.left + along, box.bottom);
                path.lineTo(box.left + along + arrowWidth / 2, rect.bottom);
                path.lineTo(box.left + along + arrowWidth, box.bottom);
                break;
            default:
                box.left += arrowWidth;
                // Worked example: rect 0,0,200,100 with the 25 defaults and arrowCenter gives box
                // left 25 and along (100 - 25) / 2 = 37.5. The triangle runs from (25, 37.5) to
                // the tip (0, 50) to (25, 62.5).
                along = arrowCenter ? (box.height() - arrowHeight) / 2 : arrowPosition;
                path.moveTo(box.left, box.top + along);
                path.lineTo(rect.left, box.top + along + arrowHeight / 2);
                path.lineTo(box.left, box.top + along + arrowHeight);
                break;
        }
        // Closes the triangle before the body is added, so the two shapes are separate contours
        // filled by the same paint.
        path.close();
        // angle is used as the corner radius in both directions.
        path.addRoundRect(box, angle, angle, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the area outside the shape is left undrawn, and the
        // colour and setAlpha can make the bubble see-through.
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        /**
         * Defaults are in the same units as rect and apply when the matching setter is not called.
         */
        public static final float DEFAULT_ARROW_WITH = 25;
        public static final float DEFAULT_ARROW_HEIGHT = 25;
        public static final float DEFAULT_ANGLE = 20;
        public static final float DEFAULT_ARROW_POSITION = 50;
        public static final int DEFAULT_BUBBLE_COLOR = Color.RED;

        private RectF rect;
        private float arrowWidth = DEFAULT_ARROW_WITH;
        private float angle = DEFAULT_ANGLE;
        private float arrowHeight = DEFAULT_ARROW_HEIGHT;
        private float arrowPosition = DEFAULT_ARROW_POSITION;
        private int bubbleColor = DEFAULT_BUBBLE_COLOR;
        /**
         * rect has no default and must be set before the drawable is drawn.
         */
        private ArrowLocation arrowLocation = ArrowLocation.LEFT;
        private boolean arrowCenter;

        public Builder rect(RectF rect) {
            this.rect = rect;
            return this;
        }

        public Builder arrowWidth(float arrowWidth) {
            this.arrowWidth = arrowWidth;
            return this;
        }

        public Builder angle(float angle) {
            this.angle = angle;
            return this;
        }

        public Builder arrowHeight(float arrowHeight) {
            this.arrowHeight = arrowHeight;
            return this;
        }

        public Builder arrowPosition(float arrowPosition) {
            this.arrowPosition = arrowPosition;
            return this;
        }

        public Builder bubbleColor(int bubbleColor) {
            this.bubbleColor = bubbleColor;
            return this;
        }

        public Builder arrowLocation(ArrowLocation arrowLocation) {
            this.arrowLocation = arrowLocation;
            return this;
        }

        /**
         * The argument is ignored; the bubble is always filled with bubbleColor.
         */
        public Builder bubbleType(BubbleType bubbleType) {
            return this;
        }

        public Builder arrowCenter(boolean arrowCenter) {
            this.arrowCenter = arrowCenter;
            return this;
        }

        public BubbleDrawable build() {
            return new BubbleDrawable(this);
        }
    }
}
