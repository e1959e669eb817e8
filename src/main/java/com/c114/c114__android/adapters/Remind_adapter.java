/*
 * Lists reminder notices in a RecyclerView, each row showing the date, a fixed sender label and
 * the note rendered from HTML. A tap on a row of type "post" opens either a single reply or the
 * whole thread, chosen by its pid, and taps on other types do nothing. Holder bindings are made
 * through ButterKnife, and unbind releases the one binding this adapter last kept.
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
import com.c114.c114__android.RemindReadActivity;
import com.c114.c114__android.beans.RemindBean;
import net.nightwhistler.htmlspanner.HtmlSpanner;

import java.util.List;

public class Remind_adapter extends RecyclerView.Adapter<Remind_adapter.ViewHolder> implements Unbinder {

    private Context mContext;
    private List<RemindBean.ListBean> list;

    /**
     * Written by every ViewHolder constructor and shared by all adapter instances.
     */
    private static Unbinder mUnbinder;

    /**
     * Set in onCreateViewHolder and cleared by unbind.
     */
    private Unbinder mHolderUnbinder;

    public Remind_adapter(Context mContext, List<RemindBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // The list must not be null; there is no empty fallback here.
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RemindBean.ListBean bean = list.get(position);
        holder.tv_time.setText(bean.getDateline());
        holder.tv_user_name.setText("示例社区");

        HtmlSpanner mSpanner = new HtmlSpanner();
        // type must be non-null. For other types the suffix is added by string concatenation,
        // which turns the rendered text into a plain string without its formatting.
        if (bean.getType().equals("post")) {
            holder.tv_user_info.setText(mSpanner.fromHtml(bean.getNote()));
        } else {
            holder.tv_user_info.setText(mSpanner.fromHtml(bean.getNote()) + "(暂时不能点击查看此类详情，请至pc端处理)");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_person_info, parent, false);

        final ViewHolder viewHolder = new ViewHolder(view);
        mHolderUnbinder = mUnbinder;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = viewHolder.getLayoutPosition();
                RemindBean.ListBean bean = list.get(pos);
                // pid must be null or a numeric string, since it is parsed as an integer. For
                // example, pid "12" opens the reply view for tid and pid, pid "0" opens the thread
                // with id set to tid and empty img and type, and a negative pid does nothing.
                if (bean.getType().equals("post") && bean.getPid() != null) {
                    if (Integer.valueOf(bean.getPid()) > 0) {
                        // This call uses the parent's context captured from the local variable,
                        // while the thread branch below uses the adapter's mContext.
                        RemindReadActivity.show(context, bean.getTid(), bean.getPid());
                    } else if (Integer.valueOf(bean.getPid()) == 0) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, FroumShowActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getTid());
                        bundle.putString("img", "");
                        bundle.putString("type", "");
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                }
            }
        });
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.person_user_icon)
        ImageView image_user;

        @BindView(R.id.img_biaozhi_no_read)
        ImageView img_biaozhi;

        @BindView(R.id.c114_listview_item_personal_text)
        TextView tv_user_info;

        @BindView(R.id.personal_listview_item_info)
        TextView tv_time;

        @BindView(R.id.pserson_listview_item_user_name)
        TextView tv_user_name;

        public ViewHolder(View itemView) {
            super(itemView);
            // Overwrites the shared static field; each adapter copies it after creating a holder,
            // so only the last holder created by that adapter is kept for unbind().
            mUnbinder = ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void unbind() {
        // The field is cleared before unbinding, so a second call finds null and returns without
        // error.
        Unbinder unbinder = mHolderUnbinder;
        mHolderUnbinder = null;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
