/*
 * Binds each RepliesListBean to a comment row and handles its like button against a DBFunction
 * store of liked reply ids. At bind the row shows the avatar, a fixed name for anonymous replies,
 * a friendly time, the IP, a floor number, the text and any quote, and the like icon reflects
 * whether the reply id is stored. A tap on the icon checks the store, sends tagconZan to the news
 * base URL through HttpUtils, and on a confirmed answer stores the id and raises the shown count
 * by one.
 */
package com.c114.c114__android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.c114__android.R;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.beans.EntityNew;
import com.c114.c114__android.beans.NewsShowBean;
import com.c114.c114__android.beans.Zanbean;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import retrofit2.Response;

/**
 * The comments of a resource item: user, time, floor, text and quote; a like goes to the resource
 * portal's comment service and is kept on the device, as the news comments' likes are.
 */
public class TagReplyAdapter extends RecyclerView.Adapter<TagReplyAdapter.ViewHolder> {
    private final Context mContext;
    private final List<NewsShowBean.RepliesListBean> list;
    private final DBFunction dbfunction;

    public TagReplyAdapter(Context mContext, List<NewsShowBean.RepliesListBean> list, int number,
                           PullLoadMoreRecyclerView listView, DBFunction dbFunction, String id) {
        this.mContext = mContext;
        this.list = list;
        this.dbfunction = dbFunction;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_comment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        NewsShowBean.RepliesListBean bean = list.get(position);
        holder.tvMore.setVisibility(View.GONE);
        // The avatar URL is the forum base plus the uid and a small size; for example, uid 42 ends
        // in avatar.php?uid=42&size=small.
        ImageLoader_picasso_Until.loadImagenews_icon(mContext,
                Constant.BASE_FROUMURL1(mContext) + "uc_server/avatar.php?uid=" + bean.getUser_id() + "&size=small", holder.userIcon);
        // Any anonymous value other than null or "0" replaces the user name with the fixed name.
        holder.tvUserName.setText(bean.getAnonymous() != null && !bean.getAnonymous().equals("0") ? "C114网友" : bean.getUser_name());
        holder.tvReplyDate.setText(StringUtils.friendly_time(bean.getDate()));
        holder.tvIp.setText(bean.getIp());
        // Floors count down from the top: with 10 comments the first row is floor 10 and the last
        // is floor 1, so a comment's floor changes when more are loaded into the same list.
        holder.tvLounumber.setText((list.size() - position) + "楼");
        holder.tvContent.setText(bean.getReplies_content());
        String quote = bean.getQuote_content();
        // An empty or null quote hides the whole quote area. The text is still set, so a recycled
        // row never keeps an old quote.
        holder.lineQuote.setVisibility(quote != null && quote.length() > 0 ? View.VISIBLE : View.GONE);
        holder.tvQuote.setText(quote);
        final String replyId = bean.getReplies_id();
        boolean liked = dbfunction.getZan(replyId) > 0;
        holder.imgZan.setImageDrawable(ContextCompat.getDrawable(mContext, liked ? R.drawable.praise_comment_clicked : R.drawable.praise_comment));
        holder.tvZan.setText(bean.getThumb_count());
        holder.imgZan.setOnClickListener(v -> {
            // The store is read again at tap time, so a second tap after a successful like is
            // refused on the device without sending a request.
            if (dbfunction.getZan(replyId) > 0) {
                ToastTools.toast("您已经点过赞了");
                return;
            }
            HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(mContext)).tagconZan(replyId),
                    new BaseSubscriber1<Response<Zanbean>>(mContext, true) {
                        @Override
                        public void onNext(Response<Zanbean> response) {
                            List<Zanbean.DataBean> result = response.body() == null ? null : response.body().getData();
                            // Only an answer whose first data entry has info "true" counts. A null
                            // body, empty data or any other info leaves the row and the store
                            // unchanged, with no message.
                            if (result != null && !result.isEmpty() && "true".equals(result.get(0).getInfo())) {
                                EntityNew en = new EntityNew();
                                en.setId(replyId);
                                dbfunction.InsertZan(en);
                                holder.imgZan.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.praise_comment_clicked));
                                // The count is raised from the text on screen rather than from the
                                // bean, so "5" becomes "6". The bean's thumb count keeps its old
                                // value, so a rebind shows the server's number again.
                                holder.tvZan.setText(String.valueOf(StringUtils.toInt(holder.tvZan.getText().toString()) + 1));
                                ToastTools.toast("点赞成功");
                            }
                        }
                    });
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvLounumber, tvReplyDate, tvIp, tvZan, tvMore, tvUserName, tvContent, tvQuote;
        final ImageView imgZan, userIcon;
        final View lineQuote;

        ViewHolder(View v) {
            super(v);
            tvLounumber = v.findViewById(R.id.c114_listview_item_num_lou);
            tvReplyDate = v.findViewById(R.id.c114_listview_item_info);
            tvIp = v.findViewById(R.id.c114_listview_item_ip);
            imgZan = v.findViewById(R.id.c114_listview_item_zan);
            tvZan = v.findViewById(R.id.c114_listview_item_zan_num);
            tvMore = v.findViewById(R.id.tv_more_comment);
            tvUserName = v.findViewById(R.id.c114_listview_item_user_name);
            tvContent = v.findViewById(R.id.c114_listview_item_content);
            userIcon = v.findViewById(R.id.reply_user_icon);
            tvQuote = v.findViewById(R.id.main_comment_repl_1);
            lineQuote = v.findViewById(R.id.c114_comment_rep_content);
        }
    }
}
