/*
 * Fills each topic row from a SpecialBean item: its title goes in the text view and its img is
 * loaded by ImageLoader_picasso_Until.loadImage1. A tap passes that item's title, img and url to
 * Web_ShowActivity.show with this adapter's context. The item is looked up at tap time from the
 * holder's current layout position, and a null list counts as empty.
 */
package com.c114.c114__android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.c114__android.R;
import com.c114.c114__android.Web_ShowActivity;
import com.c114.c114__android.beans.SpecialBean;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;

import java.util.List;

/** The news topics: each one's picture and title; a tap opens the topic's page. */
public class SpecialAdapter extends RecyclerView.Adapter<SpecialAdapter.ViewHolder> {
    private final Context context;
    private final List<SpecialBean.ListBean> list;

    public SpecialAdapter(Context context, List<SpecialBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's, so the row takes that
        // context's theme.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_topic_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        SpecialBean.ListBean bean = list.get(position);
        holder.title.setText(bean.getTitle());
        ImageLoader_picasso_Until.loadImage1(context, bean.getImg(), holder.image);
        holder.itemView.setOnClickListener(v -> {
            // Looking the item up here, rather than capturing bean, means a rebound holder opens
            // the topic it currently shows.
            SpecialBean.ListBean item = list.get(holder.getLayoutPosition());
            Web_ShowActivity.show(context, item.getTitle(), item.getImg(), item.getUrl());
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_bigpic);
            title = itemView.findViewById(R.id.tv_title_special);
        }
    }
}
