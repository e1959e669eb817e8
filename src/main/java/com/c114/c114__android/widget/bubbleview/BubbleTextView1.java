/*
 * Draws a rich-text view on top of a colored speech-bubble shape whose arrow can sit on any side.
 * At construction, styled attributes set the arrow size, corner angle, arrow position, color and
 * side. The arrow's width or height is then added to the padding on that side so the text stays
 * clear of it. Every layout pass and every nonzero size change rebuilds the bubble drawable to
 * span the whole view, and onDraw paints it beneath the text.
 */
package com.c114.c114__android.widget.bubbleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.c114.c114__android.R;
import com.c114.common.weight.customview.richtextview.GRichtext;

public class BubbleTextView1 extends GRichtext {
	/**
	 * Null until the first layout or nonzero size change builds it, so onDraw skips it until then.
	 */
	private BubbleDrawable bubbleDrawable;
	private float mArrowWidth, mArrowHeight, mAngle, mArrowPosition;
	private BubbleDrawable.ArrowLocation mArrowLocation;
	private int bubbleColor;
	private boolean mArrowCenter;

	public BubbleTextView1(Context context) {

		super(context);
		initView(null);

	}

	public BubbleTextView1(Context context, AttributeSet attrs) {

		super(context, attrs);
		initView(attrs);
	}

	public BubbleTextView1(Context context, AttributeSet attrs, int defStyle) {

		super(context, attrs, defStyle);
		initView(attrs);
	}

	/**
	 * Without attrs every arrow field keeps its Java default (0, false) and the location takes
	 * the same default as an unset attribute.
	 */
	private void initView(AttributeSet attrs) {

		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs,
					R.styleable.BubbleView);

			// Each getDimension reads the attribute converted to pixels and falls back to the
			// Builder default when the attribute is unset.
			mArrowWidth = a.getDimension(
					R.styleable.BubbleView_arrowWidth,
					BubbleDrawable.Builder.DEFAULT_ARROW_WITH);
			mArrowHeight = a.getDimension(
					R.styleable.BubbleView_arrowHeight,
					BubbleDrawable.Builder.DEFAULT_ARROW_HEIGHT);
			mAngle = a.getDimension(R.styleable.BubbleView_angle,
					BubbleDrawable.Builder.DEFAULT_ANGLE);
			mArrowPosition = a.getDimension(
					R.styleable.BubbleView_arrowPosition,
					BubbleDrawable.Builder.DEFAULT_ARROW_POSITION);
			bubbleColor = a.getColor(R.styleable.BubbleView_bubbleColor,
					BubbleDrawable.Builder.DEFAULT_BUBBLE_COLOR);
			// arrowLocation falls back to 0 when unset; mapIntToValue turns that into the location.
			mArrowLocation = BubbleDrawable.ArrowLocation.mapIntToValue(a
					.getInt(R.styleable.BubbleView_arrowLocation, 0));
			mArrowCenter = a.getBoolean(R.styleable.BubbleView_arrowCenter,
					false);
			// Recycled only after every attribute has been read, because the TypedArray must not
			// be used once it is recycled.
			a.recycle();
		} else {
			mArrowLocation = BubbleDrawable.ArrowLocation.mapIntToValue(0);
		}
		// Must run after mArrowLocation is assigned, since the padding switch reads it; it is
		// reached once per constructor, so the arrow offset is added to the padding only once.
		setUpPadding();
	}

	private void setUp() {

		setUp(getWidth(), getHeight());
	}

	private void setUp(int width, int height) {

		setUp(0, width, 0, height);
	}

	private void setUp(int left, int right, int top, int bottom) {

		// The rectangle covers the view in its own coordinates, so a 200x80 view yields
		// (0,0)-(200,80) regardless of where the view sits in its parent.
		RectF rect = new RectF(left, top, right, bottom);
		bubbleDrawable = new BubbleDrawable.Builder().rect(rect)
				.arrowLocation(mArrowLocation)
				.bubbleType(BubbleDrawable.BubbleType.COLOR).angle(mAngle)
				.arrowHeight(mArrowHeight).arrowWidth(mArrowWidth)
				.bubbleColor(bubbleColor).arrowPosition(mArrowPosition)
				.arrowCenter(mArrowCenter).build();
	}

	private void setUpPadding() {

		int left = getPaddingLeft();
		int right = getPaddingRight();
		int top = getPaddingTop();
		int bottom = getPaddingBottom();
		// Only the arrow's side grows. For example, LEFT with 10px padding and a 12.5px arrow
		// width gives 22, because the compound += narrows the float sum of 22.5 back to int.
		switch (mArrowLocation) {
		case BOTTOM:
			bottom += mArrowHeight;
			break;
		case LEFT:
			left += mArrowWidth;
			break;
		case RIGHT:
			right += mArrowWidth;
			break;
		case TOP:
			top += mArrowHeight;
			break;
		default:
			break;
		}
		setPadding(left, top, right, bottom);
	}

	@Override
	public void layout(int l, int t, int r, int b) {

		super.layout(l, t, r, b);
		// Runs after the superclass has applied the new bounds, so getWidth/getHeight are current
		// and the bubble is rebuilt on every layout pass, not only on size changes.
		setUp();
	}

	// -------------draw--------------

	@Override
	protected void onDraw(Canvas canvas) {
		// The bubble is painted first so the text that super.onDraw draws lands on top of it.
		if (bubbleDrawable != null) {
			bubbleDrawable.draw(canvas);
		}

		super.onDraw(canvas);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {

		super.onSizeChanged(w, h, oldw, oldh);
		// A zero or negative size is skipped, which keeps the previous drawable, or none.
		if (w > 0 && h > 0) {
			setUp(w, h);

		}
	}
}
