/*
 * Shows a list of posts in a RecyclerView where each row takes its date and subject from the post
 * bean, but every row takes its user name and avatar from Share_Other, so all rows show the same
 * person. onCreateViewHolder inflates item_person_info, binds the row views through ButterKnife
 * and attaches a click listener that opens FroumShowActivity for the clicked post's tid. The list
 * is stored by reference, so the caller's later changes to it show on the next bind. unbind
 * releases the binding held in the static mUnbinder.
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

import com.c114.c114__android.ACache.Share_Other;
import com.c114.c114__android.FroumShowActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.beans.Other_PostBean;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;

import java.util.List;

public class Other_PostListAdapter extends RecyclerView.Adapter<Other_PostListAdapter.ViewHolder> implements Unbinder {
    private Context mContext;
    /**
     * Static, so it is shared by every adapter instance; each ViewHolder constructor overwrites
     * it, so it holds the binding of the most recently created holder.
     */
    private static  Unbinder mUnbinder;
    private List<Other_PostBean.ListBean> listdata;

    public Other_PostListAdapter(Context mContext, List<Other_PostBean.ListBean> listdata){
        this.mContext=mContext;
        this.listdata=listdata;
    }
    public static  class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.c114_listview_item_personal_text)
        TextView tv_user_info;
        @BindView(R.id.person_user_icon)
        ImageView image_user;
        @BindView(R.id.img_biaozhi_no_read)
        ImageView img_biaozhi;
        @BindView(R.id.personal_listview_item_info)
        TextView tv_time;
        @BindView(R.id.pserson_listview_item_user_name)
        TextView tv_user_name;
        public ViewHolder(View itemview){
            super(itemview);
            mUnbinder=ButterKnife.bind(this,itemview);
        }
    }

    @Override
    public int getItemCount() {
        // listdata must be non-null; a null list throws here.
        return listdata.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Other_PostBean.ListBean bean=listdata.get(position);
        holder.tv_time.setText(bean.getDateline());
        holder.tv_user_info.setText(bean.getSubject());
        holder.tv_user_name.setText(Share_Other.getOthernames());
        String imgurl = Share_Other.getimgurl();
        ImageLoader_picasso_Until.loadImage(mContext, imgurl, holder.image_user);
        // The unread marker is hidden on every row of this list.
        holder.img_biaozhi.setVisibility(View.GONE);
    }

    @Override
    public Other_PostListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        final View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_person_info,parent,false);
        final ViewHolder viewHolder=new ViewHolder(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at creation, because one
                // holder is reused for many rows as the list scrolls.
                int position=viewHolder.getLayoutPosition();
                Other_PostBean.ListBean bean = listdata.get(position);
                Intent intent=new Intent();
                intent.setClass(mContext, FroumShowActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("id",bean.getTid());
                // The "img" and "type" extras are sent as empty strings.
                bundle.putString("img","");
                bundle.putString("type","");
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        return  viewHolder;
    }

    @Override
    public void unbind() {
        // Before any ViewHolder is created mUnbinder is null, and this call throws
        // NullPointerException.
        mUnbinder.unbind();
    }
}
