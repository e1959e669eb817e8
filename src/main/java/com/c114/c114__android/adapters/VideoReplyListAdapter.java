/*
 * Builds the RecyclerView adapter for a list of forum replies and hands it to the subclass through
 * adapter(), which the constructor calls. For each reply, convert() fills in the author, relative
 * time, avatar, floor number, like count, rank icon, expandable content and quoted notice. It also
 * attaches handlers: the avatar opens the author's home page, and the like area posts a like to
 * the forum API and records it in the local database. Links in the content open forum threads, and
 * images open a gallery. Replies without a tid go to the overridable dele() hook instead of being
 * shown. adapter() runs inside this class's constructor, before any subclass field initializers,
 * so an override cannot rely on its own fields yet.
 */
package com.c114.c114__android.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c114.c114__android.ACache.Share_Other;
import com.c114.c114__android.BackPostShowActivity;
import com.c114.c114__android.FroumShowActivity;
import com.c114.c114__android.LoginActivity;
import com.c114.c114__android.OtherUserHomeActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.beans.EntityForum;
import com.c114.c114__android.beans.IsSuccuss;
import com.c114.c114__android.beans.Reply_post_bean;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.media.ImageGalleryActivity;
import com.c114.c114__android.media.Util;
import com.c114.c114__android.tools.IsLogin;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.widget.ExpandableTextView;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 回复listviewadapter
 */

public abstract class VideoReplyListAdapter {

    /**
     * Expand and collapse state for each row, keyed by layout position and handed to
     * ExpandableTextView so that the state survives holder recycling.
     */
    SparseBooleanArray mCollapsedStatus = new SparseBooleanArray();

    /**
     * Hook that receives the position of each reply that has no tid. It does nothing here, and
     * subclasses may override it.
     */
    public void dele(int position) {
    }

