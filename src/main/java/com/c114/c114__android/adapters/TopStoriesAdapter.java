/*
 * Supplies the pages of an infinite carousel from BigPicBean.DataBean items, each showing an image
 * and a title. getView reuses a page view through a ViewHolder kept in the view's tag and rebinds
 * it for the requested position. A click opens NewsShowActivity by id when the item has no link
 * URL, the system browser when the URL contains "opentype=browser", and Web_ShowActivity
 * otherwise.
 */
package com.c114.c114__android.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.c114.c114__android.NewsShowActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.Web_ShowActivity;
import com.c114.c114__android.beans.BigPicBean;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.zanlabs.widget.infiniteviewpager.InfinitePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TopStoriesAdapter extends InfinitePagerAdapter {

    public interface textHeightInterface {
        void textheight(int pos, List listheight, int size);
    }
    private textHeightInterface textHeightInterface;
    private Context mContext;
    private List<BigPicBean.DataBean> mToplist;
    private List listheight;

    public TopStoriesAdapter(Context context, List<BigPicBean.DataBean> toplists) {
        this.mContext = context;
        this.mToplist = toplists;
        listheight = new ArrayList();
    }

    public int getItemCount() {
        // A null list is treated as zero pages.
        return mToplist == null ? 0 : mToplist.size();
    }

    public textHeightInterface getTextHeightInterface() {
        return textHeightInterface;
    }

    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only a fresh view is inflated and looked up; a reused view takes its holder back from
        // the tag.
        if (view == null) {
            //整个item的布局创建
            view = LayoutInflater.from(mContext).inflate(R.layout.item_top_story, viewGroup, false);
            //暂存ViewHolder
            viewHolder = new ViewHolder();
            //这个布局中包含的TextView图片轮播
            viewHolder.ivImage = (ImageView) view.findViewById(R.id.iv_top_story);
            viewHolder.tvTitle = (TextView) view.findViewById(R.id.tv_top_story_title);
            //把ViewHolder设置到view的tag组件中
            view.setTag(viewHolder);

        } else {
            //读取tag中内容
            viewHolder = (ViewHolder) view.getTag();
        }
        //根据当前位置数据赋值到当前的item元件中
        BigPicBean.DataBean DataBean = mToplist.get(position);
        //获取当前的图片地址
        String fileName = DataBean.getImg();

        // With an empty address nothing is loaded, so a reused view keeps the image it showed
        // before.
        if (!"".equals(fileName)) {
            ImageLoader_picasso_Until.loadImageTop(mContext, fileName, viewHolder.ivImage);
        }
        viewHolder.tvTitle.setText(DataBean.getTitle());
        // 维护item点击事件
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the item through the captured position; getLinkurl() must be non-null.
                if (mToplist.get(position).getLinkurl().equals("")) {//判断链接地址是否为空
                    Intent intent = new Intent();
                    intent.setClass(mContext, NewsShowActivity.class);
                    Bundle bundle = new Bundle();
                    String lindid = mToplist.get(position).getLinkid();
                    // A link id of null or "0" falls back to the item's own id, and no "id" extra
                    // is sent if that is null too. For example, linkid "0" with id "55" sends
                    // "55", while linkid "77" sends "77".
                    if (lindid == null || lindid.equals("0")) {
                        if (mToplist.get(position).getId() != null) {
                            bundle.putString("id", mToplist.get(position).getId());
                        }
                    } else {
                        bundle.putString("id", mToplist.get(position).getLinkid());
                    }
                    bundle.putString("img", mToplist.get(position).getImg());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else {
                    String url = mToplist.get(position).getLinkurl();
                    // Hands the URL to any app handling ACTION_VIEW, usually the browser.
                    if (url.contains("opentype=browser")) {
                        Intent intent1 = new Intent();
                        intent1.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(url);
                        intent1.setData(content_url);
                        mContext.startActivity(intent1);

                    } else {
                        // Otherwise the URL opens in the in-app web screen with the item's title
                        // and image.
                        String img = mToplist.get(position).getImg();
                        String title = mToplist.get(position).getTitle();
                        Web_ShowActivity.show(mContext, title, img, url);
                    }
                }
            }
        });
        return view;
    }

    class ViewHolder {
        ImageView ivImage;
        TextView tvTitle;
    }

    public void setTextHeightInterface(TopStoriesAdapter.textHeightInterface textHeightInterface) {
        this.textHeightInterface = textHeightInterface;
    }
}
