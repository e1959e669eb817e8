/*
 * Binds each reply bean to a row of the person-info layout, showing its subject and dateline,
 * while the name and avatar come from Share_Other and so are the same on every row. A tap reads
 * the bean at the row's current position and starts FroumShowActivity with the bean's tid as the
 * id extra and empty img and type extras. A null list gives a count of zero.
 */
package com.c114.c114__android.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.c114__android.ACache.Share_Other;
import com.c114.c114__android.FroumShowActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.beans.Other_backBean;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;

import java.util.List;

/** A user's replies: the thread replied to, the reply and its time; a tap opens the thread. */
public class Other_backListAdapter extends RecyclerView.Adapter<Other_backListAdapter.ViewHolder> {
    private final Context mContext;
    private final List<Other_backBean.ListBean> listdata;

    public Other_backListAdapter(Context mContext, List<Other_backBean.ListBean> listdata) {
        this.mContext = mContext;
        this.listdata = listdata;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_person_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        Other_backBean.ListBean bean = listdata.get(position);
        holder.tvUserInfo.setText(bean.getSubject());
        holder.tvTime.setText(bean.getDateline());
        holder.tvUserName.setText(Share_Other.getOthernames());
        ImageLoader_picasso_Until.loadImage(mContext, Share_Other.getimgurl(), holder.imageUser);
        // This list never shows the layout's marker image; it is hidden on every bind.
        holder.imgBiaozhi.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, not captured at bind, so a row moved or
            // rebound since then still opens the thread it now shows.
            Other_backBean.ListBean item = listdata.get(holder.getLayoutPosition());
            Intent intent = new Intent(mContext, FroumShowActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getTid());
            // The opened activity gets empty strings, not missing extras, for img and type.
            bundle.putString("img", "");
            bundle.putString("type", "");
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the list can be set up before data arrives, and
        // RecyclerView then never calls onBindViewHolder.
        return listdata == null ? 0 : listdata.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvUserInfo;
        final ImageView imageUser;
        final ImageView imgBiaozhi;
        final TextView tvTime;
        final TextView tvUserName;

        ViewHolder(View itemView) {
            super(itemView);
            tvUserInfo = itemView.findViewById(R.id.c114_listview_item_personal_text);
            imageUser = itemView.findViewById(R.id.person_user_icon);
            imgBiaozhi = itemView.findViewById(R.id.img_biaozhi_no_read);
            tvTime = itemView.findViewById(R.id.personal_listview_item_info);
            tvUserName = itemView.findViewById(R.id.pserson_listview_item_user_name);
        }
    }
}
