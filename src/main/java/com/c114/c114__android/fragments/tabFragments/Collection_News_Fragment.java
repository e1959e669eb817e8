/*
 * Lists the news articles saved in the local database in a vertical RecyclerView, with the last
 * row of the query shown first. The layout manager is set when the views are bound, the query runs
 * on first visibility behind a progress dialog, and the database handle is closed when the view is
 * destroyed.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.R;
import com.c114.c114__android.adapters.News_Collect_Adapter;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.EntityNew;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.tools.ToastTools;

import java.util.ArrayList;
import java.util.List;

public class Collection_News_Fragment extends BaseFragment {
    @BindView(R.id.news_collection_xrlist)
    RecyclerView newsCollectionXrlist;
    Unbinder unbinder;
    /**
     * Opened in initData, passed to the adapter as well, and closed in onDestroyView.
     */
    private DBFunction db;
    private List<EntityNew> list_show = new ArrayList<>();


    private News_Collect_Adapter adapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_collection_news;
    }

    private List<EntityNew> list;

    @Override
    protected void initViewsAndEvents(View view) {
        unbinder = ButterKnife.bind(this, view);
        LinearLayoutManager st = new LinearLayoutManager(getActivity());
        st.setOrientation(LinearLayoutManager.VERTICAL);
        newsCollectionXrlist.setLayoutManager(st);
    }

    private void initData() {
        db = new DBFunction(getActivity());
        list = db.queryNews();
        if (list != null) {
            for (int j = 0; j < list.size(); j++) {
                // Copies the query result in reverse order, so rows [a, b, c] are shown as [c, b,
                // a].
                list_show.add(list.get(list.size() - 1 - j));
            }
            // The dialog opened in onFirstUserVisible is dismissed on both paths; a non-null but
            // empty result gets an empty adapter and no toast.
            dismissProgressDialog();
            adapter = new News_Collect_Adapter(getActivity(), list_show, db, newsCollectionXrlist, "news");
            newsCollectionXrlist.setAdapter(adapter);
        } else {
            ToastTools.toast("没有收藏文章");
            dismissProgressDialog();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (db != null) {
            db.CloseDb();
        }
    }

    @Override
    protected void onFirstUserVisible() {
        showDialog();
        initData();

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }
}
