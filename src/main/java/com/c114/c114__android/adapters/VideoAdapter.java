/*
 * Shows video news entries in a RecyclerView and opens the one the user taps. Each row greys its
 * title when the local database already holds a click record under the entry id with "001"
 * appended. Tapping a row writes that record if it is absent. It then opens an in-app article
 * screen, an external browser or an in-app web page, chosen by the link URL. The adapter opens a
 * DBFunction in its constructor and closes it in unbind(). Holders bind through ButterKnife and
 * keep only the latest binding, in one static field shared by all holders and adapters.
 */
package com.c114.c114__android.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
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
import com.c114.c114__android.beans.EntityNew;
import com.c114.c114__android.beans.NfvBean;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> implements Unbinder {

    /**
     * Backing data, kept by reference; getItemCount reads its size directly.
     */
    private List<NfvBean.ListBean> list;
    private Context mContext;
    private DBFunction dbFunction;
    public VideoAdapter(Context context, List<NfvBean.ListBean> list) {
        this.mContext = context;
        this.list = list;
        // Opened here for the adapter's whole life and closed in unbind().
        dbFunction = new DBFunction(mContext);

    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NfvBean.ListBean bean = list.get(position);

        // The click key is the id plus "001" and must match the key written in the click handler;
        // for example, id "123" is looked up as "123001".
        if (dbFunction.getitemList(bean.getId() + "001") > 0) {
            holder.title.setTextColor(ContextCompat.getColor(mContext, R.color.timetext));
        } else {
            holder.title.setTextColor(ContextCompat.getColor(mContext, R.color.content_text_color));
        }
        holder.title.setText(bean.getTitle());

        String author = bean.getAuthor();
        // An empty author is replaced by a fixed fallback name.
        if (author.equals("")) {
            author = "NewsPortal";
        }
        holder.author.setText(author);

        // Only the exact string "0" hides the view count; any other value is shown as it is.
        if (bean.getHits().equals("0")) {
            holder.view_p.setVisibility(View.GONE);
        } else {
            holder.view_p.setVisibility(View.VISIBLE);
            holder.view_p.setText(bean.getHits());
        }

        holder.time.setText(StringUtils.friendly_time3(bean.getDate()));

        // An empty image URL or this one placeholder URL hides both the image and its container.
        if (bean.getImg().equals("") || bean.getImg().equals("http://image.media-portal.example/cover/a0.gif")) {
            holder.image.setVisibility(View.GONE);
            holder.relatVideo.setVisibility(View.GONE);

        } else {
            // Both views are made visible again here because a recycled holder may have been
            // hidden for an earlier row without an image.
            holder.relatVideo.setVisibility(View.VISIBLE);

            holder.image.setVisibility(View.VISIBLE);
            ImageLoader_picasso_Until.loadImage1(mContext,bean.getImg(),holder.image);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Context context = parent.getContext();

        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_smallpic_vido, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        // The listener is set once per holder, when it is created. It reads getLayoutPosition at
        // click time, so it follows whichever entry the holder currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = list.get(viewHolder.getLayoutPosition()).getId();
                String linkurl = list.get(viewHolder.getLayoutPosition()).getLinkurl();

                // Only the first click inserts a record. The title is greyed at once, without
                // waiting for a rebind.
                if (dbFunction.getitemList(id+"001") <= 0) {
                    EntityNew en = new EntityNew();
                    en.setTitle(list.get(viewHolder.getLayoutPosition()).getTitle());
                    en.setId(id + "001");
                    en.setUrl("");
                    en.setDate(list.get(viewHolder.getLayoutPosition()).getDate());
                    dbFunction.Inserclick(en);
                    viewHolder.title.setTextColor(ContextCompat.getColor(mContext, R.color.timetext));

                }
                // An empty link goes to the article screen, a link containing "opentype=browser"
                // goes to the system browser, and any other link goes to the in-app web page.
                if (linkurl.equals("")) {
                    Intent intent = new Intent();
                    intent.setClass(context, NewsShowActivity.class);
                    Bundle bundle = new Bundle();
                    String linkid = list.get(viewHolder.getLayoutPosition()).getLinkid();
                    // linkid is preferred unless it is null or "0". Otherwise the entry id is
                    // used, and if both are missing no "id" extra is sent.
                    if (linkid != null && !linkid.equals("0")) {
                        bundle.putString("id", list.get(viewHolder.getLayoutPosition()).getLinkid());
                    } else if (list.get(viewHolder.getLayoutPosition()).getId() != null) {
                        bundle.putString("id", list.get(viewHolder.getLayoutPosition()).getId());
                    }
                    bundle.putString("img", list.get(viewHolder.getLayoutPosition()).getImg());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if(linkurl.contains("opentype=browser")){
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri url = Uri.parse(linkurl);
                    intent.setData(url);
                    // This branch starts the activity from the adapter's context, not from the
                    // parent view's context.
                    mContext.startActivity(intent);
                }else {
                    String img = list.get(viewHolder.getLayoutPosition()).getImg();
                    String title = list.get(viewHolder.getLayoutPosition()).getTitle();
                    Web_ShowActivity.show(mContext, title, img, linkurl);
                }
            }
        });

        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_video_title)
        TextView title;
        @BindView(R.id.item_voideo_name)
        TextView author;
        @BindView(R.id.item_video_create_time)
        TextView time;
        @BindView(R.id.item_voide_image)
        ImageView image;
        @BindView(R.id.view_text_video)
        TextView view_p;
        @BindView(R.id.relat_img_video)
        RelativeLayout relatVideo;
        public ViewHolder(View view){
            super(view);
            // Each new holder overwrites the shared static binding, so only the most recently
            // created holder's binding is kept.
            munbind = ButterKnife.bind(this, view);
        }
    }

    /**
     * Static, so it is shared across all VideoAdapter instances.
     */
    private static Unbinder munbind;
    @Override
    public void unbind() {
        // Skipped if no holder was ever created or the shared binding was already cleared.
        if (munbind != null) {
            munbind.unbind();
            // Reset so that a later unbind() does not unbind the same binding twice, which would
            // throw.
            munbind = null;
        }
        // Closes the database connection opened in the constructor.
        if (dbFunction !=null ) {
            dbFunction.CloseDb();
        }
    }
}
