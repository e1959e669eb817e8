/*
 * Shows a paged list of users who liked a post: show() packs tid, pid and the like count into the
 * Intent, initBundle reads them back, and initData sets up the RecyclerView and loads page 1
 * through HttpUtils with a BaseSubscriber1. When page 1 arrives, the adapter is created around the
 * list and load-more is switched on with this activity as its listener. Each load-more request
 * raises page and fetches the next page, then either appends the rows to the same list the adapter
 * holds or, once nothing usable comes back, ends loading and adds a footer view.
 */
package com.c114.c114__android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.c114.c114__android.adapters.AdapterSupportList;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseActivity;
import com.c114.c114__android.beans.SupportShowBean;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.listener.RequestLoadMoreListener;
import com.github.library.view.LoadType;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import retrofit2.Response;

public class SpportListActivity extends BaseActivity implements RequestLoadMoreListener {

    @BindView(R.id.list_support_show)
    RecyclerView listSupportShow;
    @BindView(R.id.c114_top_title)
    TextView c114TopTitle;
    @BindView(R.id.c114_line_left)
    LinearLayout c114LineLeft;
    /**
     * show() and initBundle share these keys, so both sides use the same extra names.
     */
    private static String  KEY_TID="tid";
    private  static String  KEY_PID="pid";
    private  static  String KEY_ZANNUMBER="number";
    private String tid;
    private  String pid;
    private  String numbr;
    /**
     * The page number last requested, starting at 1; onLoadMoreRequested raises it before each
     * request.
     */
    private int page;
    private List<SupportShowBean.ListBean> list;
    private BaseRecyclerAdapter<SupportShowBean.ListBean> adapter;
    /**
     * Added below the list once the last page has been reached.
     */
    private  View footView;


    @Override
    protected int getContentView() {
        return R.layout.activity_support_show;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        pid=bundle.getString(KEY_PID);
        tid=bundle.getString(KEY_TID);
        numbr=bundle.getString(KEY_ZANNUMBER);
        return super.initBundle(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        page=1;
        listSupportShow.setHasFixedSize(true);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listSupportShow.setLayoutManager(manager);
//        设置分割线
        listSupportShow.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.divider_grey)
                .size(getResources().getDimensionPixelSize(R.dimen.divider_height0))
                .margin(getResources().getDimensionPixelSize(R.dimen.spacing_normal_high), getResources().getDimensionPixelSize(R.dimen.spacing_normal_high))
                .build());
        // The footer is inflated with no parent, so its layout params are set by hand to full
        // width and wrapped height.
        footView = getLayoutInflater().inflate(R.layout.list_foot_view, null);
        TextView textView= (TextView) footView.findViewById(R.id.text_foot);
        textView.setText("-- 已经加载全部点赞网友 --");
//        底部视图宽度铺满，高度自适应
        ViewGroup.LayoutParams lp=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        footView.setLayoutParams(lp);

        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(this)).listSupport(tid,pid,page), new BaseSubscriber1<Response<SupportShowBean>>(this,true) {
            @Override
            public void onError(Throwable e) {
                ToastTools.toast("请求数据失败");
            }

            @Override
            public void onNext(Response<SupportShowBean> response) {
                if (response!=null&&response.body()!=null){
                    // A non-null Response can still have a null body, for example on an HTTP
                    // error, so the body is checked as well.
                    list=response.body().getList();
                    // The adapter wraps this same list object, so loadMore can append to list and
                    // hand it back.
                    adapter= AdapterSupportList.adapterSupport(SpportListActivity.this,list,R.layout.item_zan_list);
                    listSupportShow.setAdapter(adapter);
                    // Load-more uses the CUSTOM type, with this activity receiving
                    // onLoadMoreRequested.
                    adapter.openLoadingMore(true);
                    adapter.setOnLoadMoreListener(SpportListActivity.this);
                    adapter.setLoadMoreType(LoadType.CUSTOM);
                }
            }
        });
    }

    public static void show(Context context,String tid,String pid,String number){
        Intent intent =new Intent(context,SpportListActivity.class);
        intent.putExtra(KEY_TID,tid);
        intent.putExtra(KEY_PID,pid);
        intent.putExtra(KEY_ZANNUMBER,number);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The title is the passed count followed by the suffix, so a count of "12" shows "12人点过赞".
        c114TopTitle.setText(numbr+"人点过赞");
    }

    @Override
    public void onLoadMoreRequested() {
        // The page rises before the request, so after page 1 the first call asks for page 2.
        page++;
        loadMore(page);
    }

    private void loadMore(final int pageIndex){
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(this)).listSupport(tid,pid,pageIndex), new BaseSubscriber1<Response<SupportShowBean>>(this,false) {
            @Override
            public void onError(Throwable e) {
                ToastTools.toast("请求数据失败");
                adapter.notifyDataChangeAfterLoadMore(false);

            }

            @Override
            public void onNext(Response<SupportShowBean> response) {
                if (response!=null){
                    // A null body counts as a failure: load-more ends with false and the list is
                    // left as it is.
                    if (response.body()==null){
                        ToastTools.toast("请求数据失败");
                        adapter.notifyDataChangeAfterLoadMore(false);
                        return;
                    }
                    // New rows are kept only when the page is non-empty and its first item has a
                    // null status; for example, an empty page 3 goes to the else branch, which
                    // ends load-more and adds footView.
                    if (response.body().getList().size()>0&&response.body().getList().get(0).getStatus()==null) {
                        list.addAll(response.body().getList());
                        adapter.notifyDataChangeAfterLoadMore(list,true);
                    }else{
                        adapter.notifyDataChangeAfterLoadMore(false);
                        adapter.addFooterView(footView);
                    }
                }
            }
        });


    }
    @OnClick(R.id.c114_line_left)
    public void onViewClicked() {
        finish();
    }
}
