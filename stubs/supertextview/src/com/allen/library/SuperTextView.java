// Stand-in for the SuperTextView library (a row view with a left text): only the members this app calls.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {

    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }

    private final TextView leftView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library's SuperTextView, which takes its texts and icons from layout attributes,
     * this stub reads none of them, so only setLeftString sets the text.
     */
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        leftView = new TextView(context);
        addView(leftView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public SuperTextView setLeftString(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public SuperTextView setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        setOnClickListener(listener == null ? null : v -> listener.onClickListener(this));
        return this;
    }
}
