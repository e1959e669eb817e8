/*
 * Lists hot forum posts, showing each post's title, friendly date, author, reply count, formatted
 * view count and avatar. Tapping a row opens FroumShowActivity with the post's id, image and
 * closed flag. ButterKnife fills the ViewHolder fields, and the adapter's unbind() releases
 * whichever binding the shared static munbinder holds.
 */
package com.c114.c114__android.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.FroumShowActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.beans.FroumBean;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;

import java.util.List;

public class HotPostListAdapter extends RecyclerView.Adapter<HotPostListAdapter.ViewHolder> implements Unbinder {
    private Context mContext;
    private List<FroumBean.ListBean> list;
    /**
     * Static and overwritten by every ViewHolder constructor, so it holds only the binding of the
     * most recently created holder and is shared by all instances of this adapter.
     */
    private static Unbinder munbinder;

    public HotPostListAdapter(Context mContext, List<FroumBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FroumBean.ListBean item = list.get(position);
        holder.hot_title.setText(item.getTitle());
        holder.hot_date.setText(StringUtils.friendly_time3(item.getDate()));
        holder.hot_user_name.setText(item.getAutohr());
        holder.hot_reply.setText(item.getReplies());
        // View counts go through StringUtils.getNumber while replies are shown as given. The
        // avatar path is relative to the forum base URL.
        holder.hot_views.setText(StringUtils.getNumber(item.getViews()));
        String icon_url = Constant.BASE_FROUMURL1(mContext) + item.getAuthor_avatar();
        ImageLoader_picasso_Until.loadImage(mContext, icon_url, holder.hot_user_icon);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_listview_hot, parent, false);
        final ViewHolder viewHolder = new ViewHolder(item_view);
        item_view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The position is read at click time because the holder is rebound to different
                // items as the list scrolls.
                int position = viewHolder.getLayoutPosition();
                FroumBean.ListBean item = list.get(position);

                Intent intent=new Intent();
                intent.setClass(mContext, FroumShowActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("id",item.getId());
                bundle.putString("img",item.getImg());
                // The "type" extra carries the post's closed value.
                bundle.putString("type",item.getClosed());
                intent.putExtras(bundle);
                mContext.startActivity(intent);

            }
        });

        return viewHolder;
    }

    @Override
    public void unbind() {
        // Unbinds only what munbinder last stored; bindings of other holders are left as they are.
        munbinder.unbind();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hot_user_icon)
        ImageView hot_user_icon;
        @BindView(R.id.hot_listview_item_title)
        TextView hot_title;
        @BindView(R.id.hot_listview_item_comment_)
        TextView hot_reply;
        @BindView(R.id.hot_listview_item_user_name)
        TextView hot_user_name;
        @BindView(R.id.hot_listview_item_info)
        TextView hot_date;
        @BindView(R.id.hot_listview_item_view)
        TextView hot_views;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each new holder replaces the static munbinder with its own binding.
            munbinder = ButterKnife.bind(this, itemView);
        }
    }
}
