/*
 * Builds the list adapter for users who liked a post, using the given row layout. Each row shows
 * the user's avatar, name and like time. Tapping a row first stores that user through
 * Share_Other.setOther and then opens OtherUserHomeActivity with the uid in the extras.
 */
package com.c114.c114__android.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.c114.c114__android.ACache.Share_Other;
import com.c114.c114__android.OtherUserHomeActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.beans.SupportShowBean;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;

import java.util.List;

public class AdapterSupportList {
    public static BaseRecyclerAdapter<SupportShowBean.ListBean> adapterSupport(final Context context, List<SupportShowBean.ListBean> list, int res_id){
        // res_id is the row layout; convert runs for each item as its row is bound.
        BaseRecyclerAdapter<SupportShowBean.ListBean> adapter = new BaseRecyclerAdapter<SupportShowBean.ListBean>(context,list,res_id) {
            @Override
            protected void convert(BaseViewHolder holder, final SupportShowBean.ListBean entity) {
                ImageView imageView = (ImageView) holder.getView(R.id.img_zan_icon_list);
                // The avatar path is joined to the forum base URL; the same full URL is also
                // stored as that user's image when the row is tapped.
                final String imgurl = Constant.BASE_FROUMURL1(context) + entity.getAvatar();
                ImageLoader_picasso_Until.loadImagenews_icon(context, imgurl, imageView);
                holder.setText(R.id.text_name_zan_list,entity.getUsername());
                holder.setText(R.id.zan_time,entity.getDateline());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Written before the activity starts, so Share_Other's getters return this
                        // user's image, uid and name from then on.
                        Share_Other.setOther(imgurl, entity.getUid(), entity.getUsername());
                        Intent intent = new Intent();
                        intent.setClass(context, OtherUserHomeActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("uid", entity.getUid());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });

            }
        };
        return adapter;
    }
}
