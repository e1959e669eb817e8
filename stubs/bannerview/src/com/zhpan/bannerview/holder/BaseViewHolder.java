// Stand-in for BannerViewPager's page holder (binds one page's data): only the members this app needs.
package com.zhpan.bannerview.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** Shows {@code data}, the page at {@code position} of {@code pageSize} pages. */
    public abstract void bindData(T data, int position, int pageSize);
}
