/*
 * Shows FanBean.ListBean users with name, registration date, fan count and an avatar loaded from
 * the forum base URL. A tap saves the user's avatar URL, id and name through Share_Other and opens
 * OtherUserHomeActivity with that id as "uid". type "1" takes the id from getAttendid() and type
 * "2" from getUserid(). Each holder's binding passes through a static field into this adapter's
 * own list, and unbind releases all of them.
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
import com.c114.c114__android.OtherUserHomeActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.bases.BaseUrlTools;
import com.c114.c114__android.beans.FanBean;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;

import java.util.ArrayList;
import java.util.List;

public class OtherFanAdapter extends RecyclerView.Adapter<OtherFanAdapter.ViewHolder> implements Unbinder {
    private List<FanBean.ListBean> listdata;
    private Context context;
    private String type;
    /**
     * Set by each holder on creation and handed over right away to the creating adapter.
     */
    private static Unbinder mUnbinder;
    /**
     * One binding for each holder this adapter created, in creation order; it grows by one in
     * every onCreateViewHolder.
     */
    private final List<Unbinder> mUnbinders = new ArrayList<>();

    public  OtherFanAdapter(List<FanBean.ListBean> listdata, Context context, String type) {
        this.listdata = listdata;
        this.context = context;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }

    @Override
    public void onBindViewHolder(OtherFanAdapter.ViewHolder holder, int position) {
        FanBean.ListBean data = listdata.get(position);

        holder.text_name.setText(data.getUsername());
        // The date is shown after a fixed prefix, and the fan count likewise.
        holder.text_time.setText("注册" + StringUtils.friendly_time_day(data.getRegdate()));
        holder.text_fannumber.setText("粉丝:" + data.getMindedcount());
        // The avatar is loaded from BaseUrlTools' forum base, while a tap builds the URL it saves
        // from Constant's base.
        String url = BaseUrlTools.baseFroumUrl(context) + data.getAvatar();
        ImageLoader_picasso_Until.loadImage(context, url, holder.img_icon);

    }

    @Override
    public OtherFanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final Context context = parent.getContext();
        View root = LayoutInflater.from(context).inflate(R.layout.item_fan, parent, false);
        final OtherFanAdapter.ViewHolder holder = new OtherFanAdapter.ViewHolder(root);
        // Must follow the holder's construction directly: the constructor has just set the static
        // field, and clearing it leaves it empty for the next holder.
        mUnbinders.add(mUnbinder);
        mUnbinder = null;

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is read at tap time, so it matches the row's current layout place.
                int position = holder.getLayoutPosition();
                FanBean.ListBean data = listdata.get(position);
                String imager = Constant.BASE_FROUMURL1(context) + data.getAvatar();

                // Only "1" and "2" act; for any other type a tap does nothing.
                if (type.equals("1")) {
                    Share_Other.setOther(imager, data.getAttendid(), data.getUsername());
                    Intent intent = new Intent();
                    intent.setClass(context, OtherUserHomeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", data.getAttendid());
                    intent.putExtras(bundle);
                    context.startActivity(intent);

                } else if (type.equals("2")) {
                    Share_Other.setOther(imager, data.getUserid(), data.getUsername());
                    Intent intent = new Intent();
                    intent.setClass(context, OtherUserHomeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", data.getUserid());
                    intent.putExtras(bundle);
                    context.startActivity(intent);

                }


            }
        });
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_fan_fannumber)
        TextView text_fannumber;
        @BindView(R.id.item_fan_regdate)
        TextView text_time;
        @BindView(R.id.item_fan_icon)
        ImageView img_icon;
        @BindView(R.id.item_fan_name)
        TextView text_name;


        public ViewHolder(View itemView) {
            super(itemView);

            // Left in the static field for onCreateViewHolder to collect.
            mUnbinder = ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void unbind() {
        // Releases the views of every holder this adapter created.
        for (Unbinder unbinder : mUnbinders) {
            unbinder.unbind();
        }
        // Clearing stops a second unbind from calling unbind again on the same bindings, which
        // would throw.
        mUnbinders.clear();
    }
}
