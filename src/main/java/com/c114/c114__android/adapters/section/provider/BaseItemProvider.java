/*
 * Abstract base for one kind of list item: subclasses give a view type number and a layout id, and
 * fill a holder from one data item in convert. The payload, click and long-click hooks do nothing
 * by default, and long-click returns false.
 */
package com.c114.c114__android.adapters.section.provider;

import android.content.Context;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseItemProvider<T, V extends BaseViewHolder> {

    public Context mContext;
    public List<T> mData;

    /**
     * item provider type
     */
    public abstract int viewType();

    /**
     * layout id for this type
     */
    public abstract int layout();

    public abstract void convert(@NonNull final V holder, T data, final int position);

    public void convertPayloads(@NonNull final V helper, final T item, int position, @NonNull List<Object> payloads) {
    }

    public void onClick(V helper, T data, int position) {
    }

    public boolean onLongClick(V helper, T data, int position) {
        return false;
    }

}
