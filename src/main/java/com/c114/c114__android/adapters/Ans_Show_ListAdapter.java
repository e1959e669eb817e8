/*
 * Builds two RecyclerView adapters for answer rows under a question, each a BaseRecyclerAdapter
 * whose convert fills one row from an AnsBean.InfoBean. The answer adapter adds a like button that
 * checks login, phone binding and a local like record kept through the supplied DBFunction. It
 * then raises the shown count at once and posts the like to the server, recording it locally only
 * after the server reports success. The reply adapter shows the same header, floor number and
 * rich-text body but hides the like and comment counters. In both, tapping an inline image opens a
 * photo viewer and tapping the avatar opens that user's home page.
 */
package com.c114.c114__android.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.c114.c114__android.ACache.Share_Other;
import com.c114.c114__android.LoginActivity;
import com.c114.c114__android.OtherUserHomeActivity;
import com.c114.c114__android.PhotoViewActivity;
import com.c114.c114__android.Ask_ShowActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.abstracts.CheckBindIphone;
import com.c114.c114__android.beans.AnsBean;
import com.c114.c114__android.beans.EntityNew;
import com.c114.c114__android.beans.Quest_zanBackBean;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.tools.IsLogin;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.QuestParamUntils;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Holds no state; each factory returns a new anonymous adapter that captures its arguments for use
 * in the row click handlers.
 */
public class Ans_Show_ListAdapter {

