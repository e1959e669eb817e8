/*
 * Shows a grid of member avatars for one reply, each loaded from the forum base URL plus the
 * member's avatar path. Every cell opens SpportListActivity with the same tid, post id and support
 * value given to the constructor, so the click listener is set once per created view rather than
 * on each bind.
 */
package com.c114.c114__android.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.c114.c114__android.R;
import com.c114.c114__android.SpportListActivity;
import com.c114.c114__android.beans.Readmind_ReplyBean;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;

import java.util.List;

public class GridViewAdapter extends RecyclerView.Adapter<GridViewAdapter.ViewHolder> {
    private Context context;
    private List<Readmind_ReplyBean.RepliesListBean.MemberstrBean> list;
    private String tid;
    private String pid;
    private String support;

    public GridViewAdapter(Context context, List<Readmind_ReplyBean.RepliesListBean.MemberstrBean> list, String tid, String postId, String support) {
        this.context = context;
        this.list = list;
        this.tid = tid;
        this.pid = postId;
        // postId is kept as pid and passed on unchanged, together with tid and support, to
        // SpportListActivity.
        this.support = support;

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Readmind_ReplyBean.RepliesListBean.MemberstrBean item = list.get(position);
        final String iconurl = Constant.BASE_FROUMURL1(context) + item.getAuthor_avatar();
        ImageLoader_picasso_Until.loadImagenews_icon(context, iconurl, holder.imageview);


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_gridview_icon, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        // The listener ignores the row position because every cell leads to the same list. It can
        // be attached at creation because nothing in it depends on the bound item.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpportListActivity.show(context, tid, pid, support);
            }
        });

        return viewHolder;

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageview;

        public ViewHolder(View itemView) {
            super(itemView);
            imageview = itemView.findViewById(R.id.zan_icon_top);
        }
    }
}
