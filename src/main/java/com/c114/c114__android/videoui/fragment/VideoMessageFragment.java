/*
 * Shows the paged list of replies for the video post named by tid, and handles the bottom bar's
 * share and reply actions. When the fragment is first shown, onFirstUserVisible sets page to 1 and
 * creates a new replyPostList, then initData1 fetches page 1 and gets the adapter back through an
 * AliplayerListAdapter callback. Later pages arrive through the adapter's load-more listener,
 * which raises page before loadMore1 requests it. replyPostList, adapter and page are shared by
 * the network callbacks, the adapter callbacks and the reply dialogs, and adapter stays null until
 * the first response has been handled. onAttach reads the title, cover URL and body text from the
 * hosting ALPlayerActivity for the share dialog.
 */
package com.c114.c114__android.videoui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.c114.c114__android.Helpers.MyLinearLayoutManager;
import com.c114.c114__android.LoginActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.abstracts.CheckBindIphone;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.Reply_post_bean;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.tools.DescriptionSub;
import com.c114.c114__android.tools.IsLogin;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.videoui.ALPlayerActivity;
import com.c114.c114__android.videoui.adapters.AliplayerListAdapter;
import com.c114.c114__android.widget.FroumDialog;
import com.c114.c114__android.widget.MyShareDialog;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.listener.RequestLoadMoreListener;
import com.github.library.view.LoadType;
import com.umeng.socialize.UMShareAPI;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class VideoMessageFragment extends BaseFragment {

    @BindView(R.id.iv_bootom)
    ImageView img_comit;
    @BindView(R.id.recycle_alivideo)
    RecyclerView recyclerViewVideo;
    @BindView(R.id.line_reply)
    LinearLayout lineReply;//评论框
    @BindView(R.id.c114_nav_bt_commont_txt)
    TextView reply_number;//回贴条数
    @BindView(R.id.c114_nav_bt_cllock)
    LinearLayout c114NavBtCllock;//收藏
    @BindView(R.id.c114_nav_bt_zan)
    RelativeLayout c114NavBtZan;
    @BindView(R.id.c114_nav_bt_zan_txt)
    TextView c114NavBtZanTxt;//点赞条数
    @BindView(R.id.text_nocontent)
    TextView textNocontent;
    @BindView(R.id.line_empty)
    LinearLayout lineEmpty;
    @BindView(R.id.c114_nav_bt_share)
    LinearLayout c114NavBtShare;
    @BindView(R.id.line_web_bottom)
    LinearLayout lineWebBottom;
    Unbinder unbinder;
    private Dialog dialogShare;
    private DBFunction dbFunction;
    private String title;
    private String tid;//帖子ID
    private String content;
    private String imgurl;
    private boolean isload;
    /**
     * Assigned only inside the AliplayerListAdapter adapter() callback, so it is null until the
     * first page request has finished, whether it succeeded or failed.
     */
    private BaseRecyclerAdapter<Reply_post_bean.RepliesListBean> adapter;
    /**
     * replyPostList holds every reply shown and is handed to the adapter; list holds only the last
     * page that loadMore1 fetched.
     */
    private List<Reply_post_bean.RepliesListBean> list, replyPostList;
    /**
     * Starts at 1, rises by one before each load-more request and drops back by one when that
     * request fails, so it names the last page that loaded. Example: after page 1 the list end
     * asks for page 2; if that fails, page returns to 1 and the next attempt asks for 2 again.
     */
    int page;//回帖页码

    public VideoMessageFragment() {
        // Required empty public constructor
    }

    /**
     * Only this constructor sets tid. A fragment built through the no-arg constructor keeps tid
     * null, so onFirstUserVisible never starts a request for it.
     */
    @SuppressLint("ValidFragment")
    public VideoMessageFragment(String tid) {
        this.tid = tid;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_videomessage;
    }

    //回帖加载更多
    private void loadMore1() {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).getReplyPost(tid, page),
                new BaseSubscriber1<Response<Reply_post_bean>>(getActivity(), false) {
                    @Override
                    public void onError(Throwable e) {
                        // Ends the load without reopening it: reopening rebinds the load-more row,
                        // which would ask for the same page again at once, over and over.
                        page--;
                        adapter.notifyDataChangeAfterLoadMore(false);
                    }

                    @Override
                    public void onNext(Response<Reply_post_bean> response) {
                        // A null response or a detached fragment returns without changing page or
                        // the adapter.
                        if (response == null || getActivity() == null) return;
                        if (response.body() == null) {
                            page--;
                            adapter.notifyDataChangeAfterLoadMore(false);
                            return;
                        }

                        // Before a new page is appended, entries whose isadd marker is set are
                        // removed from replyPostList.
                        if (response.body().getReplies_list().size() > 0) {
                            for (int i = 0; i < replyPostList.size(); i++) {
                                if (replyPostList.get(i).getIsadd() != null) {
                                    replyPostList.remove(i);
                                }
                            }
                            list = response.body().getReplies_list();
                            // Only this branch hands rows to the adapter, and it passes true;
                            // every other outcome passes false.
                            adapter.notifyDataChangeAfterLoadMore(list, true);
                        } else {
                            adapter.notifyDataChangeAfterLoadMore(false);
                            adapter.addNoMoreView();
                        }
                    }
                });
    }

    //帖子详情回帖数据
    protected void initData1() {
        recyclerViewVideo.setHasFixedSize(true);
        recyclerViewVideo.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        recyclerViewVideo.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.divider_grey)
                .size(getResources().getDimensionPixelSize(R.dimen.divider_height0))
                .margin(getResources().getDimensionPixelSize(R.dimen.spacing_normal_high),
                        getResources().getDimensionPixelSize(R.dimen.spacing_normal_high)).build());

        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).getReplyPost(tid, page),
                new BaseSubscriber1<Response<Reply_post_bean>>(getActivity(), false) {
                    @Override
                    public void onError(Throwable e) {
                        // Routes failure through onNext(null), so the adapter is still built with
                        // whatever replyPostList holds and the empty panel appears if there are no
                        // replies.
                        onNext(null);
                    }

                    @Override
                    public void onNext(Response<Reply_post_bean> response) {
                        if (getActivity() == null) return;
                        isload = false;

                        if (response != null && response.body() != null) {
                            // Replies are appended to the same list the adapter is built from, so
                            // they show up with no further copy.
                            replyPostList.addAll(response.body().getReplies_list());
                        }
                        // The AliplayerListAdapter instance itself is not kept; the fragment keeps
                        // only the adapter passed to adapter().
                        new AliplayerListAdapter(getActivity(), replyPostList, R.layout.item_post_show_list, dbFunction) {
                            @Override
                            public void adapter(BaseRecyclerAdapter<Reply_post_bean.RepliesListBean> adapter1) {
                                adapter = adapter1;
                                lineEmpty.setVisibility(View.GONE);
                                adapter.openLoadAnimation(false);
                                adapter.openLoadingMore(true);
                                // page is raised before loadMore1 runs, so the failure paths there
                                // can undo the step with page--.
                                adapter.setOnLoadMoreListener(new RequestLoadMoreListener() {
                                    @Override
                                    public void onLoadMoreRequested() {
                                        page++;
                                        loadMore1();
                                    }
                                });
                                adapter.setLoadMoreType(LoadType.CUSTOM);
                                recyclerViewVideo.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                // With no replies at all, load-more is closed and the list is
                                // swapped for the empty panel, whose text was set in
                                // onFirstUserVisible.
                                if (replyPostList.size() == 0) {
                                    adapter.notifyDataChangeAfterLoadMore(false);
                                    adapter.addNoMoreView();
                                    recyclerViewVideo.setVisibility(View.GONE);
                                    lineEmpty.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void addBean(Reply_post_bean.RepliesListBean bean) {
                                super.addBean(bean);
                                if (bean != null) {
                                    replyPostList.add(0, bean);
                                    reply_number.setVisibility(View.VISIBLE);
                                    reply_number.setText("" + Integer.valueOf(replyPostList.size()));
                                    adapter.notifyDataSetChanged();
                                    lineEmpty.setVisibility(View.GONE);
                                    recyclerViewVideo.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void dele(int position1) {
                                super.dele(position1);
                                replyPostList.remove(position1);
                                recyclerViewVideo.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifySetListDataChanged();
                                    }
                                });
                            }
                        };
                    }
                });
    }

    @Override
    protected void initViewsAndEvents(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        title = ((ALPlayerActivity) activity).infoTitle();
        imgurl = ((ALPlayerActivity) activity).coverUrl();
        content = ((ALPlayerActivity) activity).infoCont();
    }

    @Override
    protected void onFirstUserVisible() {
        page = 1;
        replyPostList = new ArrayList<>();
        dbFunction = new DBFunction(getActivity());
        c114NavBtCllock.setVisibility(View.GONE);
        textNocontent.setText("暂时没有楼层");
        img_comit.setVisibility(View.GONE);
        if (tid != null) {
            initData1();
        }
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dbFunction != null) {
            dbFunction.CloseDb();
        }
        unbinder.unbind();
    }

    @OnClick({R.id.c114_nav_bt_cllock, R.id.c114_nav_bt_zan, R.id.c114_nav_bt_share, R.id.img_comit, R.id.c114_comment_comit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c114_nav_bt_share://分享
                // The summary is the first 15 characters of content; if that gives null or an
                // empty string, the title is used instead.
                String summary = DescriptionSub.GetContentSummary(content, 15, true);//正文内容前15个字符
                if (summary == null || summary.isEmpty()) {
                    summary = title;
                }
                new MyShareDialog(dialogShare, getActivity(), title, summary, tid, UMShareAPI.get(getActivity()), imgurl, "2");
                break;
            // Replying needs a signed-in user with a bound phone. Without a bound phone,
            // CheckBindIphone runs first and its bind() opens the same reply dialog.
            case R.id.img_comit://回帖
            case R.id.c114_comment_comit:
                if (IsLogin.checkIsLogin()) {
                    if (IsLogin.checkBindIphone()) {
                        new FroumDialog(tid, getActivity()) {
                            @Override
                            public void sure(Reply_post_bean.RepliesListBean bean1) {
                                // adapter is still null until the first page has been handled,
                                // so it is only notified once it exists.
                                replyPostList.add(0, bean1);
                                reply_number.setVisibility(View.VISIBLE);
                                reply_number.setText("" + Integer.valueOf(replyPostList.size()));
                                if (adapter != null) adapter.notifyDataSetChanged();
                                lineEmpty.setVisibility(View.GONE);
                                recyclerViewVideo.setVisibility(View.VISIBLE);
                            }
                        };
                    } else {
                        new CheckBindIphone(getActivity()) {
                            @Override
                            public void bind() {
                                new FroumDialog(tid, getActivity()) {
                                    @Override
                                    public void sure(Reply_post_bean.RepliesListBean bean1) {
                                        replyPostList.add(0, bean1);
                                        reply_number.setVisibility(View.VISIBLE);
                                        reply_number.setText("" + Integer.valueOf(replyPostList.size()));
                                        if (adapter != null) adapter.notifyDataSetChanged();
                                        lineEmpty.setVisibility(View.GONE);
                                        recyclerViewVideo.setVisibility(View.VISIBLE);
                                    }
                                };
                            }
                        };
                    }
                } else {//去登录
                    // A user who is not signed in is sent to LoginActivity for a result under
                    // request code 10, with the extra "come" set to "iscollect".
                    Intent intent2 = new Intent(getActivity(), LoginActivity.class);
                    intent2.putExtra("come", "iscollect");
                    startActivityForResult(intent2, 10);
                }
                break;
        }
    }
}
