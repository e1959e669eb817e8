/*
 * Binds a sectioned RecyclerView list of video entries. Section headers go through convertHeader,
 * and each body row goes through convert according to the numeric item type registered in the
 * constructor. Types 1 and 3 share one binding of title, state badge, small play icon and
 * thumbnail. Type 2 is a large-picture row with source, hit count and date, and type 4 is a blank
 * spacer with nothing to bind. Every body row reads its data from the NfvBean.ListBean held by its
 * SectionMultipleItem, and implementing LoadMoreModule lets the library's paging support attach to
 * this adapter.
 */
package com.c114.c114__android.adapters;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.c114.c114__android.R;
import com.c114.c114__android.beans.NfvBean;
import com.c114.c114__android.beans.SectionMultipleItem;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.c114.common.weight.LiveTag.ZLoadingView;
import com.c114.common.weight.LiveTag.Z_TYPE;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SectionMultipleItemAdapter extends BaseSectionQuickAdapter<SectionMultipleItem, BaseViewHolder> implements LoadMoreModule {

    /**
     * The base class receives layoutResId as the section header layout. Body layouts are chosen by
     * the item type each SectionMultipleItem reports, using the four type-to-layout pairs
     * registered below.
     */
    public SectionMultipleItemAdapter(int layoutResId, List<SectionMultipleItem> data) {
        super(layoutResId, data);
        addItemType(1, R.layout.item_video_recommd_1);
        addItemType(3, R.layout.item_video_recommd_2);
        addItemType(4, R.layout.item_video_line_null);//空白条目
        addItemType(2, R.layout.item_video_big_pic);//图片条目
        // Registers the header's more view for child clicks, so a child click listener set on this
        // adapter receives taps on it; convertHeader decides per header whether it is shown.
        addChildClickViewIds(R.id.more);
    }

    @Override
    protected void convertHeader(@NonNull BaseViewHolder helper, @NonNull SectionMultipleItem item) {
        helper.setText(R.id.header, item.header);
        helper.setVisible(R.id.more, item.isMore());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SectionMultipleItem item) {
        // The switch uses the row's view type, not its list position.
        final int viewType = holder.getItemViewType();
        NfvBean.ListBean listBean;
        // Type 4 has no case, so spacer rows are left exactly as their layout inflates them.
        switch (viewType) {
            case 1:
                // Body rows of types 1 to 3 expect getListBean to be set, because its title,
                // state, link and image are read without checks.
                listBean = item.getListBean();
                holder.setText(R.id.video_two_title, listBean.getTitle());
                ZLoadingView tvState_two = holder.getView(R.id.tv_state);
                String up2 = listBean.getState();

                // State codes: 0 hides the badge and stops its animation, 1 shows an animated
                // badge on red, and 2 and 3 show a still badge on the title colour, each with its
                // own label. Visibility and the animation flag are set again for each code because
                // holders are reused across rows.
                if (up2.equals("0")) {
                    tvState_two.setVisibility(View.GONE);
                    tvState_two.setLoadingBuilder(Z_TYPE.CHART_RECT, false);
                }
                if (up2.equals("1")) {
                    tvState_two.setVisibility(View.VISIBLE);
                    tvState_two.setLoadingBuilder(Z_TYPE.CHART_RECT, true);//动画
                    tvState_two.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red));
                    tvState_two.setText("直播");
                }
                if (up2.equals("2")) {
                    tvState_two.setVisibility(View.VISIBLE);
                    tvState_two.setLoadingBuilder(Z_TYPE.CHART_RECT, false);
                    tvState_two.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.titleclor));
                    tvState_two.setText("预告");
                }
                if (up2.equals("3")) {
                    tvState_two.setVisibility(View.VISIBLE);
                    tvState_two.setLoadingBuilder(Z_TYPE.CHART_RECT, false);
                    tvState_two.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.titleclor));
                    tvState_two.setText("回放");
                }

                ImageView iv1 = holder.getView(R.id.img_play_but_small);
                // An empty link URL shows the small play icon, and any non-empty link hides it.
                if (listBean.getLinkurl().equals("")) {
                    iv1.setVisibility(View.VISIBLE);
                } else {
                    iv1.setVisibility(View.GONE);
                }
                ImageView iv2 = holder.getView(R.id.item_two_img);
                // The thumbnail is loaded only when the image URL is non-empty and differs from
                // one fixed cover URL. Either of those two values hides the view instead, and no
                // load is started.
                if (!listBean.getImg().equals("") &&
                        !listBean.getImg().equals("http://image.media-portal.example/cover/a0.gif")) {
                    iv2.setVisibility(View.VISIBLE);
                    ImageLoader_picasso_Until.loadImage1(getContext(), listBean.getImg(), iv2);
                } else {
                    iv2.setVisibility(View.GONE);
                }
                break;
            // This case uses the same image and play-icon rules as types 1 and 3, written with the
            // test inverted: hide on an empty or fixed cover URL, and load otherwise.
            case 2://图片条目
                listBean = item.getListBean();
                ImageView iv3 = holder.getView(R.id.img_video_pic);
                if (listBean.getImg().equals("") ||
                        listBean.getImg().equals("http://image.media-portal.example/cover/a0.gif")) {
                    iv3.setVisibility(View.GONE);
                } else {
                    iv3.setVisibility(View.VISIBLE);
                    ImageLoader_picasso_Until.loadImage1(getContext(), listBean.getImg(), iv3);
                }
                ImageView iv4 = holder.getView(R.id.img_play_but);
                if (listBean.getLinkurl().equals("")) {
                    iv4.setVisibility(View.VISIBLE);
                } else {
                    iv4.setVisibility(View.GONE);
                }

                holder.setText(R.id.title_tv_play, listBean.getTitle());
                holder.setText(R.id.play_author, listBean.getSource());
                TextView see = holder.getView(R.id.play_see);
                // A hit count of exactly "0" hides the counter. Any other string is shown as
                // given, so "12" appears as 12.
                if (listBean.getHits().equals("0")) {
                    see.setVisibility(View.GONE);
                } else {
                    see.setVisibility(View.VISIBLE);
                    see.setText(listBean.getHits());
                }
                // The raw date string is passed through StringUtils.friendly_time3 before display
                // rather than shown directly.
                holder.setText(R.id.play_time, StringUtils.friendly_time3(listBean.getDate()));

                break;
            // Type 3 binds the same view ids with the same rules as type 1, and only its layout
            // differs. The two branches must be edited together to keep both row kinds alike.
            case 3:
                listBean = item.getListBean();
                holder.setText(R.id.video_two_title, listBean.getTitle());
                ZLoadingView tvState_three = holder.getView(R.id.tv_state);
                String up3 = listBean.getState();

                if (up3.equals("0")) {
                    tvState_three.setVisibility(View.GONE);
                    tvState_three.setLoadingBuilder(Z_TYPE.CHART_RECT, false);
                }
                if (up3.equals("1")) {
                    tvState_three.setVisibility(View.VISIBLE);
                    tvState_three.setLoadingBuilder(Z_TYPE.CHART_RECT, true);//动画
                    tvState_three.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red));
                    tvState_three.setText("直播");
                }
                if (up3.equals("2")) {
                    tvState_three.setVisibility(View.VISIBLE);
                    tvState_three.setLoadingBuilder(Z_TYPE.CHART_RECT, false);
                    tvState_three.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.titleclor));
                    tvState_three.setText("预告");
                }

                if (up3.equals("3")) {
                    tvState_three.setVisibility(View.VISIBLE);
                    tvState_three.setLoadingBuilder(Z_TYPE.CHART_RECT, false);
                    tvState_three.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.titleclor));
                    tvState_three.setText("回放");
                }
                ImageView iv11 = holder.getView(R.id.img_play_but_small);
                if (listBean.getLinkurl().equals("")) {
                    iv11.setVisibility(View.VISIBLE);
                } else {
                    iv11.setVisibility(View.GONE);
                }
                ImageView iv22 = holder.getView(R.id.item_two_img);
                if (!listBean.getImg().equals("") &&
                        !listBean.getImg().equals("http://image.media-portal.example/cover/a0.gif")) {
                    iv22.setVisibility(View.VISIBLE);
                    ImageLoader_picasso_Until.loadImage1(getContext(), listBean.getImg(), iv22);
                } else {
                    iv22.setVisibility(View.GONE);
                }
                break;
        }
    }
}
