/*
 * Shows a RecyclerView list of followed forum threads with subject, author, time, reply and view
 * counts and avatar, and marks threads as read. A thread counts as read when DBFunction holds a
 * record under its id plus "003". Binding looks that record up to pick the title colour, and a row
 * click writes it before opening FroumShowActivity. An avatar click instead stores the author
 * through Share_Other and opens OtherUserHomeActivity.
 */
package com.c114.c114__android.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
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
import com.c114.c114__android.OtherUserHomeActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.beans.CareList;
import com.c114.c114__android.beans.EntityNew;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;

import java.util.List;

public  class CareAdapter extends RecyclerView.Adapter<CareAdapter.ViewHolder> implements Unbinder{
    private Context mContext;
    private List<CareList.ListBean> list ;
    private DBFunction dbFunction;

    public CareAdapter(Context context, List<CareList.ListBean> list){
        this.mContext=context;
        this.list=list;
        dbFunction =new DBFunction(context);
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    @Override
    public void onBindViewHolder(ViewHolder  holder, int position) {
        final CareList.ListBean bean =list.get(position);
        // The avatar URL is the forum base URL followed by the bean's avatar path; the same string
        // is built again below for image loading.
        final String UserIcon=Constant.BASE_FROUMURL1(mContext)+bean.getAvatar();
        holder.title_tv.setText(bean.getSubject());
        // The key appends "003" to the thread id, so thread 123 is looked up as "123003"; the
        // click handler writes the same key, so both places must stay in step.
        int readCount = dbFunction.getitemList(bean.getTid()+"003");
        // readCount大于0代表 itemid表里存在，已阅读
        if(readCount>0){
            // Both branches set a colour because a recycled holder would otherwise keep the colour
            // of the row it showed before.
            holder.title_tv.setTextColor(ContextCompat.getColor(mContext,R.color.timetext));
        }else{
            holder.title_tv.setTextColor(ContextCompat.getColor(mContext,R.color.content_text_color));
        }
        holder.name.setText(bean.getAuthor());
        holder.time.setText(StringUtils.friendly_time3(bean.getDateline()));
        holder.comment.setText(bean.getReplies());
        holder.view_tv.setText(StringUtils.getNumber(bean.getViews()));

        String iconurl= Constant.BASE_FROUMURL1(mContext)+bean.getAvatar();
        ImageLoader_picasso_Until.loadImage(mContext,iconurl,holder.careusericon);

        // The listener is set again on every bind so it captures the bean of the row now shown,
        // not of an earlier row this holder displayed.
        holder.careusericon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Share_Other.setOther(UserIcon,bean.getAuthorid(),bean.getAuthor());
                Intent intent=new Intent();
                intent.setClass(mContext,OtherUserHomeActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("uid",bean.getAuthorid());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });



    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_listview_care, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);

        // Set once per holder, this listener cannot capture a bean, so it reads the holder's
        // current position at click time and fetches the bean from the list then.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position =viewHolder.getLayoutPosition();
                CareList.ListBean bean = list.get(position);
                int readCount = dbFunction.getitemList(bean.getTid()+"003");
                // A record is written only when none exists yet, so repeated clicks on one thread
                // add no further rows.
                if (readCount <= 0){
                    EntityNew en=new EntityNew();
                    en.setId(bean.getTid()+"003");
                    en.setTitle(bean.getSubject());
                    en.setUrl("");
                    en.setDate(bean.getDateline());
                    dbFunction.Inserclick(en);
                }
                // The title is recoloured at once, since the row is not rebound after the click.
                viewHolder.title_tv.setTextColor(ContextCompat.getColor(mContext,R.color.timetext));
                Intent intent=new Intent();
                intent.setClass(mContext, FroumShowActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("id",bean.getTid());
                // Empty image and type extras are passed here.
                bundle.putString("img","");
                bundle.putString("type","");
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        return viewHolder;
    }

    /**
     * Static, so one slot is shared by every adapter and holder; each ViewHolder constructor
     * replaces it with its own binding.
     */
    private static Unbinder munbind;
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.care_listview_item_comment_)
        TextView comment;
        @BindView(R.id.care_user_icon)
        ImageView careusericon;
        @BindView(R.id.care_listview_item_title)
        TextView title_tv;
        @BindView(R.id.care_listview_item_info)
        TextView time;
        @BindView(R.id.care_listview_item_user_name)
        TextView name;
        @BindView(R.id.care_listview_item_view)
        TextView view_tv;
        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills the @BindView fields from the inflated row view.
            munbind=ButterKnife.bind(this,view);
        }

    }

    /**
     * Unbinds resources bound to the view.
     */
    @Override
    public void unbind() {
        // Releases only the binding last stored in munbind, which belongs to the most recently
        // created ViewHolder.
        munbind.unbind();
    }
}
