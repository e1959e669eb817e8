/*
 * Search result screen for one keyword: it reads the keyword and a type from the launch intent,
 * then either pages through news results with pull-to-refresh and load-more, or loads one page of
 * forum results parsed from GBK-decoded XML. Each request shows the loading dialog and then closes
 * it and ends the list's refresh indicator in onError or on a non-null response. The page counter
 * and the fields holding the news list and its adapter are shared between first-page and
 * later-page requests, so they must stay in step. Sliding the layout away or tapping the back area
 * finishes the activity.
 */
package com.c114.c114__android;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.c114.c114__android.adapters.Scroll_ListAdapter;
import com.c114.c114__android.adapters.SearchReasultAdapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.common.util.DialogUtil;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.beans.FroumBean;
import com.c114.c114__android.beans.Scroll_ListBean;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.tools.XmlUntil;
import com.c114.common.util.StatusBarUtil;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.FroumHttpUntils;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.widget.RecyclerView_Pull_Load;
import com.c114.c114__android.widget.SildingFinishLayout;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class SearchResultActivity extends Activity {

    @BindView(R.id.c114_iv_show_back)
    ImageView c114IvShowBack;
    @BindView(R.id.c114_line_left)
    LinearLayout c114LineLeft;
    @BindView(R.id.c114_top_title)
    TextView c114TopTitle;
    @BindView(R.id.recy_result_search)
    PullLoadMoreRecyclerView recyResultSearch;
    @BindView(R.id.serch_result_sild)
    SildingFinishLayout serchResultSild;
    /**
     * Forum results from the last parse; replaced, not appended, on each forum response.
     */
    private List<FroumBean.ListBean> listdata_froum;
    /**
     * News list the adapter shows; getNewsOnew replaces it, getMoreDatanews appends to it.
     */
    private List<Scroll_ListBean.ListBean> listdata_news;
    private SearchReasultAdapter adapter_froum;
    private Scroll_ListAdapter adapter;
    private String type_search;
    private String keyValue;
    /**
     * Single loading dialog; showDialog replaces the reference each time, so closeDialog dismisses
     * only the newest one.
     */
    private Dialog mDialog;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        StatusBarUtil.setStatusBarMode(this, true, R.color.color_start);
        mUnbinder = ButterKnife.bind(this);
        serchResultSild.setOnSildingFinishListener(new SildingFinishLayout.OnSildingFinishListener() {
            @Override
            public void onSildingFinish() {
                finish();
            }
        });
        // The intent must carry extras with "keyValue" and "type"; getExtras() returning null here
        // would throw.
        keyValue = getIntent().getExtras().getString("keyValue");
        c114TopTitle.setText(keyValue);
        type_search = getIntent().getExtras().getString("type");
        // Shows the refresh indicator at once; a type other than "news" or "froum" starts no
        // request, so it stays on.
        recyResultSearch.setRefreshing(true);
        if (type_search.equals("news")) {
            getNewsData();
        } else if (type_search.equals("froum")) {
            getFroumData();
        }

    }


    private void getFroumData() {
        // Forum results are a single page: both pull gestures are disabled, and the callbacks
        // below only end the indicator.
        recyResultSearch.setPushRefreshEnable(false);
        recyResultSearch.setPullRefreshEnable(false);
        page = 1;
        showDialog();
        getFroumOne();
        new RecyclerView_Pull_Load(SearchResultActivity.this, recyResultSearch) {
            @Override
            public void loadMore() {
                recyResultSearch.setPullLoadMoreCompleted();
            }

            @Override
            public void resh() {
                recyResultSearch.setPullLoadMoreCompleted();
            }
        };
    }

    private void getFroumOne() {

        // Sends keyValue unencoded, since only the news path encodes it, with page already set to
        // 1 by getFroumData.
        HttpUtils.execute(FroumHttpUntils.getApi(Constant.BASE_FROUMURL1(getApplicationContext()))
                .getPOstgetFroumSearch( keyValue,page), new BaseSubscriber1<ResponseBody>(this, false) {
            @Override
            public void onError(Throwable e) {
                closeDialog();
                recyResultSearch.setPullLoadMoreCompleted();

            }

            @Override
            public void onNext(ResponseBody value) {
                if (value != null){
                    try {
                        closeDialog();
                        recyResultSearch.setPullLoadMoreCompleted();
                        // Raw bytes are read so they can be decoded as GBK on the next line.
                        byte[] bytes = value.bytes();

                        String xml = new String(bytes, 0, bytes.length, "gbk");
                        listdata_froum = XmlUntil.xmlParseStringToList(xml);
                        // A null parse result leaves any earlier adapter on screen.
                        if (listdata_froum != null) {
                            adapter_froum = new SearchReasultAdapter(SearchResultActivity.this, listdata_froum);
                            recyResultSearch.setAdapter(adapter_froum);
                        }
                    } catch (Exception e) {
                        // Decoding or parsing errors end the dialog and indicator the same way as
                        // a network error.
                        closeDialog();
                        recyResultSearch.setPullLoadMoreCompleted();
                        e.printStackTrace();
                    }
                }

            }
        });
    }


    // creat dialog
    private void showDialog() {
        if (mDialog != null)
            mDialog = null;
        mDialog = DialogUtil.createLoadingDialog(this, R.string.loading);
        mDialog.show();
    }

    // close dialog
    private void closeDialog() {
        assert mDialog != null;
        mDialog.dismiss();
    }



    /**
     * Current news page, starting at 1; loadMore increments it before requesting, so after page 1
     * the next call asks for page 2, and an empty page still leaves the counter advanced.
     */
    private int page;

    /**
     * Fetches one further page of news for the already encoded key and appends it to the current
     * list.
     */
    private void getMoreDatanews(int page, String keyValue) {
        HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(getApplicationContext())).getPostNewsSearch(keyValue, page, ParamsUntil.getToken()), new BaseSubscriber1<Response<Scroll_ListBean>>(this, false) {
            @Override
            public void onError(Throwable e) {
                closeDialog();
                recyResultSearch.setPullLoadMoreCompleted();
            }


            @Override
            public void onNext(Response<Scroll_ListBean> scroll_listBeanResponse) {
                if (scroll_listBeanResponse != null) {
                    closeDialog();
                    recyResultSearch.setPullLoadMoreCompleted();
                    if (scroll_listBeanResponse.body().getList().size() == 0){
                        ToastTools.toast("没有更多相关新闻");
                    }else {
                        // Appends to the list the first page created; if that page set no
                        // adapter, this page's list and a new adapter are used instead.
                        if (adapter == null) {
                            listdata_news = scroll_listBeanResponse.body().getList();
                            adapter = new Scroll_ListAdapter(SearchResultActivity.this, listdata_news);
                            recyResultSearch.setAdapter(adapter);
                        } else {
                            listdata_news.addAll(scroll_listBeanResponse.body().getList());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    private void getNewsData() {
        try {
            showDialog();
            // Spaces become "|" before encoding, so "a b" becomes "a|b" and then "a%7Cb"; the
            // field now holds the encoded form, which every later request reuses.
            keyValue = keyValue.replace(" ", "|");
            keyValue = URLEncoder.encode(keyValue, "gb2312");
            page = 1;
            getNewsOnew(page, keyValue);
            // Installs the news refresh and load-more callbacks; both reuse the encoded keyValue
            // and the shared page counter.
            new RecyclerView_Pull_Load(SearchResultActivity.this, recyResultSearch) {
                @Override
                public void loadMore() {
                    showDialog();
                    page += 1;
                    getMoreDatanews(page, keyValue);
                }

                @Override
                public void resh() {
                    // The old list is emptied and the old adapter notified at once, so the screen
                    // clears while page 1 is fetched again; the response then installs a fresh
                    // list and adapter.
                    if (listdata_news != null) {
                        listdata_news.clear();
                    }
                    showDialog();
                    page = 1;
                    getNewsOnew(page, keyValue);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            };
        } catch (UnsupportedEncodingException e) {
            // If GB2312 is unsupported, the callbacks are not installed and no request is sent.
            e.printStackTrace();
        }


    }


    /**
     * 新闻
     */
    private void getNewsOnew(int page, String keyValue) {
        HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(getApplicationContext())).getPostNewsSearch(keyValue, page, ParamsUntil.getToken()), new BaseSubscriber1<Response<Scroll_ListBean>>(this, false) {
            @Override
            public void onError(Throwable e) {
                closeDialog();
                recyResultSearch.setPullLoadMoreCompleted();

            }

            @Override
            public void onNext(Response<Scroll_ListBean> scroll_listBeanResponse) {
                if (scroll_listBeanResponse != null) {
                    closeDialog();
                    recyResultSearch.setPullLoadMoreCompleted();
                    // A response without a body keeps whatever list and adapter were already set.
                    if (scroll_listBeanResponse.body() == null) {
                        return;
                    }
                    listdata_news = scroll_listBeanResponse.body().getList();

                    // With no results no adapter is set here; a later loadMore creates one if
                    // needed.
                    if (listdata_news.size() == 0){
                        ToastTools.toast("没有相关新闻");
                    }else {
                        adapter = new Scroll_ListAdapter(SearchResultActivity.this, listdata_news);
                        recyResultSearch.setAdapter(adapter);
                    }
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @OnClick(R.id.c114_line_left)
    public void onViewClicked() {
        finish();
    }
}
