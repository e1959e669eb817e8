/*
 * Feeds a RecyclerView with rows built from a list of BigPicBean.DataBean, choosing one of four
 * row layouts for each item from its column code. getItemViewType maps the code to a type
 * constant. onCreateViewHolder inflates the matching layout and holder and attaches a click
 * listener, and onBindViewHolder fills the holder's views. A DBFunction store created in the
 * constructor records which items were opened. Binding reads that store to recolor read titles,
 * and the click handler writes to it before launching a detail screen, the system browser or an
 * in-app web page.
 */
package com.c114.c114__android.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.NewsShowActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.Web_ShowActivity;
import com.c114.c114__android.beans.BigPicBean;
import com.c114.c114__android.beans.EntityNew;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.c114.c114__android.widget.videoplayer.JzvdStd;

import java.util.List;

/**
 * Implements Unbinder so its owner can release the held view binding and the read-history store
 * with one unbind call.
 */
public class Small_PicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Unbinder{
    private Context mContext;
    private List<BigPicBean.DataBean> list;
    /**
     * Read-history store shared by binding and the click listener. unbind closes it, and neither
     * path should run after that.
     */
    private DBFunction function;
    private int width;
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder. The click
     * handler compares against them again to pick which title to recolor, and it leaves VDIO_TYPE
     * rows unchanged.
     */
    public final static int SMALL_TYPE=1;
    public final static int BIG_TYPE=2;
    public final static int VDIO_TYPE=3;
    public final static int VIDEO_PIC=4;

