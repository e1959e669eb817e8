/*
 * Shows the message list for one live item and lets a signed-in user post to it. onAttach takes
 * the item id from the hosting ALPlayerActivity. The first time the fragment becomes visible,
 * getData loads page 1 and builds the adapter. Pull-to-refresh requests the next page number and
 * inserts those replies above the current ones, while the refresh button or a login event clears
 * the list and reloads page 1 through reshData. All these paths share replyPostList, the page
 * counter and the adapter field, and each path that adds replies marks the current user's replies
 * with itemType 2 and the rest with 1.
 */
package com.c114.c114__android.videoui.fragment;

import android.app.Activity;
import android.content.Intent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.c114.c114__android.beans.LoginEvent;
import com.c114.c114__android.beans.Reply_post_bean;
import com.c114.c114__android.rxbus.RxBus;
import com.c114.c114__android.tools.IsLogin;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.videoui.ALPlayerActivity;
import com.c114.c114__android.videoui.adapters.LiveMessageAdapter;
import com.c114.c114__android.widget.FroumDialog;
import com.github.library.BaseMultiItemAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

import rx.Subscription;
import rx.functions.Action1;

public class LiveMessageFragment extends BaseFragment
{

    @BindView(R.id.recycle_alivideo)
    RecyclerView recyclerViewVideo;
    @BindView(R.id.frame_resh)
    FrameLayout frameResh;
    @BindView(R.id.swipresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.img_resh)
    ImageView imgResh;
    @BindView(R.id.text_nocontent)
    TextView textNocontent;
    @BindView(R.id.id_chat_msg)
    TextView idChatMsg;
    @BindView(R.id.id_chat_send)
    Button idChatSend;
    @BindView(R.id.line_empty)
    LinearLayout lineEmpty;


    /**
     * Assigned only inside the LiveMessageAdapter callback in getData and null until then, so
     * every other path checks it before notifying.
     */
    private BaseMultiItemAdapter<Reply_post_bean.RepliesListBean> adapter;
    private View headerView;
    private String tid;
    /**
     * Page number sent with each request. The first load, the refresh button and login events
     * reset it to 1, and each pull-to-refresh increments it before its request.
     */
    private int page;
    /**
     * The single list instance behind the adapter. Every path changes it in place so that
     * notifyDataSetChanged shows the change. It is created in onFirstUserVisible and is null
     * before that.
     */
    private List<Reply_post_bean.RepliesListBean> replyPostList;
    /**
     * Replies of the page last fetched by nextpage, held only while they are inserted into
     * replyPostList.
     */
    private List<Reply_post_bean.RepliesListBean> list;
    /**
     * Login-event subscription made in onFirstUserVisible and released in onDestroyView.
     */
    private Subscription rxSubscription;
    Unbinder unbinder;

    @Override
    protected int getContentViewLayoutID()
    {
        return R.layout.fragment_live;
    }

