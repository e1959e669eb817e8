/*
 * Lists forum threads with badges, thumbnails and author details, and opens a thread or the
 * author's profile on tap. onBindViewHolder fills a row from a ListBean and colours the title by
 * whether the thread id plus "003" is already recorded in the local click table. The row click
 * listener created in onCreateViewHolder inserts that record if it is absent, greys the title at
 * once and starts the thread screen. Binding and clicks share the DBFunction opened in the
 * constructor, which unbind closes together with the last holder's view bindings.
 */
package com.c114.c114__android.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.c114.c114__android.ACache.Share_Other;
import com.c114.c114__android.FroumShowActivity;
import com.c114.c114__android.OtherUserHomeActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.beans.EntityNew;
import com.c114.c114__android.beans.FrounmListBean;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.media.ImageGalleryActivity;
import com.c114.c114__android.tools.DensityUtil;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.c114.c114__android.untils.ScreenWH;

import java.util.List;

public class BusFroumListAdapter extends RecyclerView.Adapter<BusFroumListAdapter.ViewHolder> implements Unbinder {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hot_user_icon)
        ImageView hot_user_icon;
        @BindView(R.id.hot_listview_item_user_name)
        TextView hot_user_name;
        @BindView(R.id.hot_listview_item_title)
        TextView hot_title;
        @BindView(R.id.hot_listview_item_info)
        TextView hot_date;
        @BindView(R.id.hot_listview_item_view)
        TextView hot_views;
        @BindView(R.id.hot_listview_item_comment_)
        TextView hot_reply;
        @BindView(R.id.image_tui)
        ImageView imagetui;
        @BindView(R.id.image_suo)
        ImageView imagesuo;
        @BindView(R.id.image_yuan)
        ImageView imageyuan;

        @BindView(R.id.threeeimage_line_hor)
        LinearLayout img_line;
        @BindView(R.id.threeimage1)
        ImageView threeimage1;
        @BindView(R.id.threeimage2)
        ImageView threeimage2;
        @BindView(R.id.threeimage3)
        ImageView threeimage3;

        public ViewHolder(View view) {
            super(view);
            // Each construction replaces the static binder that unbind later releases.
            mUnbinder = ButterKnife.bind(this, view);
        }
    }

    private List<FrounmListBean.ListBean> list;
    private static Unbinder mUnbinder;
    private Context mContext;
    /**
     * Opened in the constructor and closed only in unbind; binding and row clicks both query it.
     */
    private DBFunction dbFunction;

    public BusFroumListAdapter(Context context,List<FrounmListBean.ListBean> list) {
        this.mContext = context;
        this.list = list;
        dbFunction=new DBFunction(context);
    }
    /**
     * ClipDrawable levels run from 0 to 10000, so a level of 2000 shows one fifth of the
     * background; the cast fails if that background is not a ClipDrawable.
     */
    private void imageLevel(final ViewHolder holder, int i) {//设置图片的显示区域
        switch (i) {
            case 0:
                ClipDrawable drawable1 = (ClipDrawable) holder.threeimage1.getBackground();
                drawable1.setLevel(2000);
                break;
            case 1:
                ClipDrawable drawable2 = (ClipDrawable) holder.threeimage2.getBackground();
                drawable2.setLevel(2000);
                break;
            case 2:
                ClipDrawable drawable3 = (ClipDrawable) holder.threeimage3.getBackground();
                drawable3.setLevel(2000);
                break;
        }
    }
    private void imageShow(String img) {
        ImageGalleryActivity.show(mContext, img);
    }
    /**
     * Maps a thumbnail index to one of the three ImageViews, then sizes it and shows it; index 3
     * or higher returns null and changes no view.
     */
    private ImageView imgagenumber(ViewHolder holder, int i, LinearLayout.LayoutParams layoutParams) {

        switch (i) {
            case 0:
                holder.threeimage1.setLayoutParams(layoutParams);
                holder.threeimage1.setVisibility(View.VISIBLE);
                return holder.threeimage1;
            case 1:
                holder.threeimage2.setLayoutParams(layoutParams);
                holder.threeimage2.setVisibility(View.VISIBLE);
                return holder.threeimage2;
            case 2:
                holder.threeimage3.setLayoutParams(layoutParams);
                holder.threeimage3.setVisibility(View.VISIBLE);
                return holder.threeimage3;
            default:
                return null;
        }
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final FrounmListBean.ListBean bean = list.get(position);
        try {
            // Each flag is a string: "1" shows the badge and loads its icon, "0" or null hides it,
            // and any other value leaves the visibility unchanged.
            if (bean.getIs_recommend()==null){
                holder.imagetui.setVisibility(View.GONE);
            }else {
                if (bean.getIs_recommend().equals("1")) {
                    holder.imagetui.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(R.mipmap.ic_label_recommend).into(holder.imagetui);
                } else if (bean.getIs_recommend().equals("0")) {
                    holder.imagetui.setVisibility(View.GONE);
                }
            }
                if (bean.getClosed()== null) {
                    holder.imagesuo.setVisibility(View.GONE);
                } else {
                    if (bean.getClosed().equals("1")) {//关闭
                        holder.imagesuo.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(R.mipmap.lock).into(holder.imagesuo);
                    } else if (bean.getClosed().equals("0")) {//未关闭
                        holder.imagesuo.setVisibility(View.GONE);
                    }
                }
            if (bean.getIs_original()==null){
                holder.imageyuan.setVisibility(View.GONE);
            }else {
                if (bean.getIs_original().equals("1")){
                    holder.imageyuan.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(R.mipmap.ic_label_originate).into(holder.imageyuan);
                }else if(bean.getIs_original().equals("0")){
                    holder.imageyuan.setVisibility(View.GONE);
                }

            }
        }catch (Exception e){
            e.printStackTrace();
            holder.imagetui.setVisibility(View.GONE);
        }
        // The suffix "003" matches the forum code that the history adapter recognises, so visit
        // records made here use the same key format.
        String contentid=bean.getId()+"003";
        // A count above zero means the thread has been opened before, so its title is drawn in the
        // muted time-text colour.
        if (dbFunction.getitemList(contentid)>0){
            holder.hot_title.setTextColor(ContextCompat.getColor(mContext,R.color.timetext));
        }else {
            holder.hot_title.setTextColor(ContextCompat.getColor(mContext,R.color.content_text_color));
        }
        holder.hot_title.setText(bean.getTitle());
        holder.hot_date.setText(StringUtils.friendly_time3(bean.getDate()));
        holder.hot_user_name.setText(bean.getAutohr());
        holder.hot_reply.setText(bean.getReplies());
        holder.hot_views.setText(StringUtils.getNumber(bean.getViews()));
        String img=bean.getAttachmentimg();
        // An empty attachment string hides the thumbnail strip; otherwise the string is split on
        // commas, so "a.jpg,b.jpg" gives two entries.
        if (img.length()>0){
            holder.img_line.setVisibility(View.VISIBLE);
            String[] imgs=img.split(",");
            // Thumbnails are square and measure 7/24 of the screen width minus 34dp; on a 1080px
            // screen where 34dp is 102px, that is (1080 - 102) * 7 / 24 = 285px after integer
            // division.
            int width = (ScreenWH.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 34)) * 7 / 24;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
            // All three thumbnails are hidden first because the holder may be recycled; the loop
            // then shows one per image entry.
            holder.threeimage1.setVisibility(View.GONE);
            holder.threeimage2.setVisibility(View.GONE);
            holder.threeimage3.setVisibility(View.GONE);
            for (int i=0;i<imgs.length;i++){
                ImageLoader_picasso_Until.loadImage1(mContext, imgs[i], imgagenumber(holder, i,layoutParams));
            }
        }else {
            holder.img_line.setVisibility(View.GONE);
        }
        // The bean carries only the avatar path, which is appended to the forum base url to form
        // the full address.
        String url= Constant.BASE_FROUMURL1(mContext)+bean.getAuthor_avatar();
        ImageLoader_picasso_Until.loadImagenews_icon(mContext, url, holder.hot_user_icon);
        // The avatar url is saved along with the author so the profile screen can show it.
        //设置用户头像跳转到用户页面
        holder.hot_user_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Share_Other.setOther(url,bean.getAuthorid(),bean.getAutohr());
                Intent intent = new Intent();
                intent.setClass(mContext, OtherUserHomeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("uid", bean.getAuthorid());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_listview_hot, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because the holder may have been rebound to
                // another row since it was created.
                int position = viewHolder.getLayoutPosition();
                FrounmListBean.ListBean bean = list.get(position);
                // A visit record is inserted only when none exists, so repeated clicks on the same
                // thread add no duplicates.
                if (dbFunction.getitemList(bean.getId()+"003")>0){}else {
                    EntityNew en=new EntityNew();
                    en.setId(bean.getId()+"003");
                    en.setTitle(bean.getTitle());
                    en.setUrl("");
                    en.setDate(bean.getDate());
                    dbFunction.Inserclick(en);
                }
                // Setting the colour directly gives immediate visited feedback without rebinding
                // the row.
                viewHolder.hot_title.setTextColor(ContextCompat.getColor(mContext,R.color.timetext));
                Intent intent1 = new Intent();
                intent1.setClass(mContext,FroumShowActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                // The closed flag is passed as the type extra, and img falls back to an empty
                // string when the bean has none.
                bundle.putString("type",bean.getClosed());
                if (bean.getImg()!=null){
                    bundle.putString("img",bean.getImg());
                }else {
                    bundle.putString("img","");
                }
                intent1.putExtras(bundle);
                mContext.startActivity(intent1);
            }
        });
        return viewHolder;
    }

    @Override
    public void unbind() {
        // Releases the view bindings of the last-created holder, then closes the database shared
        // by binding and click handling.
        mUnbinder.unbind();
        dbFunction.CloseDb();
    }
}
