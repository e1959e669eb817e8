/*
 * Shows stored browsing-history entries as a list and reopens a chosen entry in the matching
 * screen. Each EntityNew id ends in a three-character category code. onBindViewHolder reads that
 * code to label the row, and the click listener created in onCreateViewHolder reads it again to
 * choose the target activity, passing the remaining prefix as the content id. unbind releases only
 * the views of the most recently created holder, through the shared static binder.
 */
package com.c114.c114__android.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.DVBNActivity;
import com.c114.c114__android.FroumShowActivity;
import com.c114.c114__android.NewsShowActivity;
import com.c114.c114__android.Quest_And_AnsShowAcyivity;
import com.c114.c114__android.R;
import com.c114.c114__android.TagEndShowActivity;
import com.c114.c114__android.Web_ShowActivity;
import com.c114.c114__android.beans.EntityNew;

import java.util.List;

public class Browser_History_Adapter extends RecyclerView.Adapter<Browser_History_Adapter.ViewHolder> implements Unbinder {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.brower_type)
        TextView type;
        @BindView(R.id.postcollent_listview_item_title)
        TextView title;
        @BindView(R.id.postcollent_listview_item_date)
        TextView date;

        public ViewHolder(View view) {
            super(view);
            // Each new holder overwrites the shared static binder, so it ends up pointing at the
            // last holder created.
            mUnbinder = ButterKnife.bind(this, view);
        }
    }

    private Context content;
    private List<EntityNew> list;

    /**
     * The list is kept by reference, not copied; binding and click handling both index straight
     * into it, so callers that change it must notify the adapter.
     */
    public Browser_History_Adapter(List<EntityNew> list, Context content) {
        this.list = list;
        this.content = content;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EntityNew en = list.get(position);
        String id = en.getId();
        String suffix = "";
        String id1 = "";
        // Only ids longer than three characters are split; for "12345001" the suffix is "001" and
        // id1 is "12345". Shorter ids set no type label.
        if (id.length() > 3) {
            suffix = id.substring(id.length() - 3, id.length());
            id1 = id.substring(0, id.length() - 3);
            // The codes map to labels as follows: 001 news, 002 terminal, 003 forum, 006
            // broadcast, 007 Q&A; any other code sets no label.
            if (suffix.equals("001")) {
                holder.type.setText("新闻");
            } else if (suffix.equals("002")) {
                holder.type.setText("终端");
            } else if (suffix.equals("003")) {
                holder.type.setText("论坛");
            } else if (suffix.equals("006")) {
                holder.type.setText("广电");
            } else if (suffix.equals("007")) {
                holder.type.setText("问答");
            }
        }
        holder.title.setText(en.getTitle());
        holder.date.setText(en.getDate());

    }

    /**
     * Static, so all instances of this adapter share it, and every ViewHolder construction
     * replaces it.
     */
    static Unbinder mUnbinder;

    @Override
    public Browser_History_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_post_collent, parent, false);
        final Browser_History_Adapter.ViewHolder viewHolder = new Browser_History_Adapter.ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens rather than captured at creation,
                // because the holder is reused for different rows.
                EntityNew en = list.get(viewHolder.getLayoutPosition());
                String id = en.getId();
                String suffix = "";
                String id1 = "";
                // Uses the same split as binding; an id of three characters or fewer, or an
                // unknown code, starts nothing.
                if (id.length() > 3) {
                    suffix = id.substring(id.length() - 3, id.length());
                    id1 = id.substring(0, id.length() - 3);
                    if (suffix.equals("001")) {
                        // A news entry with an empty url opens the in-app news screen by id;
                        // otherwise the url decides between an external app and the in-app web
                        // view.
                        if (en.getUrl().equals("")) {
                            Intent intent = new Intent();
                            intent.setClass(context, NewsShowActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("id", id1);
                            bundle.putString("img", "");
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        } else {
                            // A url containing opentype=browser is handed to whatever app handles
                            // ACTION_VIEW for it, such as the system browser.
                            if (en.getUrl().contains("opentype=browser")) {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(en.getUrl());
                                intent.setData(content_url);
                                context.startActivity(intent);
                            } else {
                                String title = en.getTitle();
                                Web_ShowActivity.show(context, title, "", en.getUrl());
                            }
                        }
                    } else if (suffix.equals("002")) {
                        // Terminal, forum and broadcast entries each open their own activity with
                        // the prefix id and an empty img extra; the forum one also sends an empty
                        // type.
                        Intent intent = new Intent(context, TagEndShowActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id1);
                        bundle.putString("img", "");
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else if (suffix.equals("003")) {
                        Intent intent = new Intent(context, FroumShowActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id1);
                        bundle.putString("img", "");
                        bundle.putString("type", "");
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else if (suffix.equals("006")) {
                        Intent intent = new Intent();
                        intent.setClass(context, DVBNActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id1);
                        bundle.putString("img", "");
                        intent.putExtras(bundle);
                        context.startActivity(intent);

                    } else if (suffix.equals("007")) {
                        Intent intent = new Intent();
                        intent.setClass(context, Quest_And_AnsShowAcyivity.class);
                        Bundle bundle = new Bundle();
                        // The Q&A screen takes its id under the key qid instead of id.
                        bundle.putString("qid", id1);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }

            }
        });
        return viewHolder;
    }

    @Override
    public void unbind() {
        // Releases only the holder that last set mUnbinder; a second call, with no new holder
        // created in between, throws from the binding's unbind.
        mUnbinder.unbind();
    }
}
