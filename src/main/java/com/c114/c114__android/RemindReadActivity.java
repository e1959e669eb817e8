/*
 * Shows the replies for one forum post, found by a tid and pid that show() puts into the intent
 * and initBundle reads back. initData asks the forum API for the reply list. On success it tags
 * each returned reply with item type 1. It then builds a multi-type adapter whose convert method
 * fills each row with avatar, name, relative time, rich-text content, a link to the original
 * thread, liker avatars and a like count. Tapping a row opens a FroumDialog, and a reply confirmed
 * there is appended to the shared list before the adapter is refreshed. An empty list reveals
 * line_web_field_post and hides the RecyclerView.
 */
package com.c114.c114__android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.c114.c114__android.adapters.GridViewAdapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseActivity;
import com.c114.c114__android.beans.IsSuccuss;
import com.c114.c114__android.beans.Readmind_ReplyBean;
import com.c114.c114__android.media.ImageGalleryActivity;
import com.c114.c114__android.media.Util;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.tools.ToastTools;
import com.c114.common.util.StatusBarUtil;
import com.c114.common.weight.customview.richtextview.GRichtext;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.untils.RecylviewShuxing;
import com.c114.c114__android.widget.FroumDialog;
import com.github.library.BaseMultiItemAdapter;
import com.github.library.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class RemindReadActivity extends BaseActivity {
    /**
     * Extra keys shared by show(), which writes them, and initBundle, which reads them back.
     */
    private static final String KEY_TID = "tid";
    private static final String KEY_PID = "pid";
    @BindView(R.id.list_remind_read)
    RecyclerView listRemindRead;
    @BindView(R.id.web_post_btn_tishi)
    TextView web_post_btn_tishi;
    @BindView(R.id.c114_top_title)
    TextView c114TopTitle;
    @BindView(R.id.c114_line_left)
    LinearLayout c114LineLeft;
    @BindView(R.id.line_web_field_post)
    LinearLayout line_web_field_post;
    /**
     * The replies being shown; it is replaced by each successful response and appended to by the
     * reply dialog callbacks.
     */
    private List<Readmind_ReplyBean.RepliesListBean> list;

    /**
     * Built inside the response callback, so it stays null until the first reply list arrives.
     */
    private BaseMultiItemAdapter<Readmind_ReplyBean.RepliesListBean> adapter;
    private String tid;
    private String pid;
    /**
     * Starts this screen with tid and pid as string extras under KEY_TID and KEY_PID.
     */
    public static void show(Context context,String tid,String pid) {
        Intent intent = new Intent(context, RemindReadActivity.class);
        intent.putExtra(KEY_TID, tid);
        intent.putExtra(KEY_PID, pid);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_remind_read;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        // Bundle.getString returns null for an absent key, so a launch without show() leaves tid
        // or pid null.
        tid=bundle.getString(KEY_TID);
        pid=bundle.getString(KEY_PID);
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarUtil.setStatusBarMode(this,true, R.color.color_start);
        // Requests the replies for tid and pid from the forum service rooted at
        // Constant.BASE_FROUMURL1; the result arrives in onNext below.
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(RemindReadActivity.this)).cont_remind_lou(tid, pid), new BaseSubscriber1<Response<Readmind_ReplyBean>>(this, true) {
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onNext(Response<Readmind_ReplyBean> readmind_replyBeanResponse) {
                // A null response or a null body goes to the else branch, which hides the list and
                // shows a toast saying the thread is missing, deleted or under review.
                if (readmind_replyBeanResponse != null && readmind_replyBeanResponse.body() != null) {
                    //获取数据成功
                    list = readmind_replyBeanResponse.body().getReplies_list();
                    // There are three outcomes. A non-empty list has each item tagged type 1. An
                    // empty list shows line_web_field_post and hides the RecyclerView. A null list
                    // hides the RecyclerView and shows a long toast. In each case the adapter
                    // below is still built with list.
                    if (list != null) {
                        if (list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                // Type 1 selects the item_remind_content layout in addItemLayout
                                // and the case 1 branch in convert.
                                list.get(i).itemType = 1;
                            }
                        } else {
                            line_web_field_post.setVisibility(View.VISIBLE);
                            listRemindRead.setVisibility(View.GONE);
                        }
                    } else {
                        listRemindRead.setVisibility(View.GONE);
                        ToastTools.toastlong("抱歉，指定的主题不存在或已被删除或正在被审核");
                    }
                    adapter = new BaseMultiItemAdapter<Readmind_ReplyBean.RepliesListBean>(RemindReadActivity.this, list) {
                        @Override
                        protected void addItemLayout() {
                            // Maps each item's itemType to a row layout: 1 to the full reply row
                            // and 2 to the quoted-reply row.
                            addItemType(1, R.layout.item_remind_content);
                            addItemType(2, R.layout.item_remind_reply);
                        }

                        @Override
                        protected void convert(BaseViewHolder helper, Readmind_ReplyBean.RepliesListBean item) {
                            // Branches on the view type set through itemType, so each layout's
                            // views are only looked up in the row that contains them.
                            switch (helper.getItemViewType()) {
                                case 1:
                                    //隐藏引用的回复
                                    LinearLayout line_reply_other = helper.getView(R.id.line_reply_other);
                                    // The quoted-reply block is hidden in every type 1 row.
                                    line_reply_other.setVisibility(View.GONE);
                                    //用户名
                                    helper.setText(R.id.reply_name_top, item.getAutohr());
                                    //设置头像
                                    ImageView reply_icon_top = helper.getView(R.id.reply_icon_top);
                                    // Appends the relative avatar path directly to the forum base
                                    // URL with no separator inserted between them.
                                    String url_icon = Constant.BASE_FROUMURL1(RemindReadActivity.this) + item.getAuthor_avatar();
                                    ImageLoader_picasso_Until.loadImagenews_icon(RemindReadActivity.this, url_icon, reply_icon_top);
                                    //时间
                                    helper.setText(R.id.reply_time_top, StringUtils.friendly_time4(item.getDate()));
                                    //内容
                                    GRichtext grt = helper.getView(R.id.reply_content_top);
                                    // Removes <p> tags, turns each </p> into two <br> so
                                    // paragraphs stay spaced, and drops the [url] and [/url]
                                    // markers while keeping the text between them. For example,
                                    // <p>Hi</p> reaching this chain becomes Hi<br><br>. The result
                                    // then goes through replaceemail1 before display.
                                    String con_news = StringUtils.matchp(item.getContent())
                                            .replace("<p>", "")
                                            .replace("</p>", "<br><br>")
                                            .replace("[url]", "")
                                            .replace("[/url]", "");
                                    grt.setRichText(StringUtils.replaceemail1(con_news,RemindReadActivity.this));
                                    //当点击内容时  回复此内容 给主贴留言
                                    grt.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (item.getAuthorid().equals(ParamsUntil.getUid())) {
                                                ToastTools.toast("不能回复自己的帖子");
                                            } else {
                                                new FroumDialog(item, RemindReadActivity.this) {

                                                    @Override
                                                    public void sureRemind(Readmind_ReplyBean.RepliesListBean repliesListBean) {
                                                        super.sureRemind(repliesListBean);
                                                        // Adds the new reply to the activity's list field,
                                                        // and notifyDataSetChanged rebinds every row.
                                                        list.add(repliesListBean);
                                                        adapter.notifyDataSetChanged();
                                                    }
                                                };

                                            }
                                        }
                                    });
                                    // Gives the whole row the same reply-or-refuse handler as the
                                    // content, so a tap outside the rich text also opens the
                                    // dialog.
                                    helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (item.getAuthorid().equals(ParamsUntil.getUid())) {
                                                ToastTools.toast("不能回复自己的帖子");
                                            } else {
                                                new FroumDialog(item, RemindReadActivity.this) {

                                                    @Override
                                                    public void sureRemind(Readmind_ReplyBean.RepliesListBean repliesListBean) {
                                                        super.sureRemind(repliesListBean);
                                                        list.add(repliesListBean);
                                                        adapter.notifyDataSetChanged();
                                                    }
                                                };

                                            }
                                        }
                                    });
                                    // Only the list form of imageClicked acts; the single-URL form
                                    // is empty.
                                    grt.setOnRichTextImageClickListener(new GRichtext.OnRichTextImageClickListener() {
                                        @Override
                                        public void imageClicked(String imgUrl) {
                                        }

                                        @Override
                                        public void imageClicked(List<String> imageUrls, int clickIndex) {
                                            //如果是图标 就不点击
                                            if (imageUrls.get(clickIndex).indexOf(Constant.BASE_FROUMURL1(RemindReadActivity.this) + "static") == -1) {
                                                List<String> HdimageUrls = new ArrayList<>();
                                                for (int i = 0; i < imageUrls.size(); i++) {
                                                    if (imageUrls.get(i).indexOf(Constant.BASE_FROUMURL1(RemindReadActivity.this) + "static") == -1) {
                                                        HdimageUrls.add(imageUrls.get(i));
                                                    }
                                                }
                                                ImageGalleryActivity.show(RemindReadActivity.this, Util.listToString(HdimageUrls), 0, true);
                                            }
                                        }
                                    });
                                    //内容介绍
                                    helper.setText(R.id.reply_title_top, "原帖："+item.getThread_subject());
                                    // Tapping the original-thread title opens FroumShowActivity
                                    // with id set to this reply's tid and with empty img and type.
                                    TextView reply_title_top = helper.getView(R.id.reply_title_top);
                                    reply_title_top.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent it = new Intent();
                                            it.setClass(mContext, FroumShowActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("id", item.getTid());
                                            bundle.putString("img", "");
                                            bundle.putString("type", "");
                                            it.putExtras(bundle);
                                            mContext.startActivity(it);
                                        }
                                    });

                                    //点赞头像
                                    final List<Readmind_ReplyBean.RepliesListBean.MemberstrBean> databeans = item.getMemberstr();
                                    LinearLayout line_img = helper.getView(R.id.line_img);
                                    // Liker avatars show only when memberstr is non-empty. The
                                    // grid has min(size, 3) columns, so 2 likers give 2 columns
                                    // and 5 give 3. The guard keeps the span count at 1 or more.
                                    if (databeans != null&&databeans.size()>0) {
                                        line_img.setVisibility(View.VISIBLE);
                                        final RecyclerView recy_icon_zan = helper.getView(R.id.recycle_icon);
                                        //列数，最多3列
                                        int nums = 0;
                                        if (databeans.size() <= 3) {
                                            nums = databeans.size();
                                        } else {
                                            nums = 3;
                                        }
                                        GridLayoutManager gridLayoutManage = new GridLayoutManager(RemindReadActivity.this, nums);
                                        gridLayoutManage.setOrientation(GridLayoutManager.VERTICAL);
                                        recy_icon_zan.setLayoutManager(gridLayoutManage);
                                        // With more than three likers, only the first three go to
                                        // GridViewAdapter.
                                        if (databeans.size() <= 3) {
                                            recy_icon_zan.setAdapter(new GridViewAdapter(RemindReadActivity.this, databeans, item.getTid(), item.getPid(), item.getSupport()));
                                        } else {
                                            List<Readmind_ReplyBean.RepliesListBean.MemberstrBean> membersBeen = new ArrayList<Readmind_ReplyBean.RepliesListBean.MemberstrBean>();
                                            for (int i = 0; i < 3; i++) {
                                                membersBeen.add(databeans.get(i));
                                            }
                                            recy_icon_zan.setAdapter(new GridViewAdapter(RemindReadActivity.this, membersBeen, item.getTid(), item.getPid(), item.getSupport()));
                                        }
                                        //设置点赞次数
                                        TextView reply_zan_number_top = helper.getView(R.id.reply_zan_number_top);
                                        // The count comes from the support field, not
                                        // databeans.size(), so it can exceed the number of avatars
                                        // shown.
                                        reply_zan_number_top.setText(item.getSupport()+"人点过赞>");

                                        //个点赞跳转至点赞页面
                                        line_img.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                SpportListActivity.show(RemindReadActivity.this,item.getTid(),item.getPid(),item.getSupport());
                                            }
                                        });
                                    } else {
                                        line_img.setVisibility(View.GONE);
                                    }

                                    //点赞数量设置
                                    final TextView text_zan = helper.getView(R.id.reply_zan_top);
                                    // support must be a decimal integer string, because
                                    // Integer.valueOf throws NumberFormatException on anything
                                    // else. A value of zero or less leaves the text empty.
                                    if (Integer.valueOf(item.getSupport()) > 0) {
                                        text_zan.setVisibility(View.VISIBLE);
                                        text_zan.setText(item.getSupport());
                                    } else {
                                        text_zan.setText("");
                                    }
                                    //点赞事件
                                    ImageView img_zan_top=helper.getView(R.id.img_zan_top);
                                    img_zan_top.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Sends a like request with tid, the reply's id (not
                                            // pid), the user name and getPow(). The subscriber's
                                            // flag is false here but true for the list request.
                                            HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(RemindReadActivity.this)).isZan(item.getTid(), item.getId(), ParamsUntil.getUserName(), ParamsUntil.getPow()), new BaseSubscriber1<Response<IsSuccuss>>(RemindReadActivity.this, false) {
                                                @Override
                                                public void onError(Throwable e) {
                                                    ToastTools.toast("点赞失败");
                                                }

                                                @Override
                                                public void onNext(Response<IsSuccuss> isSuccussResponse) {
                                                    // Only the first entry of the response list is read.
                                                    // A status of "1" raises support by one locally, for
                                                    // example "4" to 5, and writes it to both the
                                                    // TextView and the item, so a later rebind keeps 5.
                                                    // Any other status only toasts the server's message.
                                                    if (isSuccussResponse != null && isSuccussResponse.body() != null
                                                            && isSuccussResponse.body().getList() != null
                                                            && !isSuccussResponse.body().getList().isEmpty()) {
                                                        final IsSuccuss.ListBean is_dataBean= isSuccussResponse.body().getList().get(0);
                                                        if (is_dataBean.getStatus().equals("1")) {
                                                            ToastTools.toast(is_dataBean.getMessage());
                                                            int num =  Integer.valueOf(item.getSupport()) + 1;
                                                            text_zan.setText(String.valueOf(num));
                                                            item.setSupport(String.valueOf(num));
                                                        } else {
                                                            ToastTools.toast(is_dataBean.getMessage());
                                                        }
                                                    }
                                                }
                                            });
                                        }
                                    });
                                    break;
                                // Type 2 rows show the quoted reply with avatar, name, time and
                                // content. Their content also passes through replace_eamail, and
                                // they have no reply or like actions.
                                case 2:
                                    //回复的时候对象回复的内容
                                    ImageView img_reply_remind_icon = helper.getView(R.id.img_reply_remind_icon);
                                    String url_icon_reply_remind = Constant.BASE_FROUMURL1(RemindReadActivity.this) + item.getAuthor_avatar();
                                    ImageLoader_picasso_Until.loadImagenews_icon(RemindReadActivity.this, url_icon_reply_remind, img_reply_remind_icon);
                                    //回复的用户名
                                    ((TextView) helper.getView(R.id.reply_remind_name)).setText(item.getAutohr());
                                    //回复的时间
                                    ((TextView) helper.getView(R.id.text_time_reply_remind)).setText(StringUtils.friendly_time4(item.getDate()));
                                    //回复的内容
                                    GRichtext grt_reply = helper.getView(R.id.text_content_remind_reply);
                                    String re_contnet_con = StringUtils.replace_eamail(StringUtils.matchp(item.getContent()).replace("<p>", "").replace("</p>", "<br><br>").replace("[url]", "").replace("[/url]", ""));
                                    grt_reply.setRichText(StringUtils.replaceemail1(re_contnet_con,RemindReadActivity.this));
                                    grt_reply.setOnRichTextImageClickListener(new GRichtext.OnRichTextImageClickListener() {
                                        @Override
                                        public void imageClicked(String imgUrl) {
                                        }

                                        @Override
                                        public void imageClicked(List<String> imageUrls, int clickIndex) {
                                            //如果是图标 就不点击
                                            if (imageUrls.get(clickIndex).indexOf(Constant.BASE_FROUMURL1(RemindReadActivity.this) + "static") == -1) {
                                                List<String> HdimageUrls = new ArrayList<String>();
                                                for (int i = 0; i < imageUrls.size(); i++) {
                                                    if (imageUrls.get(i).indexOf(Constant.BASE_FROUMURL1(RemindReadActivity.this) + "static") == -1) {
                                                        HdimageUrls.add(imageUrls.get(i));
                                                    }
                                                }
                                                ImageGalleryActivity.show(RemindReadActivity.this, Util.listToString(HdimageUrls), 0, true);
                                            }
                                        }
                                    });
                                    break;
                            }
                        }
                    };
                    // Set on each successful response, replacing any earlier adapter.
                    listRemindRead.setAdapter(adapter);
                } else {
                    listRemindRead.setVisibility(View.GONE);
                    ToastTools.toast("抱歉，指定的主题不存在或已被删除或正在被审核");
                }
            }
        });
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        c114TopTitle.setText("回复");
        // The title is fixed, and the list's styling comes from
        // RecylviewShuxing.RecycleStylemessage.
        RecylviewShuxing.RecycleStylemessage(this, listRemindRead);
    }

    @OnClick({R.id.c114_line_left, R.id.web_post_btn_tishi})
    public void onViewClicked(View view) {
        // Both the back area and web_post_btn_tishi simply close the screen.
        switch (view.getId()) {
            case R.id.c114_line_left:
                finish();
                break;
            case R.id.web_post_btn_tishi:
                finish();
                break;
        }
    }
}
