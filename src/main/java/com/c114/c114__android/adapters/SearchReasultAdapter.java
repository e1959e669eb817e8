/*
 * Lists forum search results in a RecyclerView using one row layout. onBindViewHolder fills the
 * title, a friendly date, the author, replies, a formatted view count and an avatar loaded from a
 * base URL plus the item's avatar path. A click listener set in onCreateViewHolder opens
 * FroumShowActivity with the item's id, image and closed value. Each holder stores its ButterKnife
 * binding in one static field that unbind releases.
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

public class SearchReasultAdapter extends RecyclerView.Adapter<SearchReasultAdapter.NormalViewHolder> implements Unbinder {
    private Context mContext;
    /**
     * Kept as the caller's list; holder positions index straight into it.
     */
    private List<FroumBean.ListBean> list;
    /**
     * Static and overwritten by every NormalViewHolder constructor, so it holds the latest
     * holder's binding only.
     */
    private static Unbinder munbinder;

    public SearchReasultAdapter(Context mContext, List<FroumBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onBindViewHolder(NormalViewHolder viewHolder, int position) {
        FroumBean.ListBean b = list.get(position);
        viewHolder.hot_title.setText(b.getTitle());
        viewHolder.hot_date.setText(StringUtils.friendly_time3(b.getDate()));
        viewHolder.hot_user_name.setText(b.getAutohr());
        viewHolder.hot_reply.setText(b.getReplies());
        // Views go through StringUtils.getNumber before display, while replies are shown as given.
        viewHolder.hot_views.setText(StringUtils.getNumber(b.getViews()));
        // The avatar URL is the Constant.BASE_FROUMURL1 base with the item's avatar path appended
        // directly.
        String url = Constant.BASE_FROUMURL1(mContext) + b.getAuthor_avatar();
        ImageLoader_picasso_Until.loadImage(mContext, url, viewHolder.hot_user_icon);

    }

    @Override
    public NormalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_listview_hot, parent, false);
        final NormalViewHolder normalViewHolder = new NormalViewHolder(view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read when clicked, so the listener follows whichever item the
                // recycled holder now shows.
                int position = normalViewHolder.getLayoutPosition();
                FroumBean.ListBean bean = list.get(position);
                Intent intent = new Intent();
                intent.setClass(mContext, FroumShowActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                bundle.putString("img", bean.getImg());
                // The closed value is passed on under the key "type".
                bundle.putString("type", bean.getClosed());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        return normalViewHolder;
    }

    @Override
    public void unbind() {
        // Releases only the binding last written to munbinder.
        munbinder.unbind();
    }

    public static class NormalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hot_listview_item_user_name)
        TextView hot_user_name;
        @BindView(R.id.hot_listview_item_comment_)
        TextView hot_reply;
        @BindView(R.id.hot_user_icon)
        ImageView hot_user_icon;
        @BindView(R.id.hot_listview_item_view)
        TextView hot_views;
        @BindView(R.id.hot_listview_item_info)
        TextView hot_date;
        @BindView(R.id.hot_listview_item_title)
        TextView hot_title;

        public NormalViewHolder(View itemView) {
            super(itemView);
            munbinder = ButterKnife.bind(this, itemView);
        }
    }
}
