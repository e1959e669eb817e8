/*
 * Shows a list of related news in a RecyclerView, or a single "no related news" row when the list
 * is empty. List size alone picks the row type: with items, every position is a news row; with
 * none, the count becomes 1 and that row uses the empty layout. Read state is stored in DBFunction
 * under the news id plus "001". A row already stored there has its title drawn in the timetext
 * colour. Clicking a row stores that record if it is new, greys the title and opens
 * NewsShowActivity with the item's id and img.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.NewsShowActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.beans.About_NewsBean;
import com.c114.c114__android.beans.EntityNew;
import com.c114.c114__android.db.DBFunction;

import java.util.List;

public class AboutNewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Unbinder {
    public static final int HAVE_TYPE = 1;
    public static final int NOABOUT_TYPE = 2;
    private Context context;
    /**
     * The adapter keeps the caller's list reference, so later changes to that list are visible to
     * it.
     */
    private List<About_NewsBean.ListBean> list;
    /**
     * Static, and each holder constructor overwrites it, so it holds only the most recently
     * created holder's binding.
     */
    private static Unbinder munbind;
    private DBFunction dbFunction;//数据库查询
    public AboutNewsListAdapter(Context context,List<About_NewsBean.ListBean> list){
        this.context = context;
        this.list = list;
        dbFunction = new DBFunction(context);
    }
    @Override
    public int getItemCount() {
        // Example: with 3 items the count is 3; with none it is 1, leaving room for the
        // placeholder row.
        if (list.size() > 0) {
            return list.size();
        }
        //为1时说明无内容
        return 1;
    }

    /**
     * position is not used, because the whole list is either all news rows or one empty row.
     */
    @Override
    public int getItemViewType(int position) {
        //如果有内容 返回正常
        if (list.size() > 0) {
            return HAVE_TYPE;
        }
        //否则无内容
        return NOABOUT_TYPE;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HaveAboutHolder) {
            About_NewsBean.ListBean news_entity = list.get(position);
            ((HaveAboutHolder) holder).text_title.setText(news_entity.getTitle());
            //判断是否已点击过
            String cliID = news_entity.getId();
            // The "001" suffix must match the id that the click handler inserts, or rows that were
            // read would show as unread.
            if (dbFunction.getitemList(cliID + "001") > 0) {
                ((HaveAboutHolder) holder).text_title.setTextColor(ContextCompat.getColor(context,R.color.timetext));
            } else {
                ((HaveAboutHolder) holder).text_title.setTextColor(ContextCompat.getColor(context,R.color.content_text_color));
            }
            //作者
            String str_author = news_entity.getAuthor();
            // Only an empty author is replaced; the code assumes getAuthor does not return null.
            if (str_author.equals("")) {
                str_author = "C114";
            }
            ((HaveAboutHolder) holder).text_author.setText(str_author);
            //日期
            ((HaveAboutHolder) holder).text_date.setText(news_entity.getDate());
            //点击量
            ((HaveAboutHolder) holder).text_viewnumber.setText(news_entity.getHits());
            //来源
            String str_source = news_entity.getSource();
            // With no source the view is hidden; otherwise "X" is shown as 《X》.
            if (str_source.equals("")) {
                ((HaveAboutHolder) holder).text_source.setVisibility(View.GONE);
            } else {
                ((HaveAboutHolder) holder).text_source.setVisibility(View.VISIBLE);
                ((HaveAboutHolder) holder).text_source.setText("《" + news_entity.getSource() + "》");
            }
            //原创标识
            String str_yuan = news_entity.getType();
            // Type "1" or "3" shows the 原创 label; any other type clears it, so a recycled row does
            // not keep an old label.
            if (str_yuan.equals("1") || str_yuan.equals("3")) {
                ((HaveAboutHolder) holder).text_yuanchuan.setText("原创");
            } else {
                ((HaveAboutHolder) holder).text_yuanchuan.setText("");
            }
        } else if (holder instanceof NoAboutHolder) {
            ((NoAboutHolder) holder).text_no.setText("抱歉没有相关新闻");
        }
    }
    /**
     * The click listener is attached once, when the holder is created, and looks up its item when
     * tapped instead of capturing one.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        final RecyclerView.ViewHolder holder;
        //如果有资讯则初始化资讯Item内容
        if (HAVE_TYPE == viewType) {
            View view = inflater.inflate(R.layout.item_news_about, parent, false);
            holder = new HaveAboutHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so the listener points at whatever item
                    // the recycled view shows at that moment.
                    int position = holder.getLayoutPosition();
                    String cliID = list.get(position).getId();
                    //判断是否已点击过
                    if (dbFunction.getitemList(cliID + "001") <= 0) {//未点击
                        EntityNew entityNew = new EntityNew();
                        entityNew.setId(cliID + "001");
                        entityNew.setTitle(list.get(position).getTitle());
                        entityNew.setUrl("");
                        entityNew.setDate(list.get(position).getDate());
                        dbFunction.Inserclick(entityNew);
                    }

                    ((HaveAboutHolder) holder).text_title.setTextColor(ContextCompat.getColor(context,R.color.timetext));
                    //点击跳转C114新闻界面初始化
                    Intent intent = new Intent();
                    intent.setClass(context, NewsShowActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list.get(position).getId());
                    bundle.putString("img", list.get(position).getImg());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        } else {
            //没有则初始化无内容Item内容
            View view = inflater.inflate(R.layout.empty, parent, false);
            holder = new NoAboutHolder(view);
        }
        return holder;
    }

    /**
     * Placeholder row shown only when the list is empty.
     */
    public static class NoAboutHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_nocontent)
        TextView text_no;
        public NoAboutHolder(View view) {
            super(view);
            munbind = ButterKnife.bind(this, view);
            //初始化界面控件
        }
    }

    /**
     * News row whose views ButterKnife binds by id through its generated binding class.
     */
    public static class HaveAboutHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_newsabout_source)
        TextView text_source;
        @BindView(R.id.item_gnewsabout_title)
        TextView text_title;
        @BindView(R.id.item_newsabout_date)
        TextView text_date;
        @BindView(R.id.item_newsabout_author)
        TextView text_author;
        @BindView(R.id.textnews_yuanchuang)
        TextView text_yuanchuan;
        @BindView(R.id.item_newsabout_viewnumber)
        TextView text_viewnumber;

        public HaveAboutHolder(View view) {
            super(view);
            munbind = ButterKnife.bind(this, view);
            //初始化界面控件
        }
    }

    /**
     * Releases only the binding stored in munbind, then clears it so a second call does nothing.
     */
    @Override
    public void unbind() {
        if (munbind != null) {
            munbind.unbind();
            munbind = null;
        }
    }
}
