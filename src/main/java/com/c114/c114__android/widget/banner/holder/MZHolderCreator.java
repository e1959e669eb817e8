/*
 * Supplies MZBannerView with a new holder each time a page is built.
 */
package com.c114.c114__android.widget.banner.holder;

/** Makes a new holder for each page of an MZBannerView. */
public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
