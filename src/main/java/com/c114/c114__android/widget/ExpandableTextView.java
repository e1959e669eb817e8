/*
 * Adapts the base folding text view for the list adapters. Both constructors point mTv at the
 * base's mContentTextView, and the three-argument setText passes only the text on.
 */
package com.c114.c114__android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;

import com.c114.common.weight.customview.richtextview.GRichtext;

/**
 * The folding rich text of the reply lists (ui.ExpandableTextView), in the form the list adapters
 * use: mTv is its text view, and setText takes the list's fold states and the row.
 */
public class ExpandableTextView extends com.c114.c114__android.ui.ExpandableTextView {
    public GRichtext mTv;

    public ExpandableTextView(Context context) {
        super(context);
        mTv = mContentTextView;
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTv = mContentTextView;
    }

    /** The row's text. The fold states are not kept per row: each shown row starts folded. */
    public void setText(CharSequence text, SparseBooleanArray collapsedStatus, int position) {
        // collapsedStatus and position are not read, so any fold state a caller keeps in the array
        // has no effect here.
        setText(text);
    }
}
