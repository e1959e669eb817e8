/*
 * Shows one day's news in a vertical RecyclerView and lets the user move that day back or forward
 * one day, or pick a day in a date dialog. Each fetch runs on a new background thread. It posts
 * the date and the token to the news endpoint, parses the JSON reply with Gson into
 * Scroll_ListBean and stores the items in the shared field scroll_list. It then signals mHandler
 * on the main thread: code 0 shows the list, 1 reports a failure and 2 reports an empty day. Every
 * path that starts a fetch calls showDialog first, and the handler's cases dismiss that progress
 * dialog. The date shown in tvdate is the state the previous and next buttons step from.
 */
package com.c114.c114__android.fragments.tabFragments;

import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.c114.c114__android.R;
import com.c114.c114__android.adapters.Scroll_ListAdapter;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.Scroll_ListBean;
import com.c114.c114__android.tools.GetDate;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.HttpRollingUtils;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.ParamsUntil;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.google.gson.Gson;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 新闻滚动页面
 **/
public class ScrollFragment extends BaseFragment {
    @BindView(R.id.tv_agondate)
    TextView tvAgondate;
    @BindView(R.id.but_gao)
    Button butGao;
    @BindView(R.id.tv_date)
    TextView tvdate;
    @BindView(R.id.tv_tommday)
    TextView tvTommday;
    @BindView(R.id.but_tomm)
    Button butTomm;
    @BindView(R.id.scroll_news_list)
    RecyclerView scrollNewsList;
    /**
     * Kept from ButterKnife.bind so onDestroyView can release the view bindings.
     */
    Unbinder unbinder;
    private Scroll_ListAdapter adapter;
    /**
     * Written by the worker thread in getScrollData and read by mHandler once message 0 arrives.
     * It is assigned before that message is sent.
     */
    private List<Scroll_ListBean.ListBean> scroll_list;
    /**
     * The date last computed by the previous or next buttons, in yyyy-MM-dd form. It is also the
     * text placed in tvdate.
     */
    private String shownDate;
    /**
     * 获取数据
     **/
    private void getScrollData(final String date) {
        // The token is read on the calling thread and captured by the worker, so the worker never
        // reads it itself.
        final String token = ParamsUntil.getToken();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String url = Constant.BASE_NEWSURL1(getActivity()) + "api/json/index_android.asp";
                    // This is a blocking network call, which is why the whole fetch runs on its
                    // own thread rather than the main thread.
                    String response = HttpRollingUtils.OkhttpRoll(url, date,token);
                    Gson gson = new Gson();
                    Scroll_ListBean scroll_listBean = gson.fromJson(response, Scroll_ListBean.class);
                    scroll_list = scroll_listBean.getList();
                    if (scroll_list != null) {
                        // Message 0 is queued before message 2. An empty day therefore first
                        // replaces the old list with an empty adapter and then shows the no-news
                        // toast.
                        mHandler.sendEmptyMessage(0);
                        LogUtil.d(scroll_list.size() + "");
                        if (scroll_list.size() == 0) {
                            mHandler.sendEmptyMessage(2);
                        }
                    }
                } catch (Exception e) {
                    // Any failure lands here and becomes code 1. That covers network errors,
                    // malformed JSON and a null parsed bean, whose getList call throws.
                    mHandler.sendEmptyMessage(1);
                    e.printStackTrace();
                }
            }
        }).start();
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_scroll;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // The views must be bound before any field below is touched. Every later use of
        // scrollNewsList or tvdate depends on this call.
        unbinder = ButterKnife.bind(this, view);
        /** 准备recyle**/
        scrollNewsList.setHasFixedSize(true);
        // The list scrolls vertically, one item per row, with a grey divider inset on both sides.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        scrollNewsList.setLayoutManager(mLayoutManager);
        scrollNewsList.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getActivity())
                        .colorResId(R.color.divider_grey)
                        .size(getResources().getDimensionPixelSize(R.dimen.divider_height0))
                        .margin(getResources().getDimensionPixelSize(R.dimen.spacing_normal_high),
                                getResources().getDimensionPixelSize(R.dimen.spacing_normal_high))
                        .build());
        /**默认获取当前日期**/
        tvdate.setText(GetDate.getData1());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Handler
     **/
    private Handler mHandler = new Handler() {
        // Runs on the main thread, so it is the only place the worker's result touches views.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    dismissProgressDialog();
                    // After onDestroyView the bound view fields are cleared. A reply that arrives
                    // late is dropped here, once the dialog has been closed.
                    if (scrollNewsList == null) {
                        break;
                    }
                    // A new adapter is built for each fetched day, so the previous day's rows are
                    // replaced rather than appended.
                    adapter = new Scroll_ListAdapter(getActivity(), scroll_list);
                    scrollNewsList.setAdapter(adapter);
                    break;
                case 1:
                    dismissProgressDialog();
                    ToastTools.toast("新闻加载失败");
                    break;
                case 2:
                    dismissProgressDialog();
                    ToastTools.toast("抱歉没有当天新闻");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onFirstUserVisible() {
        // On first display the fragment loads today's list. It uses the same GetDate.getData1()
        // value that initViewsAndEvents put into tvdate.
        showDialog();
        getScrollData(GetDate.getData1());
        inlister(scrollNewsList, "new");
    }

    @Override
    protected void onUserVisible() {

    }

    @OnClick({R.id.tv_agondate, R.id.but_gao, R.id.tv_date, R.id.tv_tommday, R.id.but_tomm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agondate:
            case R.id.but_gao:
                showDialog();

                // The step starts from the text currently shown, so that text must parse with the
                // yyyy-MM-dd pattern.
                shownDate = tvdate.getText().toString();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                java.util.Date date1 = null;
                try {
                    date1 = sdf.parse(shownDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                /**前一天**/
                java.sql.Date date2 = new java.sql.Date(date1.getTime() - 24 * 60 * 60 * 1000);
                // Before this line, date2 was built as the parsed midnight minus 86,400,000 ms
                // (24*60*60*1000). Formatting it with the same pattern gives the day before, and
                // that string becomes both the shown date and the request date.
                shownDate = new SimpleDateFormat("yyyy-MM-dd").format(date2);

                tvdate.setText(shownDate);
                /**动态获取前一天日期**/
                getScrollData(shownDate);
                break;
            // The dialog only shows a picker. Nothing is fetched until the user confirms, which
            // calls onSure below.
            case R.id.tv_date:
                /**日期选择**/
                DatePickDialog dialog = new DatePickDialog(getActivity());
                //设置上下年分限制
                dialog.setYearLimt(5);
                //设置标题
                dialog.setTitle("选择时间");
                //设置类型
                dialog.setType(DateType.TYPE_YMD);
                //设置消息体的显示格式，日期格式
                dialog.setMessageFormat("yyyy-MM-dd");
                //设置选择回调
                dialog.setOnChangeLisener(null);
                //设置点击确定按钮回调
                dialog.setOnSureLisener(new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        showDialog();
                        // The confirmed date becomes the shown text. Later previous or next
                        // presses parse it with yyyy-MM-dd, so this string must be in that form.
                        String date_str = GetDate.datetodate_str(date);
                        tvdate.setText(date_str);
                        getScrollData(date_str);
                    }
                });
                dialog.show();
                break;
            case R.id.tv_tommday:
            case R.id.but_tomm:
                showDialog();

                // This mirrors the previous-day branch, stepping forward from the shown date
                // instead.
                shownDate = tvdate.getText().toString();
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                java.util.Date date11 = null;
                try {
                    date11 = sdf1.parse(shownDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                /**第二天日期**/
                java.sql.Date date22 = new java.sql.Date(date11.getTime() + 24 * 60 * 60 * 1000);
                // Before this line, date22 was built as the parsed midnight plus 86,400,000 ms.
                // Formatting it gives the next day, which is shown and fetched.
                shownDate = new SimpleDateFormat("yyyy-MM-dd").format(date22);

                tvdate.setText(shownDate);
                /**动态获取第二天日期**/
                getScrollData(shownDate);
                break;

        }
    }

    @Override
    protected void onUserInvisible() {

    }


}
