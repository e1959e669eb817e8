/*
 * Builds a BaseRecyclerAdapter that shows forum search results in a given row layout. For each
 * item, convert fills title, relative time, author, reply and view counts and loads the author
 * avatar. A row click opens FroumShowActivity with the result's id, image and closed value.
 */
package com.c114.c114__android.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.c114.c114__android.FroumShowActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.beans.FroumBean;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;

import java.util.List;

public class From_search_resultAdapter   {

    public static BaseRecyclerAdapter<FroumBean.ListBean> adapter_search(
                        final Context context, final List<FroumBean.ListBean> list, int layout){
         BaseRecyclerAdapter<FroumBean.ListBean> adapter = new BaseRecyclerAdapter<FroumBean.ListBean>(context,list,layout) {
            @Override
            protected void convert(final BaseViewHolder holder, FroumBean.ListBean item) {
                // The avatar URL is the forum base URL followed by the item's avatar path.
                final String UserIcon= Constant.BASE_FROUMURL1(context)+item.getAuthor_avatar();
                holder.setText(R.id.hot_listview_item_title,item.getTitle());
                holder.setText(R.id.hot_listview_item_info, StringUtils.friendly_time3(item.getDate()));
                holder.setText(R.id.hot_listview_item_user_name,item.getAutohr());
                holder.setText(R.id.hot_listview_item_comment_,item.getReplies());
                // The view count is shown as given, without the number formatting CareAdapter
                // applies.
                holder.setText(R.id.hot_listview_item_view,item.getViews());
                ImageView careusericon=(ImageView)holder.getView(R.id.hot_user_icon);
                ImageLoader_picasso_Until.loadImage(context,UserIcon,careusericon);
                View view = holder.getConvertView();
                // The listener is replaced on each convert call, and it resolves the position at
                // click time, so it reads the bean from the list passed to this method, not the
                // item captured during convert.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position =holder.getLayoutPosition();
                        FroumBean.ListBean bean = list.get(position);
                        Intent intent=new Intent();
                        intent.setClass(context, FroumShowActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("id",bean.getId());
                        bundle.putString("img",bean.getImg());
                        // The "type" extra carries the result's closed value, while CareAdapter
                        // sends an empty string for it.
                        bundle.putString("type",bean.getClosed());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
            }
        };

        return  adapter;
    }
}
