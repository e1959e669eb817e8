/*
 * Fills a RecyclerView with news replies, showing each reply's avatar, name, time, IP, floor
 * number, moderation-dependent text, quoted text and like count. Liking checks the local
 * DBFunction record, posts the like, and raises the shown count at once. A PopupList on the
 * content offers quoting or reporting, gated by login and phone binding. Quoting opens a bottom
 * dialog (dialog_reply1 then initDialog) whose send button posts the reply, inserts it at index 0
 * of the shared list, installs a new adapter, and messages mhandler to send a notice. Fields such
 * as showname, upnumber and the dialog widgets are overwritten per bind or per dialog and read
 * later by callbacks.
 */
package com.c114.c114__android.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.LoginActivity;
import com.c114.c114__android.News_RepliesActicity;
import com.c114.c114__android.R;
import com.c114.c114__android.abstracts.CheckBindIphone;
import com.c114.c114__android.api.NetUntil.BaseSubscriber;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.common.util.DialogUtil;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.beans.EntityNew;
import com.c114.c114__android.beans.NewsCommentBackBean;
import com.c114.c114__android.beans.NewsShowBean;
import com.c114.common.ui.Activity.bean.UserEntity;
import com.c114.c114__android.beans.Zanbean;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.tools.GetDate;
import com.c114.c114__android.tools.IsLogin;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.tools.TDevice;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.tools.XmlUserUntil;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.FroumHttpUntils;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.untils.ShareStorage;
import com.c114.c114__android.widget.PopupList;
import com.c114.common.weight.rich.RichEditText;
import com.c114.c114__android.widget.TipDialog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class NewsReplyAdapter extends RecyclerView.Adapter<NewsReplyAdapter.ViewHolder> implements Unbinder {
    private Context mContext;
    /**
     * Shared with the caller and mutated in place: like counts are written back, and a sent reply
     * is inserted at index 0.
     */
    private List<NewsShowBean.RepliesListBean> list;
    /**
     * Popup labels in menu order: index 0 quotes the reply and index 1 opens TipDialog. Only the
     * two longer constructors fill it.
     */
    private List<String> popupMenuItemList = new ArrayList<>();
    /**
     * Floor number of the most recently bound row, overwritten on every bind and passed to
     * TipDialog.
     */
    private int upnumber;
    /**
     * Name text of the most recently bound row, as shown (the fixed label for anonymous rows). It
     * is used for the reply dialog title.
     */
    private String showname;
    /**
     * Reply count forwarded to News_RepliesActicity as a string. It is incremented by one when a
     * new adapter is built after a successful reply.
     */
    private int number;
    private String artId;
    private RecyclerView recyclerView;
    private DBFunction dbfunction;
    private String title;
    private String deafurl;
    /**
     * "1" shows the more-comments button on the last row and rebuilds with the eleven-argument
     * constructor. "2" rebuilds with the nine-argument one.
     */
    private String typeadapter;
    private UserEntity userEntity;
    private String time;
    private String auther;

    /**
     * Sets only context and list. All other fields stay null or zero, and the popup menu list
     * stays empty.
     */
    public NewsReplyAdapter(Context mContext, List<NewsShowBean.RepliesListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Leaves time and auther null, so the more-comments bundle would carry null for them.
     */
    public NewsReplyAdapter(Context mContext, List<NewsShowBean.RepliesListBean> list, int number, RecyclerView recyclerView, String artId, DBFunction dbFunction, String title, String deafurl, String typeadapter) {
        this.mContext = mContext;
        this.list = list;
        this.number = number;
        this.artId = artId;
        this.recyclerView = recyclerView;
        this.dbfunction = dbFunction;
        this.title = title;
        this.deafurl = deafurl;
        this.typeadapter = typeadapter;
        popupMenuItemList.add(mContext.getString(R.string.dislike_dlg_lable_speech));
        popupMenuItemList.add(mContext.getString(R.string.jubao));

    }
    /**
     * Same as the nine-argument form, plus time and auther for the more-comments bundle.
     */
    public NewsReplyAdapter(Context mContext, List<NewsShowBean.RepliesListBean> list, int number, RecyclerView recyclerView, String artId, DBFunction dbFunction, String title, String deafurl, String typeadapter,String time,String auther) {
        this.mContext = mContext;
        this.list = list;
        this.number = number;
        this.artId = artId;
        this.recyclerView = recyclerView;
        this.dbfunction = dbFunction;
        this.title = title;
        this.deafurl = deafurl;
        this.typeadapter = typeadapter;
        this.time = time;
        this.auther = auther;
        popupMenuItemList.add(mContext.getString(R.string.dislike_dlg_lable_speech));
        popupMenuItemList.add(mContext.getString(R.string.jubao));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The ViewHolder
        // constructor then binds the views and replaces the static unbinder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_comment_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reset on every bind because holders are recycled. Without it, a holder reused from the
        // last row would keep the button visible on other rows.
        holder.tv_more.setVisibility(View.GONE);//隐藏查看更多按钮
        if (list.size() > 0) {
            // Only the last position, and only when typeadapter is "1", gets the button. Its click
            // passes artId, title, time, auther, number and deafurl under the keys shown.
            if (position == list.size() - 1) {
                if(typeadapter.equals("1")){
                    holder.tv_more.setVisibility(View.VISIBLE);
                    holder.tv_more.setText("查看更多评论");
                    holder.tv_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(mContext,News_RepliesActicity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("id",artId);
                            bundle.putString("title",title);
                            bundle.putString("time",time);
                            bundle.putString("author",auther);
                            bundle.putString("number",number+"");
                            bundle.putString("defurl",deafurl);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                    });
                }

            }
            NewsShowBean.RepliesListBean bean = list.get(position);
            //头像url
            String user_url = Constant.BASE_FROUMURL1(mContext)+"uc_server/avatar.php?uid="+bean.getUser_id()+"&size=small";
            LogUtil.d(bean.getUser_id());
            ImageLoader_picasso_Until.loadImagenews_icon(mContext,user_url,holder.user_icon);
            // A null or "0" anonymous flag shows the real name. Any other value shows a fixed
            // label and reloads the icon with a null URL after the first load.
            if (bean.getAnonymous() != null && !bean.getAnonymous().equals("0")) {
                holder.tv_user_name.setText("C114网友");
                ImageLoader_picasso_Until.loadImagenews_icon(mContext,null,holder.user_icon);
            } else {
                holder.tv_user_name.setText(bean.getUser_name());
            }
            // Read back from the view, so anonymous rows store the fixed label rather than the
            // real name.
            showname = holder.tv_user_name.getText().toString();
            //时间显示
            holder.tv_reply_date.setText(StringUtils.friendly_time(bean.getDate()));
            holder.tv_ip.setText(bean.getIp());
            // Floor numbers count down from the list size. With 5 replies, position 0 shows 5 and
            // position 4 shows 1. A reply inserted at index 0 therefore gets the highest floor.
            holder.tv_lounumber.setText((list.size() - position) + "楼");
            upnumber = list.size() - position;
            String reply_id = bean.getReplies_id();
            LogUtil.d(reply_id);
            final String finalVerified = bean.getVerified();
            // Verified "True" with hidden null or "False" shows the text. Verified "True" with any
            // other hidden value shows the not-approved label. Any other verified value shows the
            // pending label. A null verified throws inside the try and is only printed, so no text
            // is set.
            try {
                if (finalVerified.equals("True")) {
                    if (bean.getHidden() == null) {
                        holder.tv_content.setText(bean.getReplies_content());
                    }else if (bean.getHidden().equals("False")){
                        holder.tv_content.setText(bean.getReplies_content());
                    }else {
                        holder.tv_content.setText("评论未通过审核");
                    }
                } else
                    holder.tv_content.setText("评论正在审核");
            } catch (Exception e) {
                e.printStackTrace();
            }
            String quote_content = bean.getQuote_content();
            // The quote block appears only for a non-empty quote. A null or empty quote hides the
            // whole layout.
            if (quote_content != null && quote_content.length() > 0) {
                holder.line_rep_content.setVisibility(View.VISIBLE);
                holder.tv_quote_content.setText(quote_content);
            } else {
                holder.line_rep_content.setVisibility(View.GONE);
            }
            final String relp_id = bean.getReplies_id();
            // A row already liked on this device shows the clicked icon and the row's own
            // getThumb_count.
            if (dbfunction.getZan(relp_id) > 0) {
                holder.img_zan.setImageDrawable(mContext.getResources().getDrawable(R.drawable.praise_comment_clicked));//查找数据库--是否有该点赞//已经点过赞
                holder.tv_zan.setText(bean.getThumb_count());
            } else {
                holder.img_zan.setImageDrawable(mContext.getResources().getDrawable(R.drawable.praise_comment));
                holder.tv_zan.setText(bean.getThumb_count());
            }
            holder.img_zan.setOnClickListener(new View.OnClickListener() {   //点赞
                @Override
                public void onClick(View view) {
                    // Re-checks the database at tap time, since the like row may have been
                    // inserted after this holder was bound.
                    if (dbfunction.getZan(relp_id) > 0) {
                        ToastTools.toast("您已经点过赞了");
                    } else {
                        // The database row is inserted only when the first data item's info equals
                        // "true". A later tap finds that row and stops at the toast.
                        HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(mContext)).postReply_zan(relp_id, ParamsUntil.getToken()), new BaseSubscriber<Response<Zanbean>>((Activity) mContext, true) {
                            @Override
                            public void onNext(Response<Zanbean> zanbeanResponse) {
                                if (zanbeanResponse != null && zanbeanResponse.body() != null) {
                                    List<Zanbean.DataBean> result = zanbeanResponse.body().getData();
                                    if (result.get(0).getInfo().equals("true")) {
                                        EntityNew en = new EntityNew();
                                        en.setId(relp_id);
                                        if (dbfunction.InsertZan(en)) {
                                            ToastTools.toast("点赞成功");
                                        }
                                    }
                                }
                            }
                        });
                        // Icon and count change right after the request is queued, independent of
                        // the response. For example, text "7" becomes "8", and "8" is written back
                        // to the list so a later bind shows it.
                        holder.img_zan.setImageDrawable(mContext.getResources().getDrawable(R.drawable.praise_comment_clicked));//已经点过赞
                        String thumb = String.valueOf(Integer.valueOf(holder.tv_zan.getText().toString()) + 1);
                        holder.tv_zan.setText(thumb);
                        list.get(position).setThumb_count(thumb);
                    }
                }
            });
            // A new PopupList is attached to tv_content on every bind. showPopupList returns true,
            // so every row offers the menu.
            new PopupList().init(mContext, holder.tv_content, popupMenuItemList, new PopupList.PopupListListener() {

                @Override
                public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                    return true;
                }

                @Override
                public void onPopupListClick(View contextView, int contextPosition, int menuPosition) {
                    // Not logged in opens LoginActivity. Logged in without a bound phone goes
                    // through CheckBindIphone, whose bind() repeats the same menu handling. Menu 0
                    // quotes and menu 1 reports.
                    if (IsLogin.checkIsLogin()) {
                        if (IsLogin.checkBindIphone()) {
                            if (menuPosition == 0) {
                                try {
                                    // Applies the same moderation rule as the display, so only
                                    // visible text can be quoted. Other cases toast a refusal.
                                    if (finalVerified.equals("True")) {
                                        if (bean.getHidden() == null) {
                                            reply_can(position);
                                        }else if (bean.getHidden().equals("False")){
                                            reply_can(position);
                                        }else {
                                            ToastTools.toast("抱歉，评论未通过审核不能引用");
                                        }
                                    } else {
                                        ToastTools.toast("抱歉，评论正在审核不能引用");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (menuPosition == 1) {
                                // Reports with the reply bean, upnumber from the last bound row,
                                // and artId. The confirm hook is left empty.
                                new TipDialog(bean, (Activity) mContext, upnumber, artId) {
                                    @Override
                                    public void sure_tip() {
                                    }
                                };
                            }
                        } else {
                            new CheckBindIphone(mContext) {
                                @Override
                                public void bind() {
                                    if (menuPosition == 0) {
                                        try {
                                            if (finalVerified.equals("True")) {
                                                if (bean.getHidden() == null) {
                                                    reply_can(position);
                                                }else if (bean.getHidden().equals("False")){
                                                    reply_can(position);
                                                }else {
                                                    ToastTools.toast("抱歉，评论未通过审核不能引用");
                                                }
                                            } else {
                                                ToastTools.toast("抱歉，评论正在审核不能引用");
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else if (menuPosition == 1) {
                                        new TipDialog(bean, (Activity) mContext, upnumber, artId) {
                                            @Override
                                            public void sure_tip() {
                                            }
                                        };
                                    }
                                }
                            };
                        }
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    /**
     * Repeats the login and phone-binding checks before opening the reply dialog for the row at
     * pos.
     */
    private void reply_can(int pos) {
        if (IsLogin.checkIsLogin()) {
            if (IsLogin.checkBindIphone()) {
                dialog_reply1(pos);
            } else {
                new CheckBindIphone(mContext) {
                    @Override
                    public void bind() {
                        dialog_reply1(pos);
                    }
                };
            }
        } else {
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    /**
     * The most recently opened reply dialog. The send success path dismisses it.
     */
    Dialog dialog;

    //底部弹窗 --ed
    public void dialog_reply1(int pos) {
        // The content layout is set and wired by initDialog before show(). dibutanchu then sets
        // bottom gravity and full width.
        dialog = new Dialog(mContext, R.style.DialogStyleBottom);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.c114_activity_usercommentedit);
        initDialog(pos, window, artId, mContext);
        dialog.show();
        dibutanchu(dialog, (Activity) mContext);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Saves the edit box text as a draft on every dismiss, including after a
                // successful send, where the box was cleared first. initDialog restores the draft.
                new ShareStorage(ed_editcomment.getText().toString());
                TDevice.closeKeyboard(ed_editcomment);
            }
        });
    }

    /**
     * Widgets of the currently open dialog, reassigned by each initDialog call and read by its
     * listeners.
     */
    CheckBox checkbox_niming;
    RichEditText ed_editcomment;
    ImageView imageicon;
    TextView tv_title;
    TextView tv_send;

    private void initDialog(int pos, Window window, String artId, Context mContext) {
        tv_title = (TextView) window.findViewById(R.id.inner_ddd);
        ed_editcomment = (RichEditText) window.findViewById(R.id.sina_main_content);
        tv_send = (TextView) window.findViewById(R.id.c114_comment_commit);
        checkbox_niming = (CheckBox) window.findViewById(R.id.checkbox_niming);
        imageicon = (ImageView) window.findViewById(R.id.image_icon_ping);
        ed_editcomment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TDevice.showSoftKeyboard(ed_editcomment);
            }
        });
        String url = ParamsUntil.getImageurl();
        try {
            // A failed avatar load is caught and shown as a network toast instead of aborting the
            // dialog setup.
            ImageLoader_picasso_Until.loadImagetouxiang(mContext, url, imageicon);
        } catch (Exception e) {
            ToastTools.toast("请检查网络");
        }
        if (ShareStorage.havestorage()) {
            ed_editcomment.setText(ShareStorage.getstorage());
        }
        // Author of the quoted row, later sent to mhandler as the notice recipient. The title
        // instead uses showname.
        final String user_name1 = list.get(pos).getUser_name();
        tv_title.setText("回复" + showname);
        // Checking anonymous hides the poster's avatar, and unchecking shows it again.
        checkbox_niming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkbox_niming.isChecked()) {
                    imageicon.setVisibility(View.GONE);
                } else {
                    imageicon.setVisibility(View.VISIBLE);
                }
            }
        });
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String commentTxt = ed_editcomment.getText().toString();
                // Texts shorter than 5 characters are rejected first. Next, if a last-send time is
                // stored and less than or equal to 30,000 ms has passed, the send is refused. For
                // example, 20 seconds after the last send gives 20000 ≤ 30000, so it is refused.
                if (commentTxt.length() < 5) {
                    ToastTools.toast("至少输入5个字");
                } else if (!ParamsUntil.getShareDate().equals("") && GetDate.timeBetween(ParamsUntil.getShareDate(), GetDate.getData()) <= 1000 * 30) {
                    ToastTools.toast("间隔至少1分钟");
                } else {
                    showDialog();
                    String anonymous;
                    // The anonymous flag is sent as "1" when checked and "0" otherwise. The same
                    // string is stored on the local row.
                    if (checkbox_niming.isChecked()) {
                        anonymous = 1 + "";
                    } else {
                        anonymous = 0 + "";
                    }
                    String user_name = ParamsUntil.getUserName();
                    String user_pow = ParamsUntil.getPow();
                    // Name, pow and text are URL-encoded as GB2312. If that charset is
                    // unsupported, the values not yet encoded are sent as they are.
                    try {
                        user_name = URLEncoder.encode(user_name, "gb2312");
                        user_pow = URLEncoder.encode(user_pow, "gb2312");
                        commentTxt = URLEncoder.encode(commentTxt, "gb2312");
                    } catch (UnsupportedEncodingException e2) {
                        e2.printStackTrace();
                    }
                    // Posts the reply with artId, the quoted row's reply id, the anonymous flag,
                    // the token and the uid. onError closes the loading dialog and toasts a
                    // failure.
                    HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(mContext)).postCommentNews(artId, user_name, user_pow, list.get(pos).getReplies_id(), anonymous, commentTxt, ParamsUntil.getToken(), ParamsUntil.getUid()), new BaseSubscriber1<Response<NewsCommentBackBean>>(mContext, false) {
                        @Override
                        public void onError(Throwable e) {
                            closeDialog();
                            ToastTools.toast("提交失败");
                        }

                        @Override
                        public void onNext(Response<NewsCommentBackBean> bodyResponse) {
                            if (bodyResponse != null) {
                                closeDialog();
                                // Only the first news_content item is read. Its info must equal
                                // "true" for success; otherwise its message is shown.
                                List<NewsCommentBackBean.NewsContentBean> newsBackList = bodyResponse.body().getNews_content();
                                NewsCommentBackBean.NewsContentBean news = newsBackList.get(0);
                                //是否成功
                                String message = news.getMessage();
                                String info = news.getInfo();
                                if (info.equals("true")) {  //评论成功
                                    EntityNew newentity = new EntityNew();
                                    newentity.setId(news.getReplies_id());
                                    // Records the new reply id locally and stores the send time
                                    // that the 30-second check reads.
                                    dbfunction.insertartReplyId(newentity);
                                    GetDate.putShare(GetDate.getData());  //成功后时间
                                    // Builds a local row instead of reloading: verified "True",
                                    // zero likes, the unencoded text from the edit box, and the
                                    // quoted row's content as its quote.
                                    NewsShowBean.RepliesListBean repliesListBean = new NewsShowBean.RepliesListBean();
                                    repliesListBean.setDate(news.getDate());
                                    repliesListBean.setIp("192.168.*.*");
                                    repliesListBean.setUser_name(news.getUser_name());
                                    repliesListBean.setUser_id(news.getUser_id());
                                    repliesListBean.setVerified("True");
                                    repliesListBean.setThumb_count("0");
                                    repliesListBean.setAnonymous(anonymous);
                                    repliesListBean.setReplies_content(ed_editcomment.getText().toString());
                                    repliesListBean.setReplies_id(news.getReplies_id());
                                    repliesListBean.setQuote_content(list.get(pos).getReplies_content());
                                    // Index 0 places the new reply first, where it gets the
                                    // highest floor number.
                                    list.add(0,repliesListBean);
                                    //刷新adapter
                                    RecyclerView.Adapter adapter = null;
                                    // A new adapter with number+1 replaces this one. A typeadapter
                                    // other than "1" or "2" passes null to setAdapter.
                                    if(typeadapter.equals("1")){
                                        adapter = new NewsReplyAdapter(mContext,list,number+1,recyclerView,artId,dbfunction,title,deafurl,typeadapter,time,auther);
                                    }else if(typeadapter.equals("2")){
                                        adapter = new NewsReplyAdapter(mContext,list,number+1,recyclerView,artId,dbfunction,title,deafurl,typeadapter);
                                    }
                                    recyclerView.setAdapter(adapter);
                                    ed_editcomment.setText("");
                                    // Carries the quoted author's name for the notice that
                                    // mhandler sends under what 1.
                                    Message msg = new Message();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("name",user_name1);
                                    msg.setData(bundle);
                                    mhandler.sendMessage(msg);
                                    msg.what = 1;
                                    dialog.dismiss();
                                } else {
                                    ToastTools.toast(message);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    private void showDialog() {
        // Each send creates a fresh loading dialog in mDialog. closeDialog dismisses whichever one
        // was made last, so showDialog must run before it.
        if (mDialog != null)
            mDialog = null;
        mDialog = DialogUtil.createLoadingDialog(mContext, R.string.loading);
        mDialog.show();
    }

    private void closeDialog() {
        assert mDialog != null;
        mDialog.dismiss();
    }

    private Dialog mDialog;
    /**
     * Static field that holds only the binding of the last created ViewHolder. unbind() releases
     * that one binding and clears the field, so a second call does nothing.
     */
    private static Unbinder unbinder;
    /**
     * The no-argument Handler attaches to the looper of the thread that builds the adapter. Case 1
     * posts a notice naming title and deafurl to the recipient, decodes the response as GBK, and
     * parses it into userEntity.
     */
    private Handler mhandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    ToastTools.toast("评论发送失败");
                    break;
                case 1:
                    Bundle data = msg.getData();
                    String name = data.getString("name");
                    String content = "您在新闻 "+title+" "+deafurl+" 中的评论被回复";
                    HttpUtils.execute(FroumHttpUntils.getApi(Constant.BASE_FROUMURL1(mContext)).postSendInfo("Demo Desk", "demo_desk", "send", "yes",name, content), new BaseSubscriber<ResponseBody>(mContext,true) {
                        @Override
                        public void onNext(ResponseBody responseBodyResponse) {
                            if(responseBodyResponse!=null) {
                                ToastTools.toast("评论提交成功");
                                try {
                                    byte[] strBytes = responseBodyResponse.bytes();
                                    String str_bytes = new String(strBytes, 0, strBytes.length, "gbk");
                                    userEntity = XmlUserUntil.xmlUserUtilStringToList(str_bytes);
                                    UserEntity result = userEntity;
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                    break;
            }
        }
    };
    /**
     * Places the dialog at the bottom and sets its width to the display width, read from the
     * activity's default display.
     */
    private static void dibutanchu(Dialog dialog, Activity mActivity) {
        dialog.getWindow().setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        //获取屏幕宽高
        WindowManager wm = mActivity.getWindowManager();
        Display display = wm.getDefaultDisplay();
        //获取对话框参数
        WindowManager.LayoutParams lps = dialog.getWindow().getAttributes();
        lps.width = display.getWidth(); // 设置宽度
        dialog.getWindow().setAttributes(lps);
    }

    @Override
    public void unbind() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Row views are bound by ButterKnife. The Unbinder is kept in the static field unbinder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.c114_listview_item_num_lou)
        TextView tv_lounumber;
        @BindView(R.id.c114_listview_item_info)
        TextView tv_reply_date;
        @BindView(R.id.c114_listview_item_ip)
        TextView tv_ip;
        @BindView(R.id.c114_listview_item_zan)
        ImageView img_zan;
        @BindView(R.id.c114_listview_item_zan_num)
        TextView tv_zan;
        @BindView(R.id.tv_more_comment)
        TextView tv_more;
        @BindView(R.id.c114_listview_item_user_name)
        TextView tv_user_name;
        @BindView(R.id.c114_listview_item_content)
        TextView tv_content;
        @BindView(R.id.reply_user_icon)
        ImageView user_icon;
        @BindView(R.id.main_comment_repl_1)
        TextView tv_quote_content;
        @BindView(R.id.c114_comment_rep_content)
        LinearLayout line_rep_content;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each new holder replaces the static binding, so only the newest holder's views are
            // released by unbind().
            unbinder = ButterKnife.bind(this, itemView);
        }

    }
}