    @Override
    protected void initViewsAndEvents(View view)
    {
        // Binding must come first, because every @BindView field used here and in later callbacks
        // is null until it runs.
        unbinder = ButterKnife.bind(this, view);
        // fragment_live is also the newer video tab's layout, where the list and message bar start hidden
        frameResh.setVisibility(View.VISIBLE);
        view.findViewById(R.id.line_chat_bar).setVisibility(View.VISIBLE);
        recyclerViewVideo.setHasFixedSize(true);
        recyclerViewVideo.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        recyclerViewVideo.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.divider_grey)
                .size(getResources().getDimensionPixelSize(R.dimen.divider_height0))
                .margin(getResources().getDimensionPixelSize(R.dimen.spacing_normal_high),
                        getResources().getDimensionPixelSize(R.dimen.spacing_normal_high))
                .build());
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        if (activity != null) {
            // The cast requires the host to be ALPlayerActivity; any other activity throws
            // ClassCastException. messTid may still return null, and then the first load is
            // skipped.
            tid = ((ALPlayerActivity) activity).messTid();
        }
    }


    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Unbinding nulls the view fields, so the login subscription is cancelled here too; its
        // handler and reshData would otherwise reach for the list and views after they are gone.
        unbinder.unbind();
        if (rxSubscription != null) {
            rxSubscription.unsubscribe();
        }
    }

    @Override
    protected void onFirstUserVisible()
    {
        // This runs once, so the list, page counter and listeners are set up a single time. The
        // list is created before getData so that its response has a list to add to.
        replyPostList = new ArrayList<>();
        textNocontent.setText("暂时没有消息");
        page = 1;
        // Without an id no request is made, and the views keep the visibility set in
        // initViewsAndEvents.
        if (tid != null) {
            getData(tid);
        }
        initHeader();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // The counter is incremented before the request, so the first pull asks for page
                // 2. The counter stays advanced even if that request fails.
                page++;
                nextpage();
            }
        });

        // Only events whose getLogin() is true act. They reload page 1 so that itemType is worked
        // out again against the newly signed-in user id.
        rxSubscription = RxBus.getInstance().toObserverable(LoginEvent.class).subscribe(new Action1<LoginEvent>()
        {
            @Override
            public void call(LoginEvent loginEvent)
            {
                if (loginEvent.getLogin()) {
                    page = 1;
                    // The list must be emptied first, because reshData appends the fetched page
                    // and then reverses the whole list; any stale entries would be duplicated and
                    // reordered.
                    replyPostList.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    reshData();
                }
            }
        });
    }

    private void initHeader()
    {
        headerView = getLayoutInflater().inflate(R.layout.message_top_view, null);
        TextView textView = (TextView) headerView.findViewById(R.id.tv_message_ago);
    }

    @Override
    protected void onUserInvisible()
    {

    }

    @Override
    protected void onUserVisible()
    {

    }

    private void getData(String tid)
    {

        // Requests the current page for tid, with the second argument fixed at "1". On the first
        // load page is 1. On failure the list is hidden and the empty view is shown.
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).getliveReplyPost(tid, "1", page), new BaseSubscriber1<Response<Reply_post_bean>>(getActivity(), false)
        {
            @Override
            public void onError(Throwable e)
            {
                recyclerViewVideo.setVisibility(View.GONE);
                lineEmpty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(Response<Reply_post_bean> reply_post_bean)
            {
                if (reply_post_bean != null) {
                    // The fetched replies are appended to the shared list before any adapter
                    // exists, so the adapter built next starts with them.
                    replyPostList.addAll(reply_post_bean.body().getReplies_list());
                    // A fresh LiveMessageAdapter is built around replyPostList. The rest of the
                    // work happens in its adapter(...) override, which receives the multi-item
                    // adapter to attach and stores it in the field.
                    new LiveMessageAdapter(getActivity(), replyPostList)
                    {
                        @Override
                        public void adapter(BaseMultiItemAdapter<Reply_post_bean.RepliesListBean> adap)
                        {
                            adapter = adap;
                            lineEmpty.setVisibility(View.GONE);
                            adapter.openLoadAnimation(false);
                            recyclerViewVideo.setAdapter(adapter);

                            // With no replies, both the list and the refresh frame are hidden and
                            // only the empty view remains.
                            if (replyPostList.size() == 0) {
                                recyclerViewVideo.setVisibility(View.GONE);
                                frameResh.setVisibility(View.GONE);
                                lineEmpty.setVisibility(View.VISIBLE);

                            } else if (replyPostList.size() > 0) {
                                // Reversal flips the fetched order: for example, [r1, r2, r3]
                                // becomes [r3, r2, r1]. The scroll below then lands on r1, the
                                // first reply the server returned.
                                Collections.reverse(replyPostList);
                                for (int i = 0; i < replyPostList.size(); i++) {
                                    if (replyPostList.get(i).getAuthorid().equals(ParamsUntil.getUid())) {
                                        replyPostList.get(i).itemType = 2;
                                    } else {
                                        replyPostList.get(i).itemType = 1;
                                    }
                                }
                                adapter.notifyDataSetChanged();
                                // Scrolls to the last index; with 3 items this is position 2.
                                recyclerViewVideo.smoothScrollToPosition(adapter.getItemCount() - 1);
                            }
                        }
                    };


                }
            }
        });


    }

    private void nextpage()
    {
        // The request is the same as getData's, but it uses the page number already incremented by
        // the refresh listener.
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).getliveReplyPost(tid, "1", page), new BaseSubscriber1<Response<Reply_post_bean>>(getActivity(), false)
        {
            @Override
            public void onError(Throwable e)
            {
                // The spinner is stopped on both failure and success, so the pull gesture never
                // stays stuck.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onNext(Response<Reply_post_bean> reply_post_bean)
            {
                swipeRefreshLayout.setRefreshing(false);
                if (reply_post_bean != null) {
                    list = reply_post_bean.body().getReplies_list();
                    if (list != null) {
                        if (list.size() == 0) {
                            // An empty page only shows a toast; the list and the counter are left
                            // unchanged.
                            ToastTools.toast("已经加载全部消息");
                        } else if (list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getAuthorid().equals(ParamsUntil.getUid())) {
                                    list.get(i).itemType = 2;
                                } else {
                                    list.get(i).itemType = 1;
                                }
                                // Each reply is inserted at index 0 in turn, so a page [a, b, c]
                                // added above [x, y] gives [c, b, a, x, y].
                                replyPostList.add(0, list.get(i));
                            }
                            // If getData never produced an adapter, the inserted replies stay in
                            // the list but are not displayed.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                }

            }
        });

    }

    //刷新最新
    private void reshData()
    {
        // Both callers set page to 1 and clear the list just before this runs. Failures are
        // ignored, so the cleared list stays as it is.
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).getliveReplyPost(tid, "1", page), new BaseSubscriber1<Response<Reply_post_bean>>(getActivity(), true)
        {
            @Override
            public void onError(Throwable e)
            {


            }

            @Override
            public void onNext(Response<Reply_post_bean> reply_post_bean)
            {
                if (reply_post_bean != null) {
                    // An empty or null reply list leaves the list empty as the caller cleared and
                    // notified it, so the old screen goes blank without showing the empty view.
                    if (reply_post_bean.body().getReplies_list() != null && reply_post_bean.body().getReplies_list().size() > 0) {
                        replyPostList.addAll(reply_post_bean.body().getReplies_list());
                        // Because the list was just cleared, this reverses only the fetched page,
                        // the same ordering that getData applies.
                        Collections.reverse(replyPostList);
                        for (int i = 0; i < replyPostList.size(); i++) {
                            if (replyPostList.get(i).getAuthorid().equals(ParamsUntil.getUid())) {
                                replyPostList.get(i).itemType = 2;
                            } else {
                                replyPostList.get(i).itemType = 1;
                            }
                        }
                        // Unlike getData, this path never changes the empty view or the list
                        // visibility.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            recyclerViewVideo.smoothScrollToPosition(adapter.getItemCount() - 1);
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.id_chat_msg, R.id.img_resh})
    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            case R.id.id_chat_msg:
                // Only a signed-in user can post. A user who is not signed in is sent to
                // LoginActivity instead.
                if (IsLogin.checkIsLogin()) {
                    // With a bound phone the FroumDialog for tid is built straight away. Otherwise
                    // it is built inside CheckBindIphone's bind() callback.
                    boolean isbind = IsLogin.checkBindIphone();
                    if (isbind) {
                        new FroumDialog(tid, getActivity())
                        {
                            @Override
                            public void sure(Reply_post_bean.RepliesListBean repliesListBean)
                            {
                                // The posted reply is marked as the user's own and appended at the
                                // end, the position that loads scroll to.
                                repliesListBean.itemType = 2;
                                replyPostList.add(repliesListBean);
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                    recyclerViewVideo.smoothScrollToPosition(adapter.getItemCount() - 1);
                                }
                                // Undoes the empty state that getData may have set, so the first
                                // posted reply becomes visible.
                                recyclerViewVideo.setVisibility(View.VISIBLE);
                                frameResh.setVisibility(View.VISIBLE);
                                lineEmpty.setVisibility(View.GONE);
                            }
                        };
                    } else {
                        // The dialog appears only once bind() is called back, so posting waits on
                        // the phone-binding step.
                        new CheckBindIphone(getActivity())
                        {
                            @Override
                            public void bind()
                            {
                                new FroumDialog(tid, getActivity())
                                {
                                    @Override
                                    public void sure(Reply_post_bean.RepliesListBean repliesListBean)
                                    {
                                        // Same handling as the directly opened dialog: append as
                                        // own reply, scroll to it, and show the list.
                                        repliesListBean.itemType = 2;
                                        replyPostList.add(repliesListBean);
                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged();
                                            recyclerViewVideo.smoothScrollToPosition(adapter.getItemCount() - 1);
                                        }
                                        recyclerViewVideo.setVisibility(View.VISIBLE);
                                        frameResh.setVisibility(View.VISIBLE);
                                        lineEmpty.setVisibility(View.GONE);
                                    }
                                };
                            }
                        };
                    }

                } else {
                    // Opens LoginActivity with the extra "come" set to "iscollect" and request
                    // code 10.
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("come", "iscollect");
                    startActivityForResult(intent, 10);
                }

                break;
            case R.id.img_resh:
                // The same reset as the login-event handler, for the same reason: reshData appends
                // to the list and reverses all of it.
                page = 1;
                replyPostList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                reshData();
                break;
        }
    }
}
