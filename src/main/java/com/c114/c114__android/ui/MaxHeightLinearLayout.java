/*
 * A RelativeLayout that inflates maxheightrealayout into itself and caps its height at the
 * android:maxHeight value from the MaxHeightRecyclerView styleable. With a positive cap, onMeasure
 * replaces the parent's height constraint with AT_MOST that cap. When built in code with only a
 * Context, it neither inflates nor reads a cap.
 */
package com.c114.c114__android.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.c114.c114__android.R;

public class MaxHeightLinearLayout extends RelativeLayout {
    private int mMaxHeight;

    public MaxHeightLinearLayout(Context context) {
        super(context);
    }

    public MaxHeightLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs); initialize( context, attrs);
    }

    public MaxHeightLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle); initialize(context, attrs); }

    private void initialize(Context context, AttributeSet attrs) {
        inflate(context, R.layout.maxheightrealayout, this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Keeps 0 when the attribute is absent.
        mMaxHeight = a.getLayoutDimension(R.styleable.MaxHeightRecyclerView_android_maxHeight, mMaxHeight);
        a.recycle(); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, maxHeight 300 px turns even an EXACTLY 500 spec into AT_MOST 300. A zero
        // cap falls through to the parent's spec, and so do the negative values getLayoutDimension
        // returns for match_parent or wrap_content.
        heightMeasureSpec = mMaxHeight > 0 ?
                MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) :
                heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
