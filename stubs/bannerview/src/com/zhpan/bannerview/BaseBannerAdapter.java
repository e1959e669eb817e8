// Stand-in for BannerViewPager's adapter (inflates and binds pages for a ViewPager2): only the members this app needs.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhpan.bannerview.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {

    private final List<T> data = new ArrayList<>();

    /** The layout of one page. */
    public abstract int getLayoutId(int viewType);

    /** Wraps an inflated page layout in its holder. */
    public abstract VH createViewHolder(@NonNull View itemView, int viewType);

    void setData(List<T> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 needs every page to fill it.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return createViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bindData(data.get(position), position, data.size());
    }

    @Override
    public int getItemCount() {
        // Returns the real page count, where the library's adapter reports a far larger count in
        // loop mode so that paging never ends.
        return data.size();
    }
}
