/*
 * Builds the RecyclerView adapter that draws forum reply rows, then hands it to a subclass through
 * the abstract adapter() callback, which the constructor calls right after creating it. The type
 * value given at construction decides which bean fields each row reads. Type 1 uses date, support
 * and content and numbers the rows; type 0 uses dateline, postreview support and message and
 * leaves the number blank. Each bound row wires avatar, like, link, image and long-press popup
 * handlers, and likes go through the forum API and are recorded in the DBFunction store, which
 * later binds read to pick the liked icon. Rows without a tid are passed to the overridable dele()
 * hook instead of being drawn.
 */
package com.c114.c114__android.adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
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
import com.c114.c114__android.abstracts.CheckBindIphone;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.beans.EntityForum;
import com.c114.c114__android.beans.IsSuccuss;
import com.c114.c114__android.beans.PostQuote_commentsBean;
import com.c114.c114__android.beans.Reply_post_bean;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.media.ImageGalleryActivity;
import com.c114.c114__android.media.Util;
import com.c114.c114__android.rxbus.RxBus;
import com.c114.c114__android.tools.IsLogin;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.widget.ExpandableTextView;
import com.c114.c114__android.widget.FroumDialog;
import com.c114.c114__android.widget.PopupList;
import com.c114.c114__android.widget.TipDialog;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public abstract class Froum_reply_show_listAdapter {
    /**
     * Row mode, read on every bind. Only 0 and 1 have branches, so any other value leaves the date
     * and floor label unset, shows an empty message and treats the like count as 0.
     */
    private int type;

    /**
     * Stores type before building the adapter, then passes the adapter to adapter(). Because
     * adapter() runs inside this constructor, a subclass override runs before the subclass's own
     * field initializers and constructor body, so it cannot rely on them.
     */
    public Froum_reply_show_listAdapter(Context context, List<Reply_post_bean.RepliesListBean> list, int layout, DBFunction dbFunction, int type){
        this.type=type;
        BaseRecyclerAdapter<Reply_post_bean.RepliesListBean> adapter=adapterFroum_show_list(context, list, layout, dbFunction);
        adapter(adapter);
    }
    /**
     * The only way the built adapter leaves this class; the constructor calls it exactly once.
     */
    public abstract void adapter(BaseRecyclerAdapter<Reply_post_bean.RepliesListBean> baseRecyclerAdapter);

    /**
     * Replaces the view's text with the whole string in bold and turns it red. Callers pass the
     * like count as digits, so the span always covers at least one character.
     */
    private void setboldfont(TextView textView, String text, Context context) {
        SpannableString spannableString = new SpannableString(text);
        StyleSpan localStyleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(localStyleSpan, 0, text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setTextColor(ContextCompat.getColor(context,R.color.red));
        textView.setText(spannableString);
    }

    /**
     * Creates a BaseRecyclerAdapter over the given list and layout whose convert() fills one row
     * per item. The list reference is kept so convert() can inspect its first element when
     * numbering floors, and every row shares dbFunction for like lookups and inserts.
     */
    public BaseRecyclerAdapter<Reply_post_bean.RepliesListBean> adapterFroum_show_list(final Context context, final List<Reply_post_bean.RepliesListBean> list, @LayoutRes int layout, final DBFunction dbFunction){
        BaseRecyclerAdapter<Reply_post_bean.RepliesListBean> baseadapter = new BaseRecyclerAdapter<Reply_post_bean.RepliesListBean>(context,list,layout) {
            @Override
            protected void convert(BaseViewHolder viewHolder, final Reply_post_bean.RepliesListBean item) {
                // Only items with a non-empty tid are drawn; the final else hands the others to
                // dele().
                if (item.getTid()!=null&&!item.getTid().equals("")) {
                    viewHolder.setText(R.id.post_listview_item_user_name, item.getAutohr());
                    // The two modes carry the timestamp in different fields, and both go through
                    // friendly_time3 for display.
                    if (type==1){
                        viewHolder.setText(R.id.post_listview_item_info, StringUtils.friendly_time3(item.getDate()));
                    }else if (type==0){
                        viewHolder.setText(R.id.post_listview_item_info, StringUtils.friendly_time3(item.getDateline()));
                    }


                    // The avatar path is relative and is appended to the forum base URL. The click
                    // handler below stores this same full URL.
                    final String iconurl = Constant.BASE_FROUMURL1(mContext) + item.getAuthor_avatar();
                    final ImageView imageview_main_type = viewHolder.getView(R.id.post_user_icon);
                    ImageLoader_picasso_Until.loadImagenews_icon(context, iconurl, imageview_main_type);
                    imageview_main_type.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Records the author's avatar URL, id and name in Share_Other before
                            // opening the user's home screen, which gets only the uid in its
                            // extras.
                            Share_Other.setOther(iconurl, item.getAuthorid(), item.getAutohr());
                            Intent intent = new Intent();
                            intent.setClass(context, OtherUserHomeActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("uid", item.getAuthorid());
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    });
                    // Floor label for type 1. When the list's first item has isadd set, rows with
                    // isadd get no label and the others use the raw layout position; otherwise the
                    // label is position + 1. Example: position 2 shows 2 plus the floor suffix
                    // when the first item has isadd, and 3 when it does not.
                    if (type==1){
                            if (list.get(0).getIsadd()!=null) {
                                if (item.getIsadd()!=null) {
                                    viewHolder.setText(R.id.postnumber, "");
                                } else {
                                    viewHolder.setText(R.id.postnumber, String.valueOf(viewHolder.getLayoutPosition()) + "楼");
                                }
                            } else {

                                    viewHolder.setText(R.id.postnumber, String.valueOf(viewHolder.getLayoutPosition() + 1) + "楼");

                            }

                    }else if (type==0){
                        viewHolder.setText(R.id.postnumber, "");

                    }

                    final TextView text_zanNumber = viewHolder.getView(R.id.txjy_listview_show_item_zan_num);
                    final ImageView zan_img = viewHolder.getView(R.id.txjy_listview_show_item_zan);
                    int isZan = 0;
                    // Liked state comes from the local database, not the server: getPostZan above
                    // 0 for this pid means this device already liked it. The icon is set only when
                    // pid is non-empty.
                    if (item.getPid().length() > 0) {
                        isZan = dbFunction.getPostZan(item.getPid());
                        if (isZan > 0) {
                            zan_img.setImageResource(R.mipmap.zan_done);
                        } else {
                            zan_img.setImageResource(R.mipmap.author_like_normal);
                        }
                    }
                    // The server count is a string parsed with Integer.valueOf, so it must be
                    // numeric. Type 0 keeps it under postreview and type 1 keeps it on the item
                    // itself.
                    int zannumber=0;
                    if (type==0){
                        zannumber = Integer.valueOf(item.getPostreview().getSupport());
                    }else if (type==1){
                        zannumber=Integer.valueOf(item.getSupport());

                    }
                    // Color and typeface are reset first because the holder may be recycled from a
                    // row styled red or bold.
                    text_zanNumber.setTextColor(ContextCompat.getColor(context, R.color.zannormal));
                    text_zanNumber.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    // Display rule on bind: 0 or less shows the text label instead of a number, 1
                    // to 3 keep the normal color, 4 to 9 are red, and 10 or more are red and bold
                    // via setboldfont. Example: 7 shows red and 12 shows bold red.
                    if (zannumber > 0) {
                        text_zanNumber.setText("" + zannumber);
                        if (zannumber >= 4 && zannumber < 10) {
                            text_zanNumber.setTextColor(ContextCompat.getColor(context, R.color.red));
                        }
                        if (zannumber >= 10) {
                            setboldfont(text_zanNumber, "" + zannumber, context);

                        }
                    } else {
                        text_zanNumber.setText("赞");
                    }
                    viewHolder.getView(R.id.c114_zan_show_layout).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Like flow. When not logged in, LoginActivity opens. Liking one's own
                            // reply (authorid equal to the current uid) only shows a toast.
                            // Otherwise the isZan request is sent to the forum API with tid, pid,
                            // the user name and getPow().
                            if (IsLogin.checkIsLogin()) {
                                if (item.getAuthorid().equals(ParamsUntil.getUid())) {
                                    ToastTools.toast("不能点赞自己");

                                } else {
                                    //点赞
                                    HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(context)).isZan(item.getTid(),item.getPid(),ParamsUntil.getUserName(),ParamsUntil.getPow()),new BaseSubscriber1<Response<IsSuccuss>>(context,false) {
                                        // A failed request only toasts and logs; the icon, the
                                        // count and the local record stay unchanged.
                                        @Override
                                        public void onError(Throwable e) {
                                            ToastTools.toast("点赞失败");
                                            LogUtil.e("erroeeee", e.toString());
                                        }

                                        @Override
                                        public void onNext(Response<IsSuccuss> datas) {
                                            // datas and body() are checked for null. The first
                                            // element of getList() is read without a check, so an
                                            // empty list would throw here.
                                            if (datas != null && datas.body() != null) {
                                                IsSuccuss.ListBean result=datas.body().getList().get(0);
                                                EntityForum post1 = new EntityForum();
                                                post1.setId(item.getPid());
                                                // The pid is written to the local like table
                                                // whenever a body arrives, before status is checked.
                                                // The icon switches to the liked image only if the
                                                // insert reports success.
                                                if (dbFunction.InserPostZan(post1))
                                                    zan_img.setImageResource(R.mipmap.zan_done);
                                                // Status "1" counts as accepted. Any other status
                                                // only shows the server's message and leaves the
                                                // displayed count as it was.
                                                if (result.getStatus().equals("1")) {
                                                    text_zanNumber.setVisibility(View.VISIBLE);
                                                    ToastTools.toast(result.getMessage());
                                                    // For type 1 the new count is support + 1 and is
                                                    // written back with setSupport, so a later bind
                                                    // shows it. For type 0 the count is read from
                                                    // getPostreview().getSupport() and written back
                                                    // there, so a rebind of a type 0 row shows it too.
                                                    int zannum=0;
                                                    if (type==0){
                                                        zannum = Integer.valueOf(item.getPostreview().getSupport());
                                                        zannum += 1;
                                                    }else if (type==1){
                                                        zannum=Integer.valueOf(item.getSupport());
                                                        zannum+=1;
                                                    }
                                                    // The new count is the stored count plus one, not a
                                                    // value taken from the response.
                                                    text_zanNumber.setText(String.valueOf(zannum));
                                                    // Styling after a like uses its own thresholds: 1
                                                    // resets to the normal color, 5 to 9 turn red, 10 or
                                                    // more turn bold red, and 2 to 4 keep whatever color
                                                    // the bind set. Example: a count going from 9 to 10
                                                    // becomes bold red.
                                                    if (zannum == 1)
                                                        text_zanNumber.setTextColor(ContextCompat.getColor(context, R.color.zannormal));
                                                    if (zannum > 4 && zannum <= 9) {
                                                        text_zanNumber.setTextColor(ContextCompat.getColor(context, R.color.red));
                                                    }
                                                    if (zannum >= 10) {
                                                        setboldfont(text_zanNumber, "" + zannum, context);

                                                    }
                                                    if (type==0){
                                                        item.getPostreview().setSupport(String.valueOf(zannum));
                                                    }else {
                                                        item.setSupport(String.valueOf(zannum));
                                                    }
                                                    text_zanNumber.postInvalidate();

                                                } else {
                                                    ToastTools.toast(result.getMessage());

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

                    // Loads the item's icon path, relative to the forum base URL, into
                    // img_junxian_reply.
                    ImageView junxian = viewHolder.getView(R.id.img_junxian_reply);
                    String junxian_icon = Constant.BASE_FROUMURL1(mContext) + item.getIcon();
                    ImageLoader_picasso_Until.loadImage(context, junxian_icon, junxian);


                    ExpandableTextView expandableTextView = viewHolder.getView(R.id.c114_listview_item_post);
                    // The body text source depends on mode: content for type 1, message for type
                    // 0, and empty otherwise.
                    String message="";
                    if(type==1){
                        message = item.getContent();
                    }else if (type==0){
                        message=item.getMessage();
                    }

                    // After matchp, paragraph tags become line breaks and the [url] markers are
                    // dropped, leaving the link text. Example: "<p>a</p>" coming out of matchp
                    // becomes "a<br><br>".
                    String forummassagetexr=StringUtils.matchp(message);
                    String str0= forummassagetexr.replace("<p>","");
                    String str1= str0.replace("</p>","<br><br>");
                    String str=str1.replace("[url]","").replace("[/url]","");
                    // The collapse array and the layout position go along with the text, so
                    // ExpandableTextView keeps each row's state in the one array that all rows
                    // share.
                    expandableTextView.setText(StringUtils.replaceemail1(str,context)
                            , mCollapsedStatus, viewHolder.getLayoutPosition());
                    expandableTextView.setRichclickInterface(new ExpandableTextView.RichclickInterface() {
                        @Override
                        public void linkurl(String linkurl1) {
                            // Links are routed in order. A URL containing "thread-" is parsed with
                            // url_tid; otherwise one containing "tid" is parsed with url_php_tid.
                            // Either rule opens FroumShowActivity with the id and empty img and
                            // type, and does nothing if parsing returns null. A "thread-" URL
                            // never falls through to the second rule, even when url_tid fails.
                            if (linkurl1.contains("thread-")){
                                //通过后台的规则找到tid
                                String tid1 = StringUtils.url_tid(linkurl1);
                                if (tid1!=null) {
                                    Intent intent = new Intent();
                                    intent.setClass(mContext, FroumShowActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", tid1);
                                    bundle.putString("img", "");
                                    bundle.putString("type", "");
                                    intent.putExtras(bundle);
                                    mContext.startActivity(intent);
                                }

                            }else if (linkurl1.contains("tid")){
                                //后台的php规则
                                String tid1=StringUtils.url_php_tid(linkurl1);
                                if (tid1!=null){
                                    Intent intent = new Intent();
                                    intent.setClass(mContext, FroumShowActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", tid1);
                                    bundle.putString("img", "");
                                    bundle.putString("type", "");
                                    intent.putExtras(bundle);
                                    mContext.startActivity(intent);

                                }
                            } else {//如果以上两种打开都没有命中；那么就用外部浏览器打开

                                // Any other link goes to whichever app handles ACTION_VIEW. If
                                // none exists, the ActivityNotFoundException is logged and the tap
                                // is ignored.
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");

                                Uri content_url = Uri.parse(linkurl1);
                                intent.setData(content_url);
                                try {
                                    mContext.startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    LogUtil.e("linkurl", e.toString());
                                }
                            }
                        }
                    });
                    expandableTextView.setImageViewInterface(new ExpandableTextView.ImageViewInterface() {
                        @Override
                        public void imageClick(List<String> list1, int position1) {
                            //过滤掉表情包在点击查看大图的元素
                            if (list1.get(position1).indexOf(Constant.BASE_FROUMURL1(context) + "static")==-1) {
                                List<String> filelist = new ArrayList<>();
                                for (int i = 0; i < list1.size(); i++) {
                                    if (list1.get(i).indexOf(Constant.BASE_FROUMURL1(context) + "static")==-1) {
                                        filelist.add(list1.get(i));
                                    }
                                }
                                ImageGalleryActivity.show(context, Util.listToString(filelist), 0, true);
                            }
                        }
                    });
                    LinearLayout c114_comment_post_content = viewHolder.getView(R.id.c114_comment_post_content);
                    // The quote block shows only when noticetrimstr is non-empty. Its paragraph
                    // tags are removed and the text goes through addN before display.
                    if (item.getNoticetrimstr().equals("")) {
                        c114_comment_post_content.setVisibility(View.GONE);
                    } else {
                        c114_comment_post_content.setVisibility(View.VISIBLE);
                        String quotemainstr;
                        quotemainstr = StringUtils.addN(item.getNoticetrimstr().replace("<p>", "").replace("</p>", ""));

                        viewHolder.setText(R.id.main_comment_repl_1, quotemainstr);
                    }
                    final TextView number_back_post_show = viewHolder.getView(R.id.number_back_post_show);
                    // This view is hidden on every bind, so its listener that opens
                    // BackPostShowActivity fires only if the view is made visible elsewhere.
                    number_back_post_show.setVisibility(View.GONE);
                    number_back_post_show.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BackPostShowActivity.show(context);

                        }
                    });
                    // A new PopupList is attached to the text view inside the ExpandableTextView
                    // on each bind, with two actions: index 0 replies and index 1 reports.
                    // showPopupList returns true, so every row allows the popup.
                    PopupList popupList = new PopupList();
                    List<String> stringList = new ArrayList<>();
                    stringList.add("回复");
                    stringList.add("举报");
                    popupList.init(context, expandableTextView.mTv, stringList
                            , new PopupList.PopupListListener() {
                                @Override
                                public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                                    return true;
                                }

                                @Override
                                public void onPopupListClick(View contextView, int contextPosition, final int position) {
                                    // Both actions need a login and a bound phone. Reply opens a
                                    // FroumDialog whose confirm posts a PostQuote_commentsBean on
                                    // RxBus; report opens a TipDialog whose confirm callback does
                                    // nothing here.
                                    if (IsLogin.checkIsLogin()) {
                                        if (IsLogin.checkBindIphone()){
                                            if (position == 0) {
                                                // The cast needs the adapter's context to be an
                                                // Activity; any other Context throws
                                                // ClassCastException when the user picks an action.
                                                new FroumDialog(item, (Activity) context) {
                                                    @Override
                                                    public void sure(Reply_post_bean.RepliesListBean bean) {//确定
                                                        RxBus.getInstance().post(new PostQuote_commentsBean(bean));

                                                    }
                                                };
                                            } else {
                                                new TipDialog(item, (Activity) context) {
                                                    @Override
                                                    public void sure_tip() {

                                                    }
                                                };
                                            }

                                        } else {
                                            // Without a bound phone, CheckBindIphone is shown and
                                            // its bind() callback repeats the chosen action using
                                            // the same popup index.
                                            new CheckBindIphone(context) {
                                                @Override
                                                public void bind() {
                                                    if (position == 0) {
                                                        new FroumDialog(item, (Activity) context) {
                                                            @Override
                                                            public void sure(Reply_post_bean.RepliesListBean bean) {//确定
                                                                RxBus.getInstance().post(new PostQuote_commentsBean(bean));

                                                            }
                                                        };
                                                    } else {
                                                        new TipDialog(item, (Activity) context) {
                                                            @Override
                                                            public void sure_tip() {

                                                            }
                                                        };
                                                    }

                                                }
                                            };
                                        }

                                    } else {
                                        context.startActivity(new Intent(context, LoginActivity.class));
                                    }
                                }


                            });


                }else{
                    // Rows with no tid are not drawn; their layout position goes to dele()
                    // instead.
                    dele(viewHolder.getLayoutPosition());
                }

            }
        };

return baseadapter;
    }

    /**
     * Empty hook called with the layout position of each row that lacks a tid; subclasses may
     * override it to act on that position.
     */
    public void dele(int posteion){

    }

    /**
     * Shared by every row and passed with each layout position to ExpandableTextView.setText.
     * Field initializers run before the constructor body, so the array exists before the adapter
     * is built.
     */
    SparseBooleanArray mCollapsedStatus = new SparseBooleanArray();
}
