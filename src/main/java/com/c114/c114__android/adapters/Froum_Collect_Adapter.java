/*
 * Lists locally stored favourite forum posts or questions, chosen by the type string, and opens or
 * deletes an entry on tap or long press. Tapping starts FroumShowActivity with the entry id when
 * type is "froum", and Quest_And_AnsShowAcyivity otherwise. A long press creates a DialogTishi
 * whose sure() deletes the entry through DBFunction, re-queries the matching table and installs a
 * new adapter on the RecyclerView. Each row's ButterKnife binding is collected so unbind() can
 * release every holder. The list must not be null, since getItemCount reads its size directly.
 */
package com.c114.c114__android.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.FroumShowActivity;
import com.c114.c114__android.Quest_And_AnsShowAcyivity;
import com.c114.c114__android.R;
import com.c114.c114__android.beans.EntityForum;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.widget.DialogTishi;

import java.util.ArrayList;
import java.util.List;

public class Froum_Collect_Adapter extends RecyclerView.Adapter<Froum_Collect_Adapter.ViewHolder> implements Unbinder {

    private List<EntityForum> list;
    private Context mContext;
    private DBFunction dbFunction;
    /**
     * Set only after a deletion, to the replacement adapter built from the re-queried list.
     */
    private Froum_Collect_Adapter adapter;
    private RecyclerView recyclerView;
    /**
     * "froum" selects forum entries; any other value is treated as questions for clicks and
     * deletes, though only "quest" gets a date on bind.
     */
    private String type;
    /**
     * Bindings of every holder this adapter created, released together by unbind().
     */
    private final List<Unbinder> mUnbinders = new ArrayList<>();

    public Froum_Collect_Adapter(Context mContext, List<EntityForum> list, DBFunction dbFunction, RecyclerView recyclerView, String type) {
        this.mContext = mContext;
        this.list = list;
        this.dbFunction = dbFunction;
        this.recyclerView = recyclerView;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_post_collent, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        // Must follow the ViewHolder constructor, which sets the static mUnbinder to this holder's
        // binding; reading it earlier would collect the previous holder's binding.
        mUnbinders.add(mUnbinder);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取到位置
                int position = viewHolder.getLayoutPosition();
                // Forum entries pass the id under "id" with empty img and type extras; question
                // entries pass it under "qid".
                if (type.equals("froum")) {
                    EntityForum entityForum = list.get(position);
                    Intent intent = new Intent();
                    intent.setClass(mContext, FroumShowActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", entityForum.getId());
                    bundle.putString("img", "");
                    bundle.putString("type", "");
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else {
                    EntityForum entityForum = list.get(position);
                    Intent intent = new Intent();
                    intent.setClass(mContext, Quest_And_AnsShowAcyivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("qid", entityForum.getId());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                    // The position is read inside sure() rather than at long-press time, so it is
                    // the row's layout position when the choice is confirmed.
                    new DialogTishi(3, mContext) {
                        @Override
                        public void sure() {
                            //获取到位置
                            int position = viewHolder.getLayoutPosition();
                            if (type.equals("froum")) {
                                boolean flag = dbFunction.DeletenForums(list.get(position).getId());
                                if (flag) {
                                    ToastTools.toast("删除成功");
                                    // The whole list is reloaded from the database and a new
                                    // adapter is set instead of removing one row, so this adapter
                                    // is no longer the one shown.
                                    list = dbFunction.queryForum();
                                    adapter = new Froum_Collect_Adapter(mContext, list, dbFunction, recyclerView, type);
                                    recyclerView.setAdapter(adapter);
                                }
                            } else {
                                boolean flag = dbFunction.DeletenQuest(list.get(position).getId());
                                if (flag) {
                                    ToastTools.toast("删除成功");
                                    list = dbFunction.queryQuest();
                                    adapter = new Froum_Collect_Adapter(mContext, list, dbFunction, recyclerView, type);
                                    recyclerView.setAdapter(adapter);
                                }
                            }
                        }
                    };
                // Returning true consumes the long press, so the plain click does not also fire.
                return true;
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        EntityForum entityForum = list.get(i);
        viewHolder.title.setText(entityForum.getTitle());
        // Forum dates are shown as stored and question dates go through StringUtils.timedate; for
        // any other type the date text is not set here.
        if (type.equals("froum")) {
            viewHolder.date.setText(entityForum.getDate());
        } else if (type.equals("quest")) {
            viewHolder.date.setText(StringUtils.timedate(entityForum.getDate()));
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.postcollent_listview_item_date)
        TextView date;
        @BindView(R.id.postcollent_listview_item_title)
        TextView title;


        public ViewHolder(View itemView) {
            super(itemView);
            // Every holder overwrites the shared static mUnbinder; the adapter keeps each one as
            // the holder is created.
            mUnbinder = ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Shared by all holders and overwritten by each new one, so it only holds a given holder's
     * binding right after that ViewHolder is constructed.
     */
    static Unbinder mUnbinder;

    @Override
    public void unbind() {
        // After clear() a second call does nothing, since the collection is empty.
        for (Unbinder unbinder : mUnbinders) {
            unbinder.unbind();
        }
        mUnbinders.clear();
    }
}