    /**
     * Returns the adapter for answers to a question; title is only forwarded to the detail screen,
     * and function is the local store that is queried before a like and written after a successful
     * one.
     */
    public static BaseRecyclerAdapter<AnsBean.InfoBean> Adapter_Ans(final Context context, final List<AnsBean.InfoBean> infoBeenList, int layoutId, final String title, final DBFunction function) {

        BaseRecyclerAdapter<AnsBean.InfoBean> adapter = new BaseRecyclerAdapter<AnsBean.InfoBean>(context, infoBeenList, layoutId) {
            @Override
            protected void convert(BaseViewHolder holder, final AnsBean.InfoBean ansBean) {
                holder.setText(R.id.post_ans_item_user_name, ansBean.getUsername());
                // The date comes from answertime here, whereas the reply adapter reads time.
                holder.setText(R.id.ans_listview_item_info, StringUtils.timedate(ansBean.getAnswertime()));
                holder.setText(R.id.tv_agree, "点赞 " + ansBean.getFavcount());
                holder.setText(R.id.tv_comment, "评论 " + ansBean.getResponse());
                // The floor label is the 1-based layout position: the row at position 0 reads
                // "1楼".
                holder.setText(R.id.ansnumber, (holder.getLayoutPosition() + 1) + "楼");
                ImageView imageView = holder.getView(R.id.ans_user_icon);
                ImageLoader_picasso_Until.loadImage(context, ansBean.getUsercover(), imageView);
                TextView answer2 = holder.getView(R.id.c114_listview_item_ans);
                // Only paragraph tags are removed before rendering, so "<p>a</p><p>b</p>" becomes
                // "ab"; any other markup is left for RichText.
                final String ansstr = ansBean.getAnswer().replace("<p>", "").replace("</p>", "");
                final TextView finalAgree = holder.getView(R.id.tv_agree);
                // Like flow: a user who is not logged in goes to the login screen; an aid already
                // in the local store only gets a toast; otherwise the phone binding check decides
                // whether the like is sent at once or through CheckBindIphone.
                finalAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (IsLogin.checkIsLogin()) {
                            // getZan returning more than zero means this answer was already liked
                            // on this device, so no request is sent.
                            if (function.getZan(ansBean.getAid()) > 0) {
                                ToastTools.toast("您已经点过赞了");
                            } else {
                                if (IsLogin.checkBindIphone()) {
                                    // The label is raised before the request returns;
                                    // Integer.valueOf needs favcount to be a decimal string, e.g.
                                    // "4" shows 5.
                                    finalAgree.setText("点赞 " + String.valueOf(Integer.valueOf(ansBean.getFavcount()) + 1));
                                    OkHttpUtils
                                            .post()
                                            .url(Constant.QUEST_FROUM)
                                            .addParams("EData", QuestParamUntils.getAgreeEdata("1012", ansBean.getQid(), ansBean.getAid(), "1"))
                                            .addParams("SignMsg", QuestParamUntils.getAgreeSigMsg("1012", ansBean.getQid(), ansBean.getAid(), "1"))
                                            .build()
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onError(Call call, Exception e, int id) {
                                                    // On a failed request the label goes back to the
                                                    // stored favcount, which this handler does not
                                                    // change.
                                                    ToastTools.toast("点赞失败");
                                                    finalAgree.setText("点赞 " + ansBean.getFavcount());
                                                }

                                                @Override
                                                public void onResponse(String response, int id) {
                                                    // A non-null reply is parsed as Quest_zanBackBean,
                                                    // and success is recognised only by an exact match
                                                    // on the server's message text.
                                                    if (response != null) {
                                                        LogUtil.d(response);
                                                        Gson gson = new Gson();
                                                        Quest_zanBackBean zanBack = gson.fromJson(response, Quest_zanBackBean.class);
                                                        Quest_zanBackBean.InfoBean info = zanBack.getInfo();
                                                        if (info.getMsg().equals("操作成功")) {
                                                            // The aid is written locally only after the server
                                                            // accepts the like, so a failed request leaves the
                                                            // answer open to another like.
                                                            EntityNew entityNew = new EntityNew();
                                                            entityNew.setId(ansBean.getAid());
                                                            if (function.InsertZan(entityNew)) {
                                                                ToastTools.toast("点赞成功");
                                                            } else {
                                                                ToastTools.toast("点赞失败");
                                                                finalAgree.setText("点赞 " + ansBean.getFavcount());
                                                            }
                                                        } else {
                                                            // Any other server message is shown as is, and the
                                                            // label keeps the raised count.
                                                            ToastTools.toast(info.getMsg());
                                                        }
                                                    }
                                                }
                                            });
                                } else {
                                    // Without a bound phone, an anonymous CheckBindIphone is built
                                    // for the context, and its bind() override repeats the request
                                    // and reply handling above, so a change to one branch has to
                                    // be made in the other as well.
                                    new CheckBindIphone(context) {
                                        @Override
                                        public void bind() {
                                            finalAgree.setText("点赞 " + String.valueOf(Integer.valueOf(ansBean.getFavcount()) + 1));
                                            OkHttpUtils
                                                    .post()
                                                    .url(Constant.QUEST_FROUM)
                                                    .addParams("EData", QuestParamUntils.getAgreeEdata("1012", ansBean.getQid(), ansBean.getAid(), "1"))
                                                    .addParams("SignMsg", QuestParamUntils.getAgreeSigMsg("1012", ansBean.getQid(), ansBean.getAid(), "1"))
                                                    .build()
                                                    .execute(new StringCallback() {
                                                        @Override
                                                        public void onError(Call call, Exception e, int id) {
                                                            ToastTools.toast("点赞失败");
                                                            finalAgree.setText("点赞 " + ansBean.getFavcount());
                                                        }

                                                        @Override
                                                        public void onResponse(String response, int id) {
                                                            if (response != null) {
                                                                LogUtil.d(response);
                                                                Gson gson = new Gson();
                                                                Quest_zanBackBean zanBack = gson.fromJson(response, Quest_zanBackBean.class);
                                                                Quest_zanBackBean.InfoBean info = zanBack.getInfo();
                                                                if (info.getMsg().equals("操作成功")) {
                                                                    EntityNew entityNew = new EntityNew();
                                                                    entityNew.setId(ansBean.getAid());
                                                                    if (function.InsertZan(entityNew)) {
                                                                        ToastTools.toast("点赞成功");
                                                                    } else {
                                                                        ToastTools.toast("点赞失败");
                                                                        finalAgree.setText("点赞 " + ansBean.getFavcount());
                                                                    }
                                                                } else {
                                                                    ToastTools.toast(info.getMsg());
                                                                }
                                                            }
                                                        }
                                                    });
                                        }
                                    };
                                }
                            }
                        } else {
                            // A user who is not logged in is sent to LoginActivity and no request
                            // is made.
                            context.startActivity(new Intent(context, LoginActivity.class));
                        }
                    }
                });
                LogUtil.d(ansstr);
                // Image taps open PhotoViewActivity with the URL list RichText supplies under
                // "infoList" and the tapped index under "currentPosition".
                RichText.from(ansstr).autoPlay(true).imageClick(new OnImageClickListener() {
                    @Override
                    public void imageClicked(List<String> urlList, int position) {
                        Intent intent = new Intent();
                        intent.setClass(context, PhotoViewActivity.class);
                        intent.putStringArrayListExtra("infoList", (ArrayList) urlList);
                        intent.putExtra("currentPosition", position);
                        context.startActivity(intent);
                    }
                }).into(answer2);
                // Tapping the body opens Ask_ShowActivity, which receives the raw answer HTML
                // rather than the stripped ansstr, the question title given to the factory, and
                // the response count under "pingnumber".
                answer2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(context, Ask_ShowActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("aid", ansBean.getAid());
                        bundle.putString("content", ansBean.getAnswer());
                        bundle.putString("img_icon", ansBean.getUsercover());
                        bundle.putString("name", ansBean.getUsername());
                        bundle.putString("time", ansBean.getAnswertime());
                        bundle.putString("title", title);
                        bundle.putString("uid", ansBean.getUid());
                        bundle.putString("qid", ansBean.getQid());
                        bundle.putString("pingnumber", ansBean.getResponse());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
                // Tapping the avatar hands cover, uid and name to Share_Other.setOther before
                // opening OtherUserHomeActivity, which gets only uid in its extras.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Share_Other.setOther(ansBean.getUsercover(), ansBean.getUid(), ansBean.getUsername());
                        Intent intent = new Intent();
                        intent.setClass(context, OtherUserHomeActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("uid", ansBean.getUid());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
            }
        };
        return adapter;
    }

    /**
     * Returns the adapter for replies; it takes no DBFunction because its rows have no like
     * button.
     */
    public static BaseRecyclerAdapter<AnsBean.InfoBean> Adapter_Anspinglun(final Context context, final List<AnsBean.InfoBean> infoBeenList, int layoutId, final String title) {

        BaseRecyclerAdapter<AnsBean.InfoBean> adapter = new BaseRecyclerAdapter<AnsBean.InfoBean>(context, infoBeenList, layoutId) {
            @Override
            protected void convert(BaseViewHolder holder, final AnsBean.InfoBean ansBean) {
                holder.setText(R.id.post_ans_item_user_name, ansBean.getUsername());
                // Replies read time and content instead of answertime and answer.
                holder.setText(R.id.ans_listview_item_info, StringUtils.timedate(ansBean.getTime()));
                final TextView agree = holder.getView(R.id.tv_agree);
                TextView comment = holder.getView(R.id.tv_comment);
                // The row uses the same view ids as an answer row, but the like and comment
                // counters are hidden instead of filled, and no listener is set on them or on the
                // body.
                agree.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);

                holder.setText(R.id.ansnumber, (holder.getLayoutPosition() + 1) + "楼");
                ImageView imageView = holder.getView(R.id.ans_user_icon);
                ImageLoader_picasso_Until.loadImage(context, ansBean.getUsercover(), imageView);
                TextView answer2 = (TextView) holder.getView(R.id.c114_listview_item_ans);
                // Applies the same paragraph-tag stripping as the answer adapter before RichText
                // renders the body.
                final String ansstr = ansBean.getContent().replace("<p>", "").replace("</p>", "");
                LogUtil.d(ansstr);
                RichText.from(ansstr).autoPlay(true).imageClick(new OnImageClickListener() {
                    @Override
                    public void imageClicked(List<String> urlList, int position) {
                        Intent intent = new Intent();
                        intent.setClass(context, PhotoViewActivity.class);
                        intent.putStringArrayListExtra("infoList", (ArrayList) urlList);
                        intent.putExtra("currentPosition", position);
                        context.startActivity(intent);
                    }
                }).into(answer2);
                // The avatar tap behaves as it does in the answer adapter.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Share_Other.setOther(ansBean.getUsercover(), ansBean.getUid(), ansBean.getUsername());
                        Intent intent = new Intent();
                        intent.setClass(context, OtherUserHomeActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("uid", ansBean.getUid());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
            }
        };
        return adapter;
    }
}
