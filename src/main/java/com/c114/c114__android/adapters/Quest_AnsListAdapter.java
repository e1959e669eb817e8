/*
 * Shows a list of question entries in a RecyclerView and routes taps to other screens. Rows are
 * inflated from one layout, their views are bound through ButterKnife, and each row is filled from
 * the bean at its position. A DBFunction read-history store decides the title color and records
 * each opened question under the key qid plus "007". Tapping a row opens the question screen, and
 * tapping the avatar opens that user's home screen. unbind releases every holder binding and
 * closes the store, so it must be the last call.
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

import com.bumptech.glide.Glide;
import com.c114.c114__android.ACache.Share_Other;
import com.c114.c114__android.OtherUserHomeActivity;
import com.c114.c114__android.Quest_And_AnsShowAcyivity;
import com.c114.c114__android.R;
import com.c114.c114__android.beans.EntityNew;
import com.c114.c114__android.beans.QuestAndAnsBean;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;

import java.util.ArrayList;
import java.util.List;

public class Quest_AnsListAdapter extends RecyclerView.Adapter<Quest_AnsListAdapter.ViewHolder> implements Unbinder {

    private Context context;
    private List<QuestAndAnsBean.InfoBean> list;
    private DBFunction function;
    /**
     * Bindings of every holder this adapter created, in creation order, each taken from the static
     * field right after its holder is built.
     */
    private final List<Unbinder> mUnbinders = new ArrayList<>();

    /**
     * Set by each ViewHolder constructor and shared by all adapter instances, so it holds only the
     * binding of the most recently created holder.
     */
    private static Unbinder mUnbinder;

    public Quest_AnsListAdapter(Context context, List<QuestAndAnsBean.InfoBean> list) {
        this.context = context;
        this.list = list;
        function = new DBFunction(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final Quest_AnsListAdapter.ViewHolder holder, final int position) {
        final QuestAndAnsBean.InfoBean bean = list.get(position);

        ImageLoader_picasso_Until.loadImage(context , bean.getUsercover() , holder.hot_user_icon);
        // The listener is replaced on every bind so it refers to the bean currently shown in this
        // holder.
        holder.hot_user_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Share_Other.setOther(bean.getUsercover() , bean.getUid() , bean.getUsername());
                Intent intent = new Intent();
                intent.setClass(context , OtherUserHomeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("uid" , bean.getUid());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        // Read history entries for questions are keyed by qid + "007"
        int readCount = function.getitemList(bean.getQid() + "007");
        // Both branches set a color because holders are recycled; a row that was read before would
        // otherwise keep its gray title when reused for an unread question.
        if (readCount > 0) {
            holder.hot_title.setTextColor(ContextCompat.getColor(context , R.color.timetext));
        } else {
            holder.hot_title.setTextColor(ContextCompat.getColor(context , R.color.contents_text));
        }

        holder.hot_title.setText(bean.getTitle());
        holder.hot_date.setText(StringUtils.timedate(bean.getAsktime()));
        holder.hot_user_name.setText(bean.getUsername());
        holder.hot_reply.setText(bean.getAnswercount());
        holder.hot_views.setText(bean.getClickcount());

        // Positions 0 to 4 carry the recommend label; from position 5 on the view is hidden, which
        // also resets recycled rows that showed it.
        if (position < 5){
            holder.imagetui.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.ic_label_recommend).into(holder.imagetui);
        }else {
            holder.imagetui.setVisibility(View.GONE);
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_listview_hot, parent, false);


        final Quest_AnsListAdapter.ViewHolder viewHolder = new Quest_AnsListAdapter.ViewHolder(view);
        // The holder constructor just above has stored its binding in the static field, so this
        // adds that holder's binding.
        mUnbinders.add(mUnbinder);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because the holder can be rebound to another
                // item after creation.
                int pos = viewHolder.getLayoutPosition();
                final QuestAndAnsBean.InfoBean bean = list.get(pos);

                int readCount = function.getitemList(bean.getQid() + "007");
                // Inserting only when no entry exists keeps one history entry per question; the
                // entry gets an empty url and the ask time as its date.
                if (readCount <= 0) {
                    EntityNew en = new EntityNew();
                    en.setId(bean.getQid() + "007");
                    en.setTitle(bean.getTitle());
                    en.setUrl("");
                    en.setDate(bean.getAsktime());
                    function.Inserclick(en);
                }

                // Recolors the title at once with timetext1; the next bind of this row uses
                // timetext from the history check instead.
                viewHolder.hot_title.setTextColor(ContextCompat.getColor(context , R.color.timetext1));
                Intent intent = new Intent();
                // Here context is the parent's context captured from the local variable, not the
                // adapter's field.
                intent.setClass(context, Quest_And_AnsShowAcyivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("qid", bean.getQid());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });


        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hot_listview_item_title)
        TextView hot_title;
        @BindView(R.id.hot_user_icon)
        ImageView hot_user_icon;
        @BindView(R.id.hot_listview_item_view)
        TextView hot_views;
        @BindView(R.id.hot_listview_item_user_name)
        TextView hot_user_name;
        @BindView(R.id.hot_listview_item_info)
        TextView hot_date;
        @BindView(R.id.hot_listview_item_comment_)
        TextView hot_reply;

        @BindView(R.id.image_tui)
        ImageView imagetui;

        public ViewHolder(View itemView) {
            super(itemView);

            mUnbinder = ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void unbind() {
        // Releases the bindings of every holder this adapter created, then closes the database; the
        // adapter must not bind rows after this.
        for (Unbinder u : mUnbinders) {
            u.unbind();
        }
        mUnbinders.clear();
        function.CloseDb();
    }
}
