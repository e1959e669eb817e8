/*
 * Extends the platform linear layout manager and changes only whether the list scrolls vertically.
 */
package com.c114.c114__android.Helpers;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** A vertical list laid out in full inside a scrolling page, which scrolls it. */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