    /**
     * The list is kept by reference, so later edits by the caller show up in getItemCount and
     * binding.
     */
    public Small_PicAdapter(Context context, List<BigPicBean.DataBean> list,int width) {
        mContext=context;
        this.list=list;
        this.width=width;
        function=new DBFunction(context);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Column codes are compared as strings. For example, column "3544" yields VDIO_TYPE (3),
        // and a code not listed here, such as "100", falls through to SMALL_TYPE.
        if(list.get(position).getColumn().equals("3543")){
            return BIG_TYPE;
        } else  if(list.get(position).getColumn().equals("3542")){
            return SMALL_TYPE;
        }else if(list.get(position).getColumn().equals("3544")){
            return VDIO_TYPE;
        }else if(list.get(position).getColumn().equals("760")){
            return VIDEO_PIC;
        }
        return SMALL_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BigPicBean.DataBean bean=list.get(position);
        // The holder's class follows from the type chosen in getItemViewType, so each branch only
        // touches the views its layout has.
        if(holder instanceof smallViewHolder){
            // An ad value of "0" marks a regular item, and any other value is shown with the ad
            // prefix. Only regular small items get the read or unread title color.
            if(bean.getAd().equals("0")){
                // The read key is the link id plus "001". For example, link id "123" is looked up
                // as "123001", the same key the click handler stores.
                if(function.getitemList(bean.getLinkid()+"001")>0){
                    ((smallViewHolder) holder).title.setTextColor(ContextCompat.getColor(mContext, R.color.timetext));
                }else{
                    ((smallViewHolder) holder).title.setTextColor(ContextCompat.getColor(mContext, R.color.contents_text));
                }
                ((smallViewHolder) holder).title.setText(bean.getTitle());
            }else{
                ColorStateList redColors = ColorStateList.valueOf(Color.RED);
                SpannableStringBuilder style=new SpannableStringBuilder("广告 "+bean.getTitle());
                // The span covers characters 0 to 2, which are only the two prefix characters, not
                // the space or the title. It draws them red at text size 42 and passes a null
                // family, so the font family is left unchanged.
                style.setSpan(new TextAppearanceSpan(null,Typeface.NORMAL,42,redColors, null),0,2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                ((smallViewHolder) holder).title.setText(style);
            }
            // An empty author is shown as the fixed label "NewsDesk".
            String  authorString=bean.getAuthor();
            if(authorString.equals("")){
                authorString="NewsDesk";
            }
            ((smallViewHolder) holder).author.setText(authorString);
            ((smallViewHolder) holder).time.setText(StringUtils.friendly_time3(bean.getDate()));
            ((smallViewHolder) holder).reply.setText(bean.getReplies());
            // A hit count of "0" hides the view-count text with GONE, so it takes no space in the
            // row.
            if(bean.getHits().equals("0")){
                ( (smallViewHolder) holder).view_p.setVisibility(View.GONE);
            }else{
                ( (smallViewHolder) holder).view_p.setVisibility(View.VISIBLE);
                ( (smallViewHolder) holder).view_p.setText(bean.getHits());
            }
            // An empty image string or one specific placeholder address hides the thumbnail. Any
            // other value is loaded into it.
            if(bean.getImg().equals("")||bean.getImg().equals("http://image.newsdesk.example/cover/a0.gif")){
                ((smallViewHolder) holder).smallimage.setVisibility(View.GONE);
            }else{
                ((smallViewHolder) holder).smallimage.setVisibility(View.VISIBLE);
                ImageLoader_picasso_Until.loadImage1(mContext,bean.getImg(), ((smallViewHolder) holder).smallimage);
            }

        }else  if(holder instanceof bigViewHolder){
            // Unlike small rows, big rows are colored before the ad check, so ad titles also show
            // read state. The read color here is timetext1.
            if(function.getitemList(bean.getLinkid()+"001")>0){
                ((bigViewHolder) holder).title1.setTextColor(ContextCompat.getColor(mContext, R.color.timetext1));
            }else{
                ((bigViewHolder) holder).title1.setTextColor(ContextCompat.getColor(mContext, R.color.contents_text));
            }
            if(bean.getAd().equals("0")){
                ((bigViewHolder) holder).title1.setText(bean.getTitle());
            }else{
                ColorStateList redColors = ColorStateList.valueOf(Color.RED);
                SpannableStringBuilder style=new SpannableStringBuilder("广告 "+bean.getTitle());
                style.setSpan(new TextAppearanceSpan(null,Typeface.NORMAL,42,redColors, null),0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                ((bigViewHolder) holder).title1.setText(style);
            }
            String authorString=bean.getAuthor();
            if(authorString.equals("")){
                authorString="NewsDesk";
            }
            ((bigViewHolder) holder).author1.setText(authorString);
            ((bigViewHolder) holder).time1.setText(StringUtils.friendly_time3(bean.getDate()));
            ((bigViewHolder) holder).reply1.setText(bean.getReplies());
            if(bean.getHits().equals("0")){
                ( (bigViewHolder) holder).view_p1.setVisibility(View.GONE);
            }else{
                ( (bigViewHolder) holder).view_p1.setVisibility(View.VISIBLE);
                ( (bigViewHolder) holder).view_p1.setText(bean.getHits());
            }
            // The big image is loaded for every item, with no empty or placeholder check.
            ImageLoader_picasso_Until.loadImage1(mContext,bean.getImg(), ((bigViewHolder) holder).bigimage);
        }else if(holder instanceof videHolder){
            ((videHolder) holder).video.setUp("http://video.sample.example/c6e3dc12a1154626b3476d9bf3bd7266/6b56c5f0dc31428083757a45764763b0-5287d2089db37e62345123a1be272f8b.mp4", "测试");
            ImageLoader_picasso_Until.loadImage1(mContext,"http://p.qpic.cn/videoyun/0/2449_43b6f696980311e59ed467f22794e792_1/640", ((videHolder) holder).video.thumbImageView);
        }else if(holder instanceof videoPicViewHolder){
            // Read state for this row type is looked up by the item's id rather than its link id.
            if(function.getitemList(bean.getId()+"001")>0){
                ((videoPicViewHolder) holder).title.setTextColor(ContextCompat.getColor(mContext, R.color.timetext1));
            }else{
                ((videoPicViewHolder) holder).title.setTextColor(ContextCompat.getColor(mContext, R.color.contents_text));
            }
            if(bean.getAd().equals("0")){
                ((videoPicViewHolder) holder).title.setText(bean.getTitle());
            }else{
                ColorStateList redColors = ColorStateList.valueOf(Color.RED);
                SpannableStringBuilder style=new SpannableStringBuilder("广告 "+bean.getTitle());
                style.setSpan(new TextAppearanceSpan(null,Typeface.NORMAL,42,redColors, null),0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                ((videoPicViewHolder) holder).title.setText(style);
            }
            String  authorString=bean.getAuthor();
            if(authorString.equals("")){
                authorString="NewsDesk";
            }
            ((videoPicViewHolder) holder).author.setText(authorString);
            if(bean.getHits().equals("0")){
                ( (videoPicViewHolder) holder).video_p.setVisibility(View.GONE);
            }else{
                ( (videoPicViewHolder) holder).video_p.setVisibility(View.VISIBLE);
                ( (videoPicViewHolder) holder).video_p.setText(bean.getHits());
            }
            ((videoPicViewHolder) holder).time.setText(StringUtils.friendly_time3(bean.getDate()));
            // The image and its container are hidden or shown together.
            if(bean.getImg().equals("")||bean.getImg().equals("http://image.newsdesk.example/cover/a0.gif")){
                ((videoPicViewHolder) holder).image.setVisibility(View.GONE);
                ((videoPicViewHolder) holder).relatVideo.setVisibility(View.GONE);
            }else{
                ((videoPicViewHolder) holder).relatVideo.setVisibility(View.VISIBLE);
                ((videoPicViewHolder) holder).image.setVisibility(View.VISIBLE);
                ImageLoader_picasso_Until.loadImage1(mContext,bean.getImg(), ((videoPicViewHolder) holder).image);
            }
        }
    }
    /**
     * The annotations list the view ids this holder's binding resolves.
     */
    public static class videoPicViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_video_title)
        TextView title;
        @BindView(R.id.item_video_create_time)
        TextView time;
        @BindView(R.id.item_voideo_name)
        TextView author;
        @BindView(R.id.item_voide_image)
        ImageView image;
        @BindView(R.id.view_text_video)
        TextView video_p;
        @BindView(R.id.relat_img_video)
        RelativeLayout relatVideo;
        public videoPicViewHolder(View itemView) {
            super(itemView);
            // This overwrites the shared munbind, so it holds the binding of whichever holder was
            // created last.
            munbind= ButterKnife.bind(this, itemView);
        }
    }
    public static class bigViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.c114_listview_item_img)
        ImageView bigimage;
        @BindView(R.id.c114_listview_item_title)
        TextView title1;
        @BindView(R.id.c114_listview_item_info_pinlun)
        TextView reply1;
        @BindView(R.id.c114_listview_item_infotime)
        TextView time1;
        @BindView(R.id.c114_listview_item_author)
        TextView author1;
        @BindView(R.id.view_text)
        TextView view_p1;

