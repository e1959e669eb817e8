/*
 * Gives lists a vertical linear layout, with or without grey divider lines between the rows.
 */
package com.c114.c114__android.untils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.c114__android.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

/** The lists' common settings. */
public class RecylviewShuxing {

    /** A vertical list with a thin line between the rows. */
    public static void RecycleStyle1(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Decorations add up: calling this twice on one view draws two dividers in each gap, so
        // call it once per list. The divider's thickness comes from a dimension resource,
        // converted to whole pixels.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.divider_grey)
                .size(context.getResources().getDimensionPixelSize(R.dimen.divider_height0))
                .build());
    }

    /** A vertical list without lines, as messages are shown. */
    public static void RecycleStylemessage(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }
}
