/*
 * Feeds a RecyclerView list of rolling news items, picking one of two row layouts per item by how
 * many content images it carries. onCreateViewHolder inflates the layout for the type from
 * getItemViewType and wires a click handler; onBindViewHolder fills the row and, by querying
 * DBFunction with the item id plus "001", shows already-opened items in a different title colour.
 * A click records that key, recolours the title at once and opens NewsShowActivity. Both holder
 * classes store their view binding in one static field, which unbind releases before closing the
 * DBFunction created in the constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.NewsShowActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.beans.EntityNew;
import com.c114.c114__android.beans.Scroll_ListBean;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.tools.DensityUtil;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.c114.c114__android.untils.ScreenWH;

import java.util.List;

/**
 * 滚动新闻适配器
 */
public class Scroll_ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Unbinder {
    /**
     * Backing data, kept as the caller's list; positions in getItemViewType, onBindViewHolder and
     * the click handler all index into it.
     */
    private List<Scroll_ListBean.ListBean> list;
    private Context mContext;
    /**
     * Static, so every adapter instance and both holder types write to the same slot.
     */
    private static Unbinder unbinder;
    /**
     * Click store opened in the constructor, read on each bind and click, closed in unbind.
     */
    private DBFunction dbFunction;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder: ONEPIC
     * selects the small-picture layout, NO_TWOPIC the title-and-images layout.
     */
    public static final int ONEPIC = 1;
    public static final int NO_TWOPIC = 2;



