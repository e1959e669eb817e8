/*
 * Lists saved EntityNew entries with title, date and image, and reacts to taps and long presses
 * according to type. A tap opens NewsShowActivity for "news" or TagEndShowActivity for "tagend",
 * passing the entry's id and image URL. A long press builds a DialogTishi whose sure() deletes the
 * entry through DBFunction. After a successful delete, a fresh News_Collect_Adapter is installed
 * on the same RecyclerView instead of this one being updated.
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

import com.c114.c114__android.NewsShowActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.TagEndShowActivity;
import com.c114.c114__android.beans.EntityNew;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.c114.c114__android.widget.DialogTishi;

import java.util.List;

public class News_Collect_Adapter extends RecyclerView.Adapter<News_Collect_Adapter.ViewHolder> implements Unbinder {

    /**
     * Static, so it is shared by all instances; each ViewHolder constructor overwrites it, and
     * only the binding of the most recently created holder is kept.
     */
    private static Unbinder mUnbinder;
    private Context mContent;
    private List<EntityNew> list;
    private DBFunction dbFunction;
    /**
     * Holds the replacement adapter built after a delete.
     */
    private News_Collect_Adapter adapter;
    RecyclerView newsCollectionXrlist;
    /**
     * Chooses both the target activity and the table to delete from: "news" or "tagend"; any other
     * value makes taps and confirmed deletes do nothing.
     */
    private String type;

    /**
     * Keeps the caller's list itself, so removals in the tagend branch change that same list.
     */
    public News_Collect_Adapter(Context context, List<EntityNew> list, DBFunction dbFunction, RecyclerView xrlist, String type) {

        this.mContent = context;
        this.list = list;
        this.dbFunction = dbFunction;
        this.newsCollectionXrlist = xrlist;
        this.type = type;


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(News_Collect_Adapter.ViewHolder holder, int position) {
        EntityNew entityNew = list.get(position);
        holder.tv_title.setText(entityNew.getTitle());
        holder.tv_date.setText(entityNew.getDate());

        // The URL must be non-null; an empty string only hides the image view.
        if (entityNew.getUrl().equals("")) {
            holder.img_news.setVisibility(View.GONE);
        } else {
            // The view is hidden here too, and the URL is then handed to the image loader.
            holder.img_news.setVisibility(View.GONE);
            ImageLoader_picasso_Until.loadImage1(mContent, entityNew.getUrl(), holder.img_news);
        }
    }

    @Override
    public News_Collect_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        View itemview = LayoutInflater.from(context).inflate(R.layout.item_news_collect, parent, false);
        final ViewHolder holder = new ViewHolder(itemview);
        itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read when the tap happens, so it matches the row's current place in
                // the layout.
                final int pos = holder.getLayoutPosition();
                    if(type.equals("news")){

                        Intent intent = new Intent();
                        intent.setClass(mContent, NewsShowActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", list.get(pos).getId());
                        bundle.putString("img", list.get(pos).getUrl());
                        intent.putExtras(bundle);
                        mContent.startActivity(intent);
                    }else if(type.equals("tagend")){
                        Intent intent = new Intent();
                        intent.setClass(context, TagEndShowActivity.class);
                        Bundle bundle = new Bundle();
                        // Reads the layout position again, which gives the same index as pos
                        // above.
                        bundle.putString("id", list.get(holder.getLayoutPosition()).getId());
                        bundle.putString("img", list.get(holder.getLayoutPosition()).getUrl());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }


            }
        });
        itemview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                new DialogTishi(3,mContent){
                    @Override
                    public void sure() {
                        boolean deles;
                        // The position is read when sure() runs, not when the long press started.
                        final int pos = holder.getLayoutPosition();
                        if(type.equals("news")){
                            deles = dbFunction.DeletenNews(list.get(pos).getId());
                            if (deles) {
                                ToastTools.toast("删除成功");
                                // For news the list is reloaded from the database, so it shows
                                // exactly what remains stored.
                                list = dbFunction.queryNews();
                                // A new adapter replaces this one on the RecyclerView, and the
                                // list is drawn again from scratch.
                                adapter = new News_Collect_Adapter(mContent, list, dbFunction, newsCollectionXrlist,"news");
                                newsCollectionXrlist.setAdapter(adapter);
                            }
                        }else if(type.equals("tagend")){
                            deles = dbFunction.DeletenTagend(list.get(pos).getId());
                            if (deles) {
                                ToastTools.toast("删除成功");
                                // The tagend branch drops the deleted entry from the current list
                                // instead of reloading from the database.
                                list.remove(pos);
                                adapter = new News_Collect_Adapter(mContent, list, dbFunction, newsCollectionXrlist,"tagend");
                                newsCollectionXrlist.setAdapter(adapter);
                            }
                        }
                    }
                };

                // Returning true consumes the long press, so the tap listener does not also fire.
                return true;
            }
        });
        return holder;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_newscollect_title)
        TextView tv_title;
        @BindView(R.id.item_newscollect_image)
        ImageView img_news;
        @BindView(R.id.item_newscollection_create_time)
        TextView tv_date;

        /**
         * Binding through ButterKnife fills the annotated fields and stores the returned Unbinder
         * in the shared static field.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mUnbinder = ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void unbind() {
        // Skipped if no ViewHolder was ever created or the binding was already released.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
