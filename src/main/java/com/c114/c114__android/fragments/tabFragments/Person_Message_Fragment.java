/*
 * Shows the private message list with pull-to-refresh and load-more. Requests pass the user name
 * and pow from ParamsUntil; the GBK-decoded reply body is parsed by XmlUntil into XmlMessageBean
 * items. A first item with non-null info is treated as a server error and shows the empty view.
 * Paging uses page and pagefinal with pages of 15: a short page sets pagefinal above page, which
 * stops loadMore. The first page's tousername is cached in ACache under "message_name" so that
 * getMoreData can recognise a full page that repeats the same conversation.
 */
package com.c114.c114__android.fragments.tabFragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.ACache.ACache;
import com.c114.c114__android.R;
import com.c114.c114__android.adapters.Person_Mesage_Adapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.XmlMessageBean;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.tools.XmlUntil;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.FroumHttpUntils;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.widget.RecyclerView_Pull_Load;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import okhttp3.ResponseBody;

//私信页面
public class Person_Message_Fragment extends BaseFragment {

    @BindView(R.id.person_message_recycle)
    PullLoadMoreRecyclerView personMessageRecycle;
    /**
     * Placeholder layout that is shown when the first item carries error info.
     */
    @BindView(R.id.line_empty)
    LinearLayout lineEmpty;
    @BindView(R.id.text_nocontent)
    TextView nocontent;

    private ACache aCache;
    private Person_Mesage_Adapter adapter;
    /**
     * Replaced by getData and appended to by getMoreData; the adapter holds this same list object.
     */
    private List<XmlMessageBean> list_Person;
    private int page;
    /**
     * 0 means more pages may exist. Once it is set to page + 1 it exceeds page, so the check in
     * loadMore fails. For example, page 2 returns 9 items, pagefinal becomes 3, and the next pull
     * shows a toast instead of sending a request.
     */
    private int pagefinal;
    Unbinder unbinder;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_message_person;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected void onFirstUserVisible() {
        // Both the refreshing state and the progress dialog are cleared by the callbacks in
        // getData.
        personMessageRecycle.setRefreshing(true);
        // Reset before the first request so that loadMore is allowed until a short page arrives.
        pagefinal = 0;
        page = 1;
        showDialog();
        getData();
        new RecyclerView_Pull_Load(getActivity(), personMessageRecycle) {
            @Override
            public void loadMore() {
                // With page 1 and pagefinal 0 this requests page 2.
                if (pagefinal < page) {
                    page++;
                    getMoreData(page);
                } else {
                    // No request is sent on this branch, so the load state has to be ended here.
                    personMessageRecycle.setPullLoadMoreCompleted();
                    ToastTools.toast("已经加载全部信息");
                }
            }

            @Override
            public void resh() {
                // Clears the list and notifies the adapter before the reply, so the list shows
                // empty until getData installs a new adapter.
                if (list_Person != null) {
                    list_Person.clear();
                }
                page = 1;
                pagefinal = 0;
                getData();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        };
    }


    private void getData() {
        // Always asks for page 1 no matter what the page field holds; pagefinal below is worked
        // out from that field, which callers set to 1 first.
        HttpUtils.execute(FroumHttpUntils.getApi(Constant.BASE_FROUMURL1(getActivity())).getMessage(ParamsUntil.getUserName(), ParamsUntil.getPow(), 1), new BaseSubscriber1<ResponseBody>(getActivity(), false) {
            @Override
            public void onNext(ResponseBody responseBody) {
                if (getActivity() == null) {
                    return;
                }
                // Indicator and dialog close before parsing, so they also close when parsing
                // throws.
                personMessageRecycle.setPullLoadMoreCompleted();
                dismissProgressDialog();
                try {
                    byte[] bt = responseBody.bytes();
                    // The body is decoded as GBK.
                    String value = new String(bt, 0, bt.length, "gbk");
                    // A null parse result leaves list_Person null and the old adapter in place.
                    list_Person = XmlUntil.xmlPaseStringToInformation(value);
                    if (list_Person == null) {
                        return;
                    }
                    //如果返回的错误信息
                    if (list_Person.get(0).getInfo() != null) {
                        // On an empty list, get(0) throws; the catch below only prints the trace.
                        ToastTools.toast(list_Person.get(0).getMessage());
                        lineEmpty.setVisibility(View.VISIBLE);
                        nocontent.setText(R.string.nocontent_string3);
                    } else {//返回的消息的记得集合
                        // For example, 10 items on page 1 set pagefinal to 2, so loadMore stops.
                        if (list_Person.size() < 15) {
                            pagefinal = page + 1;
                        }
                        lineEmpty.setVisibility(View.GONE);
                        // Cached so that getMoreData can compare the first tousername of a full
                        // page against it.
                        ACache.get(getActivity()).put("message_name", list_Person.get(0).getTousername());
                        adapter = new Person_Mesage_Adapter(getActivity(), list_Person, personMessageRecycle);
                        personMessageRecycle.setAdapter(adapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getActivity() == null) {
                    return;
                }
                personMessageRecycle.setPullLoadMoreCompleted();
                dismissProgressDialog();
            }

        });
    }


    //加载更多
    private void getMoreData(int page) {
        HttpUtils.execute(FroumHttpUntils.getApi(Constant.BASE_FROUMURL1(getActivity())).getMessage(ParamsUntil.getUserName(), ParamsUntil.getPow(), page), new BaseSubscriber1<ResponseBody>(getActivity(), false) {
            @Override
            public void onNext(ResponseBody responseBody) {
                if (getActivity() == null) {
                    return;
                }
                personMessageRecycle.setPullLoadMoreCompleted();
                dismissProgressDialog();
                try {
                    byte[] bt = responseBody.bytes();
                    String value = new String(bt, 0, bt.length, "gbk");
                    LogUtil.d(value);
                    // The parameter page shadows the field but carries the same value that
                    // loadMore just set.
                    List<XmlMessageBean> mores = XmlUntil.xmlPaseStringToInformation(value);
                    if (mores == null) {
                        return;
                    }
                    // A short page is the last one: its rows are appended and paging is marked as
                    // finished.
                    if (mores.size() < 15) {//不足15条
                        pagefinal = page + 1;
                        list_Person.addAll(mores);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    //为15条又判断是否是重复同一对话的消息
                    if (mores.size() == 15 && mores.get(0).getTousername().equals(ACache.get(getActivity()).getAsString("message_name"))) {
                        // The full page is taken to repeat the first conversation, so its rows are
                        // not added and paging stops.
                        pagefinal = page + 1;
                        ToastTools.toast("已经加载全部内容");
                    } else {
                        list_Person.addAll(mores);
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // Ends the load state again if reading or parsing throws.
                    personMessageRecycle.setPullLoadMoreCompleted();
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getActivity() == null) {
                    return;
                }
                personMessageRecycle.setPullLoadMoreCompleted();
                dismissProgressDialog();
            }
        });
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
        // Clears all three bound view fields.
        unbinder.unbind();
    }
}
