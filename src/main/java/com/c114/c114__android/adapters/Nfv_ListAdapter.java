/*
 * Shows NfvBean.ListBean rows with title, author, time, replies, hits and an optional picture, and
 * records which rows have been opened. The read state lives in DBFunction under the key linkid +
 * "001", and titles of rows already opened are drawn in the timetext colour. A tap records the row
 * if it is new, recolours its title and opens NewsShowActivity with an id and image URL. unbind
 * releases the static view binding and closes the database helper this adapter created.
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

import com.c114.c114__android.NewsShowActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.beans.EntityNew;
import com.c114.c114__android.beans.NfvBean;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;

import java.util.List;

public class Nfv_ListAdapter extends RecyclerView.Adapter<Nfv_ListAdapter.ViewHolder> implements Unbinder {

    /**
     * Static and overwritten by each ViewHolder constructor, so it holds only the binding of the
     * last holder created by any instance.
     */
    private static Unbinder munbind;
    private List<NfvBean.ListBean> list;

    private Context mContext;
    /**
     * Created per adapter in the constructor and closed in unbind.
     */
    private DBFunction dbFunction;

    public Nfv_ListAdapter(Context context, List<NfvBean.ListBean> list) {
        this.mContext = context;
        this.list = list;
        dbFunction = new DBFunction(context);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(Nfv_ListAdapter.ViewHolder holder, int position) {

        NfvBean.ListBean news = list.get(position);
        // Read-state key: linkid "123" gives "123001"; the tap handler builds the same key.
        String theid = news.getLinkid() + "001";

        // A positive result means the row was opened before, so its title gets the read colour.
        int data = dbFunction.getitemList(theid);
        if (data > 0) {
            holder.title.setTextColor(ContextCompat.getColor(mContext, R.color.timetext));
        } else {
            holder.title.setTextColor(ContextCompat.getColor(mContext, R.color.content_text_color));
        }
        holder.title.setText(news.getTitle());
        String au=news.getAuthor();
        // An empty author is shown as the fixed string below; a null author would throw here.
        if(au.equals("")){
            au="Example";
        }
        holder.author.setText(au);
        holder.time.setText(StringUtils.friendly_time3(news.getDate()));
        holder.reply.setText(news.getReplies());

        // A hit count of exactly "0" hides the counter; any other value is shown as given.
        if (news.getHits().equals("0")) {
            holder.view_pe.setVisibility(View.GONE);
        } else {
            holder.view_pe.setVisibility(View.VISIBLE);
            holder.view_pe.setText(news.getHits());
        }

        // The picture is hidden for an empty URL or for this one fixed cover URL; otherwise it is
        // shown and loaded.
        if (news.getImg().equals("") || news.getImg().equals("http://image.example/cover/a0.gif")) {
            holder.image.setVisibility(View.GONE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
            ImageLoader_picasso_Until.loadImage1(mContext, news.getImg(), holder.image);
        }

    }

    @Override
    public Nfv_ListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final Context context = parent.getContext();
        View root = LayoutInflater.from(context).inflate(R.layout.item_small_pic, parent, false);
        final ViewHolder holder = new ViewHolder(root);

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String linkid = list.get(holder.getLayoutPosition()).getLinkid();
                String theid = linkid + "001";
                int data = dbFunction.getitemList(theid);
                // Only the first tap inserts a record, with an empty URL, and the title is
                // recoloured at once without rebinding the row.
                if (data <= 0) {
                    EntityNew entityNew = new EntityNew();
                    entityNew.setTitle(list.get(holder.getLayoutPosition()).getTitle());
                    entityNew.setId(theid);
                    entityNew.setUrl("");
                    entityNew.setDate(list.get(holder.getLayoutPosition()).getDate());
                    dbFunction.Inserclick(entityNew);
                    holder.title.setTextColor(ContextCompat.getColor(mContext, R.color.timetext));
                }


                Intent intent = new Intent();
                intent.setClass(context, NewsShowActivity.class);
                Bundle bundle = new Bundle();
                String linkidToOpen = list.get(holder.getLayoutPosition()).getLinkid();
                // id comes from linkid unless it is null or "0", then from getId() if non-null;
                // for example, linkid "0" and id "55" send "55", and if both are unusable no id is
                // added at all.
                if (linkidToOpen != null && !linkidToOpen.equals("0")) {
                    bundle.putString("id", list.get(holder.getLayoutPosition()).getLinkid());
                } else if (list.get(holder.getLayoutPosition()).getId() != null) {
                    bundle.putString("id", list.get(holder.getLayoutPosition()).getId());
                }
                bundle.putString("img", list.get(holder.getLayoutPosition()).getImg());
                intent.putExtras(bundle);
                context.startActivity(intent);


            }
        });

        return holder;
    }


    /**
     * Releases only the binding kept in the static field, then closes the database helper.
     */
    @Override
    public void unbind() {
        if (munbind != null) {
            munbind.unbind();
            munbind = null;
        }
        if (dbFunction!=null ){
            dbFunction.CloseDb();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_head_create_time)
        TextView time;
        @BindView(R.id.item_head_replies)
        TextView reply;
        @BindView(R.id.item_head_title)
        TextView title;
        @BindView(R.id.item_head_view)
        TextView view_pe;
        @BindView(R.id.item_head_nickname)
        TextView author;
        @BindView(R.id.item_head_image)
        ImageView image;

        public ViewHolder(View root) {
            super(root);
            // Overwrites the shared static binding with this holder's.
            munbind = ButterKnife.bind(this, root);
        }
    }


}
