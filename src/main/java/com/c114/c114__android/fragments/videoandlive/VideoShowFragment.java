/*
 * Shows one page of video news in a RecyclerView, fetched the first time the fragment becomes
 * visible to the user. initViewsAndEvents binds the list and sets its layout manager and dividers.
 * onFirstUserVisible builds a token from a date format and calls getNfvData for page 1. When the
 * response arrives, a new adapter is built over the returned list, and the tag header from
 * initHeaderView is attached before the adapter is set on the list. Tapping a header tag passes
 * its position to VideoNumActivity.show.
 */
package com.c114.c114__android.fragments.videoandlive;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.c114.c114__android.Helpers.MyLinearLayoutManager;
import com.c114.c114__android.R;
import com.c114.live.tabs.adapters.HorizontalListViewAdapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.NfvBean;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.common.weight.customview.HorizontalListView;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.view.LoadType;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class VideoShowFragment extends BaseFragment {


    /**
     * Set once in onFirstUserVisible and used only for the single page-1 request this fragment
     * makes.
     */
    private String token;
    private BaseRecyclerAdapter<NfvBean.ListBean> adapter;
    private BaseRecyclerAdapter<String> adapter_tag;
    //头布局的view
    private View headerView;
    private RecyclerView recycleview;
    private HorizontalListView list_tag;
    private SwipeRefreshLayout swipeRefreshLayout;
    private List<NfvBean.ListBean> listNfvData;
    private LinearLayout line_tag;

    /**
     * Requests page `page` with token tk, passing the fixed third argument "760" unchanged.
     * onError does nothing, so a failed request leaves the list empty or as it was, with no retry.
     */
    private void getNfvData(int page,String tk) {
        HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(getActivity())).getVedioNews(tk, page,"760"), new BaseSubscriber1<Response<NfvBean>>(getActivity(), false) {

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Response<NfvBean> o) {
                // The response, its body and its list are checked before the list is shown.
                if (o != null && o.body() != null && o.body().getList() != null) {
                    listNfvData = o.body().getList();
                    // A new adapter is created on every successful response, replacing any earlier
                    // one, and it uses listNfvData as its data rows.
                    adapter = new BaseRecyclerAdapter<NfvBean.ListBean>(getActivity(), listNfvData, R.layout.item_small_pic) {

                        @Override
                        protected void convert(BaseViewHolder holder, NfvBean.ListBean item) {
                            holder.setText(R.id.item_head_title,item.getTitle());
                            holder.setText(R.id.item_head_nickname,item.getAuthor());
                            holder.setText(R.id.item_head_create_time,StringUtils.friendly_time3(item.getDate()));
                            holder.setText(R.id.item_head_view,item.getHits());
                            ImageView item_head_image = holder.getView(R.id.item_head_image);
                            // The cover is hidden when the image URL is empty or equals one fixed
                            // URL, and is otherwise shown and loaded through the Picasso helper.
                            // Visibility is set in both branches because a recycled holder would
                            // otherwise keep the previous row's setting.
                            if(item.getImg().equals("")||item.getImg().equals("http://image.example/cover/a0.gif")){
                                item_head_image.setVisibility(View.GONE);
                            }else{
                                item_head_image.setVisibility(View.VISIBLE);
                                ImageLoader_picasso_Until.loadImage1(mContext,item.getImg(),item_head_image);
                            }

                        }
                    };
                    //头布局的定义
                    initHeaderView();
                    // initHeaderView reassigns headerView each time, so each response gets a
                    // freshly inflated header, which is added before the adapter is set on the
                    // list.
                    adapter.addHeaderView(headerView);
                    recycleview.setAdapter(adapter);
                    adapter.openLoadAnimation(false);
                    // Load-more is set to CUSTOM, but this fragment never requests a page other
                    // than 1.
                    adapter.setLoadMoreType(LoadType.CUSTOM);
                }


            }
        });
    }


    /**
     * Inflates the tag header with no parent and fills its horizontal list with the five fixed
     * labels in array order. The local HorizontalListViewAdapter shadows the adapter field, which
     * this method leaves untouched.
     */
    private void initHeaderView() {
        getLayoutInflater();
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_view_tag_video, null);
        list_tag = (HorizontalListView) headerView.findViewById(R.id.list_video_tag);

        List<String> list = new ArrayList<>();
        String[] header_tag = {"新闻","现场","知识","纪实","综合"};
        for (int y = 0; y < header_tag.length; y++){
            list.add(header_tag[y]);
        }
        HorizontalListViewAdapter adapter = new HorizontalListViewAdapter(getActivity(), list);
        list_tag.setAdapter(adapter);
        list_tag.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
                // position is the label's index in header_tag; for example, tapping the third
                // label passes 2.
                VideoNumActivity.show(position,getActivity());
            }
        });
    }





    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_video_show;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        recycleview = (RecyclerView) view.findViewById(R.id.recyvle_video_show);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_resh_video1);

        recycleview.setHasFixedSize(true);
        recycleview.setLayoutManager(new MyLinearLayoutManager(getActivity()));

        // Dividers between rows use the divider_grey colour and divider_height0 thickness, with
        // the same spacing_normal_high margin on both sides.
        recycleview.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getActivity()).colorResId(R.color.divider_grey).
                        size(
                                getResources().getDimensionPixelSize(R.dimen.divider_height0)).
                        margin(getResources().getDimensionPixelSize(R.dimen.spacing_normal_high), getResources().getDimensionPixelSize(R.dimen.spacing_normal_high)).
                        build());
    }

    @Override
    protected void onUserVisible() {


    }




    @Override
    protected void onFirstUserVisible() {
        // Loading happens only here. onUserVisible is empty, so coming back to this fragment does
        // not reload the list.
        token = ParamsUntil.getToken(new SimpleDateFormat("y-M-d"));
        getNfvData(1,token);
    }

    @Override
    protected void onUserInvisible() {

    }
}