    /**
     * The list, context and DBFunction are captured by the adapter and its click handlers for as
     * long as the adapter lives.
     */
    public VideoReplyListAdapter(final Context context, final List<Reply_post_bean.RepliesListBean> list, final int item_layout, final DBFunction dbFunction) {
        adapter(new BaseRecyclerAdapter<Reply_post_bean.RepliesListBean>(context, list, item_layout) {

            @Override
            protected void convert(BaseViewHolder holder, final Reply_post_bean.RepliesListBean item) {

                // A reply without a tid is handed to dele(), and none of this row's views are
                // filled.
                if (item.getTid() == null) {
                    dele(holder.getLayoutPosition());

                } else {
                    holder.setText(R.id.post_listview_item_user_name, item.getAutohr());
                    String time = item.getDate();
                    holder.setText(R.id.post_listview_item_info, StringUtils.friendly_time3(time));
                    //头像
                    String iconurl = Constant.BASE_FROUMURL1(mContext) + item.getAuthor_avatar();
                    final ImageView imageUserIcon = holder.getView(R.id.post_user_icon);
                    ImageLoader_picasso_Until.loadImagenews_icon(context, iconurl, imageUserIcon);
                    imageUserIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stores the avatar URL, author id and name through Share_Other before
                            // opening the author's page with the id as "uid".
                            Share_Other.setOther(iconurl, item.getAuthorid(), item.getAutohr());
                            Intent intent = new Intent();
                            intent.setClass(context, OtherUserHomeActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("uid", item.getAuthorid());
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    });
                    // If the first reply has isadd set, replies with isadd show no floor and the
                    // others show their index plus 1. Otherwise every reply shows its index plus
                    // 2. For example, the reply at index 2 shows "4楼" in the second case. indexOf
                    // returns the first equal element, so replies that compare equal get the same
                    // number.
                    String number = "";
                    if (list.get(0).getIsadd() != null) {
                        if (item.getIsadd() != null) {
                            number = "";
                        } else {
                            number = String.valueOf(list.indexOf(item) + 1) + "楼";
                        }
                    } else {
                        number = String.valueOf(list.indexOf(item) + 2) + "楼";
                    }
                    holder.setText(R.id.postnumber, number);
                //点赞
                    final TextView text_zanNumber = holder.getView(R.id.txjy_listview_show_item_zan_num);
                    // The like colour is set only when the reply has an id, and it turns red when
                    // the local database already holds a like for that id.
                    if (item.getId() != null) {
                        int isZan = dbFunction.getPostZan(item.getId());
                        if (isZan > 0) {
                            text_zanNumber.setTextColor(ContextCompat.getColor(context, R.color.red));
                        } else {
                            text_zanNumber.setTextColor(ContextCompat.getColor(context, R.color.zannormal));
                        }
                    }
                    // support must parse as an integer. A count of zero or below shows the "赞"
                    // label instead of a number.
                    int zannum = Integer.valueOf(item.getSupport());
                    if (zannum > 0) {
                        text_zanNumber.setText("" + zannum);
                    } else {
                        text_zanNumber.setText("赞");
                    }
                    LinearLayout layout_show_zan = holder.getView(R.id.c114_zan_show_layout);
                    layout_show_zan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A user who is not logged in is sent to the login screen, and no
                            // request is made.
                            boolean checkIsLogin = IsLogin.checkIsLogin();
                            if (checkIsLogin) {
                                // A like on one's own reply is refused locally, before any request
                                // is sent.
                                if (item.getAuthorid().equals(ParamsUntil.getUid())) {
                                    ToastTools.toast("不能点赞自己");
                                } else {
                                    // The like request carries the thread id, the reply id, the
                                    // user name and the value from ParamsUntil.getPow().
                                    HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(context)).isZan(item.getTid(), item.getId(), ParamsUntil.getUserName(), ParamsUntil.getPow()), new BaseSubscriber1<Response<IsSuccuss>>(context, false) {
                                        @Override
                                        public void onError(Throwable e) {
                                            ToastTools.toast("点赞失败");
                                        }

                                        @Override
                                        public void onNext(Response<IsSuccuss> response) {
                                            // A response that arrives without a body is reported
                                            // as a failed like.
                                            if (response != null && response.body() == null) {
                                                ToastTools.toast("点赞失败");
                                                return;
                                            }
                                            if (response != null && response.body() != null) {
                                                // Only the response and its body are checked; an
                                                // empty list throws.
                                                IsSuccuss.ListBean bean = response.body().getList().get(0);
                                                EntityForum bean_post = new EntityForum();
                                                bean_post.setId(item.getId());
                                                // The local like record is written whatever status
                                                // the server returns, and the count turns red only
                                                // if the insert reports success.
                                                if (dbFunction.InserPostZan(bean_post)) {
                                                    text_zanNumber.setTextColor(ContextCompat.getColor(context, R.color.red));
                                                }
                                                // Status "1" counts as success: the shown count is
                                                // raised by one from the reply's support value and
                                                // written back into the item so later binds keep it.
                                                // For example, support "4" becomes "5".
                                                if (bean.getStatus().equals("1")) {
                                                    text_zanNumber.setVisibility(View.VISIBLE);
                                                    ToastTools.toast(bean.getMessage());
                                                    int zans = Integer.valueOf(item.getSupport()) + 1;
                                                    text_zanNumber.setText(String.valueOf(zans));
                                                    item.setSupport(String.valueOf(zans));

                                                } else {
                                                    ToastTools.toast(bean.getMessage());
                                                }
                                            }
                                        }
                                    });
                                }
                            } else {
                                context.startActivity(new Intent(context, LoginActivity.class));
                            }
                        }
                    });
                    // The rank icon URL is the forum base URL followed by the reply's icon path.
                    ImageView img_junxian = holder.getView(R.id.img_junxian_reply);
                    final String junxian_img_url = Constant.BASE_FROUMURL1(mContext) + item.getIcon();
                    ImageLoader_picasso_Until.loadImage(context, junxian_img_url, img_junxian);
                    ExpandableTextView expandableTextView = holder.getView(R.id.c114_listview_item_post);
                    // After matchp, opening <p> tags are dropped, closing </p> tags become two
                    // line breaks, and [url] markers are removed. For example, "<p>a</p>" becomes
                    // "a<br><br>".
                    String contents = StringUtils.matchp(item.getContent());
                    contents = contents.replace("<p>", "").replace("</p>", "<br><br>").replace("[url]","").replace("[/url]","");
                    // The position passed here is the key the row uses in mCollapsedStatus.
                    expandableTextView.setText(StringUtils.replaceemail1(contents, context), mCollapsedStatus, holder.getLayoutPosition());

                    expandableTextView.setRichclickInterface(new ExpandableTextView.RichclickInterface() {
                        @Override
                        public void linkurl(String url) {
                            String tid = null;
                            Intent intent = new Intent();

                            // "thread-" links are checked first, then any link containing "tid".
                            // Other links, and links from which no tid can be parsed, do nothing.
                            if (url.contains("thread-")) {
                                tid = StringUtils.url_tid(url);
                                if (tid != null) {
                                    intent.setClass(mContext, FroumShowActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", tid);
                                    bundle.putString("img", "");
                                    bundle.putString("type", "");
                                    intent.putExtras(bundle);
                                    mContext.startActivity(intent);

                                }
                            } else if (url.contains("tid")) {

                                tid = StringUtils.url_php_tid(url);
                                if (tid != null) {
                                    intent.setClass(mContext, FroumShowActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", tid);
                                    bundle.putString("img", "");
                                    bundle.putString("type", "");
                                    intent.putExtras(bundle);
                                    mContext.startActivity(intent);
                                }

                            }

                        }
                    });
                    expandableTextView.setImageViewInterface(new ExpandableTextView.ImageViewInterface() {
                        @Override
                        public void imageClick(List<String> imgurl, int position) {

                            // A tap on an image whose URL contains the forum's "static" path does
                            // nothing. Otherwise the gallery opens with every non-static image in
                            // the list, starting at the first one.
                            String url = imgurl.get(position);
                            if (url.indexOf(Constant.BASE_FROUMURL1(context) + "static") == -1) {

                                List<String> imgs = new ArrayList<String>();
                                for (int k = 0; k < imgurl.size(); k++) {
                                    if (imgurl.get(k).indexOf(Constant.BASE_FROUMURL1(context) + "static") == -1) {
                                        imgs.add(imgurl.get(k));
                                    }
                                }
                                ImageGalleryActivity.show(context, Util.listToString(imgs), 0, true);
                            }
                        }
                    });
                    final LinearLayout layout = holder.getView(R.id.c114_comment_post_content);
                    // An empty notice hides the quoted block, and otherwise the notice is shown
                    // with its <p> tags removed.
                    if (item.getNoticetrimstr().equals("")) {
                        layout.setVisibility(View.GONE);
                    } else {
                        layout.setVisibility(View.VISIBLE);
                        String notice = item.getNoticetrimstr().replace("<p>", "").replace("</p>", "");
                        holder.setText(R.id.main_comment_repl_1, StringUtils.addN(notice));
                    }
                    TextView number_back = holder.getView(R.id.number_back_post_show);
                    // This view is always hidden here, even though a click handler is attached to
                    // it.
                    number_back.setVisibility(View.GONE);
                    number_back.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BackPostShowActivity.show(context);
                        }
                    });
                }
            }
        });

    }

    // 接收构建好的适配器
    public abstract void adapter(BaseRecyclerAdapter<Reply_post_bean.RepliesListBean> adapter);



}
