/*
 * Shows TagEndBean.DataBean items as RecyclerView rows with title, author, friendly time, hit
 * count and an optional thumbnail. Read state comes from DBFunction: if the item's id with suffix
 * "002" or "006" is recorded, the title gets the read color. A click records the suffixed id and
 * opens TagEndShowActivity (type 1) or DVBNActivity (type 2), passing the item's id and image.
 * Each holder's ButterKnife unbinder is collected so unbind() can release them all and then close
 * the database.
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

import com.c114.c114__android.DVBNActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.TagEndShowActivity;
import com.c114.c114__android.beans.EntityNew;
import com.c114.c114__android.beans.TagEndBean;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;

import java.util.ArrayList;
import java.util.List;

public class Tag_ListAdapter extends RecyclerView.Adapter<Tag_ListAdapter.ViewHolder> implements Unbinder {

    private Context mContext;
    private List<TagEndBean.DataBean> list;
    /**
     * Overwritten in every ViewHolder constructor, so it holds only the most recently created
     * holder's unbinder, shared by all adapter instances.
     */
    private static Unbinder munbind;
    /**
     * Filled in onCreateViewHolder and emptied in unbind, one entry per created holder.
     */
    private final List<Unbinder> unbinders = new ArrayList<>();
    private DBFunction dbFunction;
    /**
     * Selects the click behavior: 1 uses suffix "002" and TagEndShowActivity, 2 uses "006" and
     * DVBNActivity; any other value only recolors the title on click.
     */
    private int type;

    public Tag_ListAdapter(Context context, List<TagEndBean.DataBean> list,int type) {
        mContext = context;
        this.list = list;
        // Opened per adapter and closed in unbind.
        dbFunction=new DBFunction(context);
        this.type=type;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its size is read directly.
        return list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        TagEndBean.DataBean data = list.get(position);
        String id = data.getID();
        // Either suffix counts as read, whatever this adapter's type is. For example, id "123"
        // checks "123002" and "123006".
        if (dbFunction.getitemList(id + "002") > 0||dbFunction.getitemList(id + "006") > 0) {
            // Both branches set a color because a recycled holder would otherwise keep the
            // previous item's color.
            viewHolder.title.setTextColor(ContextCompat.getColor(mContext, R.color.timetext));
        } else {
            viewHolder.title.setTextColor(ContextCompat.getColor(mContext, R.color.content_text_color));
        }
        viewHolder.title.setText(data.getTitle());
        viewHolder.author.setText(data.getAuthor());
        viewHolder.time.setText(StringUtils.friendly_time3(data.getDate()));
        // The reply count is set but stays hidden, together with its icon.
        viewHolder.reply.setText(data.getReplies());
        viewHolder.reply.setVisibility(View.GONE);
        viewHolder.img_reply.setVisibility(View.GONE);
        // getHits() and getImg() must be non-null, since equals is called on them.
        if (data.getHits().equals("0")) {
            viewHolder.view_pe.setVisibility(View.GONE);
        } else {
            viewHolder.view_pe.setVisibility(View.VISIBLE);
            viewHolder.view_pe.setText(data.getHits());
        }

        // An empty image, or this exact placeholder thumbnail address, hides the image view;
        // otherwise the image is loaded through the Picasso helper.
        if (data.getImg().equals("")||data.getImg().equals("http://www.media-site.example/wp-content/themes/skin/timthumb.php?src=&h=180&w=320&zc=1")) {
            viewHolder.image.setVisibility(View.GONE);
        } else {
            viewHolder.image.setVisibility(View.VISIBLE);
            ImageLoader_picasso_Until.loadImage1(mContext,data.getImg(), viewHolder.image);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_small_pic, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        // Registered here so the adapter's unbind can release this holder's bindings.
        unbinders.add(viewHolder.unbinder);
        //点击事件
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so the single listener created per holder
                // follows whichever item the holder is currently bound to.
                String id = list.get(viewHolder.getLayoutPosition()).getID();
                // The title is recolored at once rather than waiting for the next bind.
                viewHolder.title.setTextColor(ContextCompat.getColor(mContext, R.color.timetext));
                if (type==1) {
                    // The click is inserted only when the suffixed id is not yet recorded, which
                    // avoids duplicate rows.
                    if (dbFunction.getitemList(id + "002") <= 0) {
                        EntityNew en = new EntityNew();
                        en.setTitle(list.get(viewHolder.getLayoutPosition()).getTitle());
                        en.setDate(list.get(viewHolder.getLayoutPosition()).getDate());
                        en.setUrl("");
                        en.setId(id + "002");
                        dbFunction.Inserclick(en);
                    }
                    Intent intent = new Intent();
                    // Starts from the parent's context captured in onCreateViewHolder.
                    intent.setClass(context, TagEndShowActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list.get(viewHolder.getLayoutPosition()).getID());
                    bundle.putString("img", list.get(viewHolder.getLayoutPosition()).getImg());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (type==2) {
                    if (dbFunction.getitemList(id + "006") <= 0) {
                        EntityNew en = new EntityNew();
                        en.setTitle(list.get(viewHolder.getLayoutPosition()).getTitle());
                        en.setDate(list.get(viewHolder.getLayoutPosition()).getDate());
                        en.setUrl("");
                        en.setId(id + "006");
                        dbFunction.Inserclick(en);
                    }
                    Intent intent = new Intent();
                    intent.setClass(context, DVBNActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list.get(viewHolder.getLayoutPosition()).getID());
                    bundle.putString("img", list.get(viewHolder.getLayoutPosition()).getImg());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_head_title)
        TextView title;                     //标题
        @BindView(R.id.item_head_nickname)
        TextView author;                     //作者
        @BindView(R.id.item_head_image)
        ImageView image;                    //图片
        @BindView(R.id.item_head_replies)
        TextView reply;                     //回复数量
        @BindView(R.id.item_head_view)
        TextView view_pe;                   //浏览数量
        @BindView(R.id.img_replyies1)
        ImageView img_reply;                //回复数量组件
        @BindView(R.id.item_head_create_time)
        TextView time;                      //创建时间
        Unbinder unbinder;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills the @BindView fields through the generated binding class, and
            // keeps the returned unbinder for later release.
            unbinder=ButterKnife.bind(this,view);
            munbind=unbinder;
        }
    }

    @Override
    public void unbind() {
        for (Unbinder u : unbinders) {
            u.unbind();
        }
        // Clearing prevents a second unbind() call from unbinding the same holders again, which
        // would throw IllegalStateException.
        unbinders.clear();
        if (dbFunction != null) {
            dbFunction.CloseDb();
        }
    }
}
