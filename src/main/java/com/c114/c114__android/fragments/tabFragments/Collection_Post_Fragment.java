/*
 * Lists the forum posts stored locally by DBFunction, newest first, in a RecyclerView styled by
 * RecylviewShuxing.RecycleStyle1. The database helper is opened and queried once, when the
 * fragment first becomes visible, and closed in onDestroyView. When no posts are stored, a toast
 * shows instead of the list. A progress dialog covers the query and is dismissed in both outcomes.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.R;
import com.c114.c114__android.adapters.Froum_Collect_Adapter;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.EntityForum;
import com.c114.c114__android.beans.List_collectBean;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.untils.RecylviewShuxing;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class Collection_Post_Fragment extends BaseFragment {
    /**
     * Reversed copy of the stored posts that the adapter is built with.
     */
    private List<EntityForum> list_collect = new ArrayList<EntityForum>();
    private List<EntityForum> list;
    private DBFunction dbFunction;
    Unbinder unbinder;
    @BindView(R.id.post_collection_rlist)
    RecyclerView postCollectionRlist;
    private Froum_Collect_Adapter adapter;
    private int page;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_collection_froum;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        unbinder = ButterKnife.bind(this, view);
        RecylviewShuxing.RecycleStyle1(getActivity(), postCollectionRlist);
    }

    @Override
    protected void onFirstUserVisible() {
        // Created here rather than in initViewsAndEvents, so onDestroyView checks it for null
        // before closing.
        dbFunction = new DBFunction(getActivity());
        page = 1;
        showDialog();
        list = dbFunction.queryForum();

        if (list.size() > 0) {
            dismissProgressDialog();
            // newest entries first
            for (int i = 0; i < list.size(); i++) {
                // Walks from the end, so stored posts [A, B, C] become [C, B, A].
                list_collect.add(list.get(list.size() - 1 - i));
            }
            // The adapter also receives dbFunction and the RecyclerView itself.
            adapter = new Froum_Collect_Adapter(getActivity(), list_collect, dbFunction, postCollectionRlist, "froum");
            postCollectionRlist.setAdapter(adapter);
        } else {
            dismissProgressDialog();
            // Fixed toast shown when no posts are stored.
            ToastTools.toast("\u60a8\u8fd8\u6ca1\u6709\u6536\u85cf\u5e16\u5b50");

        }

    }


    private void getData() {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity())).colllist("thread", page, ParamsUntil.getUserName(), ParamsUntil.getPow()), new BaseSubscriber1<Response<List_collectBean>>(getActivity(), false) {
            @Override
            public void onNext(Response<List_collectBean> listResponse) {

            }

            @Override
            public void onError(Throwable e) {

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
        unbinder.unbind();
        // Null when the view is destroyed before the fragment was ever visible.
        if (dbFunction != null) {
            dbFunction.CloseDb();
        }
    }
}
