/*
 * Shows a pull-to-refresh list of questions, loaded the first time the fragment becomes visible.
 * The first load combines two requests, a recommended list and page 1 of the normal list, and puts
 * up to five recommended items ahead of the normal ones in list_quest; loadMore appends later
 * pages. page tracks the last requested page, and list_quest is the one list shared with the
 * adapter, so it is cleared on refresh and changed in place elsewhere.
 */
package com.c114.c114__android.fragments.tabFragments;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.R;
import com.c114.c114__android.adapters.Quest_AnsListAdapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.InterIconZipBean;
import com.c114.c114__android.beans.QuestAndAnsBean;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.QuestParamUntils;
import com.c114.c114__android.widget.RecyclerView_Pull_Load;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class InterlocutionFragment extends BaseFragment {

    @BindView(R.id.question_list_froum)
    PullLoadMoreRecyclerView questionListFroum;
    Unbinder unbinder;
    private Quest_AnsListAdapter adapter;
    /**
     * Changed in place and never replaced, so notifyDataSetChanged on the existing adapter
     * reflects every change.
     */
    private List<QuestAndAnsBean.InfoBean> list_quest = new ArrayList<>();
    /**
     * Set to 1 on the first load and on refresh, and increased before each load-more request.
     */
    private int page;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_interlocution_froum;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void onFirstUserVisible() {
        page = 1;
        // Shows the refresh indicator at once; both request paths stop it with
        // setPullLoadMoreCompleted.
        questionListFroum.setRefreshing(true);
        gettuijianData();
        new RecyclerView_Pull_Load(getActivity(), questionListFroum) {
            @Override
            public void loadMore() {
                // After the first load page is 1, so the first load-more asks for page 2; the
                // counter moves forward even if that page comes back empty.
                page++;
                getMoreData(page);
            }

            @Override
            public void resh() {
                page = 1;
                // Clearing before the reload keeps the recommended items from appearing twice; the
                // adapter is notified at once, so the list shows empty until the reload arrives.
                list_quest.clear();
                gettuijianData();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        };
        inlister1(questionListFroum, "froum");
    }


    @Override
    protected void onUserVisible() {

    }


    @Override
    protected void onUserInvisible() {
    }



    //获取更多数据
    private void getMoreData(int page) {
        // The encoded data and the signature are built from the same arguments and page, so both
        // must change together.
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).interIocution(StringUtils.getEData("1001", "", "", page), StringUtils.getSignMsg("1001", "", "", page)), new BaseSubscriber1<Response<QuestAndAnsBean>>(getActivity(), false) {
            @Override
            public void onError(Throwable e) {
                questionListFroum.setPullLoadMoreCompleted();
            }

            @Override
            public void onNext(Response<QuestAndAnsBean> questAndAnsBeanResponse) {
                questionListFroum.setPullLoadMoreCompleted();
                if (questAndAnsBeanResponse != null && questAndAnsBeanResponse.body() != null) {
                    List<QuestAndAnsBean.InfoBean> interIocution = questAndAnsBeanResponse.body().getInfo();
                    // An empty page is taken as the end: a toast says everything is loaded and
                    // nothing is added.
                    if (interIocution.size() > 0) {
                        list_quest.addAll(interIocution);
                        // The adapter can still be missing here if the first load returned no
                        // normal items; it is then created around the shared list.
                        if (adapter == null) {
                            adapter = new Quest_AnsListAdapter(getActivity(), list_quest);
                            questionListFroum.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastTools.toast("已经加载全部数据");
                    }
                }
            }
        });
    }


    //获取推荐列表和第一页普通问题列表
    private void gettuijianData() {
        // Both requests are delivered together as one InterIconZipBean, which fixes the order:
        // recommended items first, then normal ones.
        HttpUtils.executeInterIocuionList(
                //知道推荐的列表
                RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity()))
                        .interIocution(QuestParamUntils.getQuestData("1001", "1"), QuestParamUntils.getQuestSigMsg("1001", "1")),
                //普通问题列表
                RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity()))
                        .interIocution(StringUtils.getEData("1001", "", "", 1), StringUtils.getSignMsg("1001", "", "", 1)),
                new BaseSubscriber1<InterIconZipBean>(getActivity(), false) {
            @Override
            public void onError(Throwable e) {
                questionListFroum.setPullLoadMoreCompleted();
            }

            @Override
            public void onNext(InterIconZipBean questAndAns) {
                questionListFroum.setPullLoadMoreCompleted();
                if (questAndAns != null) {
                    List<QuestAndAnsBean.InfoBean> interIocution = questAndAns.getTuiList().body() != null ? questAndAns.getTuiList().body().getInfo() : null;
                    if (interIocution != null && interIocution.size() > 0) {
                        // At most five recommended items are kept; for example, 8 recommended and
                        // 20 normal give a list of 25 with the top 5 first.
                        for (int i = 0; i < 5 && i < interIocution.size(); i++) {
                            list_quest.add(interIocution.get(i));
                        }
                    }
                    List<QuestAndAnsBean.InfoBean> norList = questAndAns.getNorList().body() != null ? questAndAns.getNorList().body().getInfo() : null;
                    if (norList != null && norList.size() > 0) {
                        // A new adapter is set only when the normal page has items; otherwise any
                        // recommended items stay in list_quest until a later page creates the
                        // adapter.
                        list_quest.addAll(norList);
                        if (list_quest != null && list_quest.size() > 0) {
                            adapter = new Quest_AnsListAdapter(getActivity(), list_quest);
                            questionListFroum.setAdapter(adapter);
                        }
                    }
                }
            }
        });
    }
}
