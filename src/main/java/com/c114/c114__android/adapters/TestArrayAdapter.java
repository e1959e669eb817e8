package com.c114.c114__android.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

/** The drop-down choosers' rows: the given texts, one per line. */
public class TestArrayAdapter extends ArrayAdapter<String> {

    public TestArrayAdapter(Context context, String[] items) {
        super(context, android.R.layout.simple_dropdown_item_1line, items);
    }
}