    public Scroll_ListAdapter(Context context, List<Scroll_ListBean.ListBean> list) {
        this.mContext = context;
        this.list = list;
        dbFunction = new DBFunction(mContext);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * @param position
     * @return 当前item类型
     */
    @Override
    public int getItemViewType(int position) {
        // Only the size of the content-image list decides the type. Exactly one image gives
        // ONEPIC, while null, empty, two or more images all end in NO_TWOPIC; a list of three
        // images, for example, skips both inner branches and reaches the final return.
        Scroll_ListBean.ListBean bean = list.get(position);
        if (bean.getContentImg() != null) {
            if (bean.getContentImg().size() > 0) {
                if (bean.getContentImg().size() == 1) {
                    return ONEPIC; //有一张图片
                }else if(bean.getContentImg().size()==2){
                    return NO_TWOPIC;//多张图片
                }

            }
        }
        return NO_TWOPIC; // 无图片或多张图片
    }

    /**
     * @param holder
     * @param position
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The holder's class, fixed at creation by the view type, decides which branch fills it.
        Scroll_ListBean.ListBean Entities_N1 = list.get(position);
        if (holder instanceof ViewHolder) {//多图或没有图片
            // A stored click record under id+"001" marks the item as opened. The colour is set in
            // both branches because a recycled holder otherwise keeps the colour of its previous
            // item.
            if(dbFunction.getitemList(Entities_N1.getId()+"001")>0){
                ((ViewHolder) holder).tv_rolling_title.setTextColor(ContextCompat.getColor(mContext, R.color.timetext));
            }else{
                ((ViewHolder) holder).tv_rolling_title.setTextColor(ContextCompat.getColor(mContext, R.color.content_text_color));
            }
            ((ViewHolder) holder).tv_rolling_title.setText(Entities_N1.getTitle());
            // The image strip is shown only for a non-empty list and hidden otherwise, so a
            // recycled row does not keep images from an earlier item.
            if (Entities_N1.getContentImg() != null) {
                if (Entities_N1.getContentImg().size() > 0) {
                    ((ViewHolder) holder).linenewmoreimage.setVisibility(View.VISIBLE);
                    // Two images sit side by side: the width is half of the screen width minus
                    // 50dp, the height two thirds of that. With a 1080 px screen and
                    // dip2px(mContext, 50) returning 150, w = (1080 - 150) / 2 = 465 and h = 465 *
                    // 2 / 3 = 310.
                    int w = (ScreenWH.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 50)) / 2;
                    int h = w * 2 / 3;
                    int p = DensityUtil.dip2px(mContext, 10);
                    // One LayoutParams object is shared by both image views.
                    LinearLayout.LayoutParams parimage = new LinearLayout.LayoutParams(w, h);
                    ((ViewHolder) holder).newotherimage1.setVisibility(View.GONE);
                    ((ViewHolder) holder).newotherimage2.setVisibility(View.GONE);
                    // Both image views were hidden just before, and imgagenumber reveals one per
                    // URL; only indices 0 and 1 map to a view.
                    for (int i = 0; i < Entities_N1.getContentImg().size(); i++) {
                        // Each raw image path goes through StringUtils.newurl before loading into
                        // the view chosen by its index.
                        String str = StringUtils.newurl(Entities_N1.getContentImg().get(i));
                        ImageLoader_picasso_Until.loadImage1(mContext, str, imgagenumber((ViewHolder) holder, i, parimage));
                    }
                } else {
                    ((ViewHolder) holder).linenewmoreimage.setVisibility(View.GONE);
                }

            } else {
                ((ViewHolder) holder).linenewmoreimage.setVisibility(View.GONE);
            }
            // An empty author is replaced by a fixed default name before display.
            String author=Entities_N1.getAuthor();
            if (author.equals("")) {
                author= "C114";
            }
            ((ViewHolder) holder).tv_rolling_author.setText(author);
            ((ViewHolder) holder).tv_rolling_date.setText(StringUtils.friendly_time3(Entities_N1.getDate()));
            ((ViewHolder) holder).tv_rolling_source.setText(Entities_N1.getSource());

            // The hit count is compared as text; exactly "0" hides the counter, anything else is
            // shown as given.
            if (Entities_N1.getHits().equals("0")) {
                ((ViewHolder) holder).tv_rolling_viewnumber.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).tv_rolling_viewnumber.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tv_rolling_viewnumber.setText(Entities_N1.getHits());
            }
            // Types "1" and "3" get the 原创 (original) label; in the other case the text is cleared
            // and the view hidden so a recycled row drops it.
            if(Entities_N1.getType().equals("1")||Entities_N1.getType().equals("3")){
                ((ViewHolder) holder).tv_yuanchaung.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tv_yuanchaung.setText("原创");
            }else{
                ((ViewHolder) holder).tv_yuanchaung.setVisibility(View.GONE);
                ((ViewHolder) holder).tv_yuanchaung.setText("");
            }
        } else if (holder instanceof smallViewHolder) {//一张小图
            ((smallViewHolder) holder).title.setTextSize(15);
            // Same opened-item check as the multi-image branch, keyed on id+"001".
            if(dbFunction.getitemList(Entities_N1.getId()+"001")>0){
                ((smallViewHolder) holder).title.setTextColor(ContextCompat.getColor(mContext, R.color.timetext));
            }else{
                ((smallViewHolder) holder).title.setTextColor(ContextCompat.getColor(mContext, R.color.content_text_color));
            }
            ((smallViewHolder) holder).title.setText(Entities_N1.getTitle());
            String author=Entities_N1.getAuthor();
            if (author.equals("")) {
                author= "C114";
            }

            ((smallViewHolder) holder).author.setTextSize(10);
            ((smallViewHolder) holder).author.setText(author);
            ((smallViewHolder) holder).time.setText(StringUtils.friendly_time3(Entities_N1.getDate()));
            ((smallViewHolder) holder).reply.setText(Entities_N1.getReplies());
            // Hits are shown unless the string is exactly "0".
            if (Entities_N1.getHits().equals("0")) {
                ((smallViewHolder) holder).view_p.setVisibility(View.GONE);
            } else {
                ((smallViewHolder) holder).view_p.setVisibility(View.VISIBLE);
                ((smallViewHolder) holder).view_p.setText(Entities_N1.getHits());
            }
            // The thumbnail is resized and loaded only when exactly one image is present, which is
            // the same condition that selects this holder type in getItemViewType.
            if (null != Entities_N1.getContentImg()&&Entities_N1.getContentImg().size()==1) {
                ((smallViewHolder) holder).smallimage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The thumbnail takes a third of the screen width minus 24dp, at 4:3. With 1080 px
                // and dip2px(mContext, 24) returning 72, w = (1080 - 72) / 3 = 336 and h = 336 * 3
                // / 4 = 252; p becomes the top, right and bottom margin.
                int w = (ScreenWH.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 24)) / 3;
                int h = w * 3 / 4;
                LinearLayout.LayoutParams parimage = new LinearLayout.LayoutParams(w, h);
                int p = DensityUtil.dip2px(mContext, 10);
                parimage.setMargins(0, p, p, p);

                ((smallViewHolder) holder).smallimage.setLayoutParams(parimage);
                String urlstr = StringUtils.newurl(Entities_N1.getContentImg().get(0));
                // An empty URL or one particular fixed cover-image URL hides the thumbnail instead
                // of loading it.
                if (urlstr.equals("") || urlstr.equals("http://image.c114.com.cn/cover/a0.gif")) {
                    ((smallViewHolder) holder).smallimage.setVisibility(View.GONE);
                } else {
                    ((smallViewHolder) holder).smallimage.setVisibility(View.VISIBLE);
                    ImageLoader_picasso_Until.loadImage1(mContext, urlstr, ((smallViewHolder) holder).smallimage);
                }
            }
            // Same original-label rule as the multi-image branch, cleared for other types.
            if(Entities_N1.getType().equals("1")||Entities_N1.getType().equals("3")){
                ((smallViewHolder) holder).yuanchuang.setVisibility(View.VISIBLE);
                ((smallViewHolder) holder).yuanchuang.setText("原创");
            }else{
                ((smallViewHolder) holder).yuanchuang.setVisibility(View.GONE);
                ((smallViewHolder) holder).yuanchuang.setText("");
            }
        }

    }

    /**
     * @param parent
     * @param viewType
     * @return 创建ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // The parent's context serves both inflation and the ONEPIC title colour in the click
        // handler.
        final Context context = parent.getContext();
        View view = null;
        RecyclerView.ViewHolder viewHolder = null;
        // getItemViewType returns only ONEPIC or NO_TWOPIC, so one case assigns view and
        // viewHolder before they are used below.
        switch (viewType) {
            case NO_TWOPIC: //多图
                view = LayoutInflater.from(context).inflate(R.layout.item_scroll_list, parent, false);
                viewHolder=new ViewHolder(view);
                break;
            case ONEPIC://一张图片
                view = LayoutInflater.from(context).inflate(R.layout.item_small_pic, parent, false);
                viewHolder=new smallViewHolder(view);
                break;
        }
        // Final copy so the anonymous click listener can reach the holder.
        final  RecyclerView.ViewHolder finalHolder=viewHolder;

        view.setOnClickListener(new View.OnClickListener() {//点击跳转
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read at click time, so the id is that of the item the
                // holder shows now, not of the one it was created for.
                String id = list.get(finalHolder.getLayoutPosition()).getId();

                // A click record is inserted once per key; its id carries the same "001" suffix
                // that onBindViewHolder checks, and its url is left empty.
                if(dbFunction.getitemList(id+"001")<=0){
                    EntityNew en = new EntityNew();
                    en.setId(id+"001");
                    en.setTitle(list.get(finalHolder.getLayoutPosition()).getTitle());
                    en.setUrl("");
                    en.setDate(list.get(finalHolder.getLayoutPosition()).getDate());
                    dbFunction.Inserclick(en);
                }


                // viewType was captured at creation and matches the holder's class, so the cast
                // reaches the right title view. The colour changes directly so the row looks
                // opened before any rebind.
                if (viewType == NO_TWOPIC) {//多图或没有图片
                    ((ViewHolder) finalHolder).tv_rolling_title.setTextColor(ContextCompat.getColor(mContext, R.color.timetext));
                } else if (viewType == ONEPIC) { //1小图
                    ((smallViewHolder) finalHolder).title.setTextColor(ContextCompat.getColor(context, R.color.timetext));
                }
                Intent intent = new Intent();
                intent.setClass(mContext, NewsShowActivity.class);
                Bundle bundle = new Bundle();
                // A linkid other than null or "0" takes priority as the id passed on. Otherwise
                // the item's own id is used, and if that is null too, no id extra is put.
                String linkid=list.get(finalHolder.getLayoutPosition()).getLinkid();
                if(linkid!=null&&!linkid.equals("0")){
                    bundle.putString("id",linkid);
                }else {
                    if(list.get(finalHolder.getLayoutPosition()).getId()!=null){
                        bundle.putString("id",list.get(finalHolder.getLayoutPosition()).getId());
                    }
                }
                // The item image goes under "img" whichever id was chosen.
                bundle.putString("img",list.get(finalHolder.getLayoutPosition()).getImg());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        return viewHolder;
    }

    /**
     * 绑定图片；
     *
     * @param viewHolder
     * @param number     第几个
     * @param params
     * @return
     */
    private ImageView imgagenumber(ViewHolder viewHolder, int number, LinearLayout.LayoutParams params) {
        // Maps image index 0 and 1 to the two image views, applying the shared size and making the
        // view visible; any other index returns null.
        switch (number) {
            case 0:
                viewHolder.newotherimage1.setLayoutParams(params);
                viewHolder.newotherimage1.setVisibility(View.VISIBLE);
                return viewHolder.newotherimage1;
            case 1:
                viewHolder.newotherimage2.setLayoutParams(params);
                viewHolder.newotherimage2.setVisibility(View.VISIBLE);
                return viewHolder.newotherimage2;
        }
        return null;
    }

    /**
     * 解绑
     */
    @Override
    public void unbind() {
        // Unbinds only the last-created holder's binding through the shared static field; skipped
        // if no holder was ever created or the binding was already released.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Closes the DBFunction opened in the constructor; onBindViewHolder and the click handler
        // both use it, so this call belongs at the end of the adapter's use.
        dbFunction.CloseDb();
    }

    /**
     * Holder for the title-and-images layout; ButterKnife.bind fills its annotated fields from the
     * matching ViewBinding class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_rollingnews_date)
        TextView tv_rolling_date;
        @BindView(R.id.item_rollingnews_author)
        TextView tv_rolling_author;
        @BindView(R.id.text_yuanchuang)
        TextView tv_yuanchaung;
        @BindView(R.id.item_rollingnews_title)
        TextView tv_rolling_title;
        @BindView(R.id.item_rollingnews_viewnumber)
        TextView tv_rolling_viewnumber;
        @BindView(R.id.item_rollingnews_source)
        TextView tv_rolling_source;
        @BindView(R.id.new_other_image1)
        ImageView newotherimage1;
        @BindView(R.id.new_other_image2)
        ImageView newotherimage2;
        @BindView(R.id.line_new_moreimage)
        LinearLayout linenewmoreimage;

        public ViewHolder(View view) {
            super(view);
            // A static nested class writing the adapter's static field; each new holder of either
            // type replaces the stored binding.
            unbinder = ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the one-thumbnail layout used by ONEPIC rows.
     */
    public static class smallViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_head_image)
        ImageView smallimage;
        @BindView(R.id.item_head_view)
        TextView view_p;
        @BindView(R.id.item_head_create_time)
        TextView time;
        @BindView(R.id.item_head_replies)
        TextView reply;
        @BindView(R.id.item_head_title)
        TextView title;
        @BindView(R.id.text_yuanchuang_pic)
        TextView yuanchuang;

        @BindView(R.id.item_head_nickname)
        TextView author;

        public smallViewHolder(View v) {

            super(v);
            unbinder = ButterKnife.bind(this, v);
        }
    }
}
