/*
 * Defines the page contract for MZBannerView: createView is called first, then onBind with the
 * page's position and item.
 */
package com.c114.c114__android.widget.banner.holder;

import android.content.Context;
import android.view.View;

/** One page of an MZBannerView: makes the page's view, then shows an item in it. */
public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
