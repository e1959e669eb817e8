/*
 * Shows public messages in a SwipeRefreshLayout around a RecyclerView. Loading starts as soon as
 * the view is created, in initViewsAndEvents, while onFirstUserVisible does nothing. If ShareUntil
 * reports a count above zero, a PublicReadBean is posted on RxBus. getDataOne loads page 1 and
 * replaces the adapter; getMoreData appends later pages. Both decode the body as GBK and parse it
 * with XmlUntil. Paging uses page and pagefinal with 15-item pages, as in the private message
 * list.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.R;
import com.c114.c114__android.adapters.Public_Message_Adapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.PublicReadBean;
import com.c114.c114__android.beans.XmlMessageBean;
import com.c114.c114__android.rxbus.RxBus;
import com.c114.c114__android.tools.ShareUntil;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.tools.XmlUntil;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.FroumHttpUntils;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.widget.RecyclerView_Pull_Load;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

//公共消息
public class Public_Message_Fragment extends BaseFragment {

    @BindView(R.id.recy_public_message)
    RecyclerView recyPublicMessage;
    @BindView(R.id.swip_public_message)
    SwipeRefreshLayout swipPublicMessage;
    @BindView(R.id.line_empty)
    LinearLayout lineEmpty;
    @BindView(R.id.text_nocontent)
    TextView nocontent;

    /**
     * Replaced by getDataOne and extended by getMoreData; the adapter holds this same list object.
     */
    private List<XmlMessageBean> list;
    private String url;
    private int page;
    /**
     * 0 while more pages may exist; set to page + 1 after a short page, which blocks loadMore.
     */
    private int pagefinal;
    Unbinder unbinder;
    private Public_Message_Adapter adapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_message_public;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        unbinder = ButterKnife.bind(this, view);
        //有公共消息时发送PublicReadBean
        if (ShareUntil.getPublicnumber() > 0) {
            // Posted on each view creation while the count is above zero, before any data loads.
            RxBus.getInstance().post(new PublicReadBean(true, 1));
        }
        pagefinal = 0;
        page = 1;
        getDataOne();
        // This constructor takes the swipe layout as well as the RecyclerView.
        new RecyclerView_Pull_Load(getActivity(), swipPublicMessage, recyPublicMessage) {
            @Override
            public void loadMore() {
                // With page 1 and pagefinal 0 this requests page 2.
                if (pagefinal < page) {
                    page++;
                    getMoreData(page);
                } else {
                    ToastTools.toast("已经加载全部消息");
                }
            }

            @Override
            public void resh() {
                // Refresh resets paging, so load-more works again after the end was reached.
                page = 1;
                pagefinal = 0;
                // The reply builds a new adapter, so the refreshed page replaces the old rows.
                getDataOne();
            }
        };

    }

    /**
     * Loading is started from initViewsAndEvents instead of here.
     */
    @Override
    protected void onFirstUserVisible() {

    }

    private void getDataOne() {
        // Always requests page 1.
        HttpUtils.execute(FroumHttpUntils.getApi(Constant.BASE_FROUMURL1(getActivity())).getPublicMessage(ParamsUntil.getUserName(), ParamsUntil.getPow(), 1), new BaseSubscriber1<ResponseBody>(getActivity(), true) {
            @Override
            public void onNext(ResponseBody responseBody) {
                if (responseBody == null || getActivity() == null) {
                    return;
                }
                dismissProgressDialog();
                try {
                    byte[] bt = responseBody.bytes();
                    String value = new String(bt, 0, bt.length, "gbk");
                    list = XmlUntil.xmlPaseStringToInformation(value);

                    if (list == null) {
                        return;
                    }
                    // On an empty list, get(0) throws and the catch below prints the trace.
                    if (list.get(0).getInfo() != null) {//如果返回出错误信息
                        lineEmpty.setVisibility(View.VISIBLE);
                        nocontent.setText(R.string.nocontent_string3);
                        ToastTools.toast(list.get(0).getMessage());
                    } else {
                        lineEmpty.setVisibility(View.GONE);
                        // A new adapter is built on every successful first-page load.
                        adapter = new Public_Message_Adapter(getActivity(), list, recyPublicMessage);
                        recyPublicMessage.setAdapter(adapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The null check on lineEmpty also covers views that were already cleared by
                // unbind.
                if (getActivity() == null || lineEmpty == null) {
                    return;
                }
                lineEmpty.setVisibility(View.VISIBLE);
                nocontent.setText(R.string.nocontent_string3);
                ToastTools.toast("获取数据失败");
            }
        });


    }


    private void getMoreData(int page) {
        // Requests the given page through BaseSubscriber rather than BaseSubscriber1, and adds no
        // onError override here.
        HttpUtils.execute(FroumHttpUntils.getApi(Constant.BASE_FROUMURL1(getActivity())).getPublicMessage(ParamsUntil.getUserName(), ParamsUntil.getPow(), page), new BaseSubscriber<ResponseBody>(getActivity(), true) {
            @Override
            public void onNext(ResponseBody responseBody) {
                if (responseBody == null || getActivity() == null) {
                    return;
                }
                dismissProgressDialog();
                try {
                    byte[] bt = responseBody.bytes();
                    String value = new String(bt, 0, bt.length, "gbk");
                    // Each call parses the string anew; a null result drops the page without
                    // changing paging state.
                    if (XmlUntil.xmlPaseStringToInformation(value) == null) {
                        return;
                    }
                    // The gate is checked again when the reply arrives, so a page that lands after
                    // another reply has marked the end is dropped with a toast.
                    if (pagefinal < page) {
                        list.addAll(XmlUntil.xmlPaseStringToInformation(value));
                        adapter.notifyDataSetChanged();
                        if (XmlUntil.xmlPaseStringToInformation(value).size() < 15) {//但会加载15条
                            // For example, page 3 with 7 items sets pagefinal to 4, so the next
                            // pull only shows the toast.
                            pagefinal = page + 1;
                        }
                    } else {
                        ToastTools.toast("已经加载全部消息");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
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
        // Clears the four bound view fields.
        unbinder.unbind();
    }
}