        public bigViewHolder(View view) {
            super(view);
            munbind=ButterKnife.bind(this, view);
        }
    }
    public static class videHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.jz_video)
        JzvdStd  video;

        public videHolder(View itemView) {
            super(itemView);
            munbind=ButterKnife.bind(this, itemView);

        }
    }

    public static class smallViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_head_image)
        ImageView smallimage;
        @BindView(R.id.item_head_view)
        TextView view_p;
        @BindView(R.id.item_head_title)
        TextView title;
        @BindView(R.id.item_head_replies)
        TextView reply;
        @BindView(R.id.item_head_nickname)
        TextView author;
        @BindView(R.id.item_head_create_time)
        TextView time;

        public smallViewHolder(View  view) {
            super(view);
            munbind=ButterKnife.bind(this, view);
        }
    }

    /**
     * Static, so it is shared by every adapter instance and every holder type.
     */
    private static Unbinder munbind;

    @Override
    public void unbind() {
        // The binding is skipped if no holder was ever created. A second call throws from the
        // binding's own unbind.
        if(munbind!=null){
            munbind.unbind();
        }
        // The store is closed whether or not a binding existed.
        function.CloseDb();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=null;
        RecyclerView.ViewHolder holder=null;
        // The parent's context is used for the colors in the click handler, while activities are
        // started through mContext.
        final Context context=parent.getContext();
        LayoutInflater inflater=LayoutInflater.from(context);
        if(SMALL_TYPE==viewType){
            view= inflater.inflate(R.layout.item_small_pic, parent, false);
            holder=new smallViewHolder(view);
        }else if(BIG_TYPE==viewType){
            view= inflater.inflate(R.layout.item_big_pic_frist_list, parent, false);
            holder=new bigViewHolder(view);
        }else  if(VDIO_TYPE==viewType){
            view=inflater.inflate(R.layout.item_void_list,parent,false);
            holder=new videHolder(view);
        }else  if(VIDEO_PIC==viewType){
            view=inflater.inflate(R.layout.item_smallpic_vido,parent,false);
            holder=new videoPicViewHolder(view);
        }
        // An effectively final copy lets the anonymous listener reach the holder it belongs to.
        final  RecyclerView.ViewHolder finalHolder =holder;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so a recycled holder opens the item it
                // currently shows, not the one it was created for.
                String url=list.get(finalHolder.getLayoutPosition()).getLinkurl();
                String id;
               // A link id of "0" means the item's own id is used. For example, link id "0" with
               // id "57" gives "57", and link id "88" gives "88".
               if(list.get(finalHolder.getLayoutPosition()).getLinkid().equals("0")){
                   id=list.get(finalHolder.getLayoutPosition()).getId();
               }else{
                   id=list.get(finalHolder.getLayoutPosition()).getLinkid();
               }

                // remember the item as read
                if(function.getitemList(id+"001")<=0) {
                    // The record is inserted only when the key is missing, so repeated clicks do
                    // not add duplicate entries. Its key matches the one binding looks up.
                    EntityNew en=new EntityNew();
                    en.setId(id+"001");
                    en.setDate(list.get(finalHolder.getLayoutPosition()).getDate());
                    en.setTitle(list.get(finalHolder.getLayoutPosition()).getTitle());
                    en.setUrl(url);
                    function.Inserclick(en);
                }
                // The title is recolored directly because no rebind happens after the click. Video
                // rows have no title field here, so they are skipped.
                if(SMALL_TYPE==viewType){
                    ((smallViewHolder) finalHolder).title.setTextColor(ContextCompat.getColor(context, R.color.timetext));
                }else  if(BIG_TYPE==viewType){
                    ((bigViewHolder) finalHolder).title1.setTextColor(ContextCompat.getColor(context, R.color.timetext));
                }else if(VIDEO_PIC==viewType){
                    ((videoPicViewHolder) finalHolder).title.setTextColor(ContextCompat.getColor(context, R.color.timetext));
                }
                // An empty URL opens the native article screen instead of a web page.
                if(url.equals("")){
                    Intent intent = new Intent();
                    intent.setClass(mContext, NewsShowActivity.class);
                    Bundle bundle=new Bundle();
                    String linkid = list.get(finalHolder.getLayoutPosition()).getLinkid();
                    // The id extra uses the link id when it is non-null and not "0", otherwise the
                    // item id if it is non-null. When both are absent, no id extra is added.
                    if (linkid!=null&&!linkid.equals("0")){
                        bundle.putString("id",list.get(finalHolder.getLayoutPosition()).getLinkid());
                    }else{
                        if(list.get(finalHolder.getLayoutPosition()).getId()!=null){
                            bundle.putString("id",list.get(finalHolder.getLayoutPosition()).getId());
                        }

                    }
                    // The image string is passed in every case, even when it is empty.
                    bundle.putString("img",list.get(finalHolder.getLayoutPosition()).getImg());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }else {
                    // URLs containing "opentype=browser" go to whatever app handles ACTION_VIEW
                    // for that URI.
                    if(url.contains("opentype=browser")){
                        Intent intent=new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        mContext.startActivity(intent);
                    }else{
                        // Any other URL opens in the in-app web screen with the item's title and
                        // image.
                        String img=list.get(finalHolder.getLayoutPosition()).getImg();
                        String title=list.get(finalHolder.getLayoutPosition()).getTitle();
                        Web_ShowActivity.show(mContext,title,img,url);
                    }
                }
            }
        });
        // The holder comes back with its binding already stored in munbind and its click listener
        // attached.
        return holder;
    }

}
