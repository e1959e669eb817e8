/*
 * Lists tag end articles saved in the local database. initViewsAndEvents sets a vertical layout,
 * and on first visibility a progress dialog is shown while initData queries the database and fills
 * the adapter in reverse query order. onDestroyView closes the database helper if initData created
 * one.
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

public class Tagend_collect_Fragment extends BaseFragment {

    @BindView(R.id.news_collection_xrlist)
    RecyclerView newsCollectionXrlist;
    Unbinder unbinder;
    private List<EntityNew> list;
    /**
     * Rows in display order, built once from list in reverse.
     */
    private List<EntityNew> list_show = new ArrayList<>();
    private DBFunction dbFunction;
    private News_Collect_Adapter adapter;


    @Override
    protected void initViewsAndEvents(View view) {
        unbinder = ButterKnife.bind(this, view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        newsCollectionXrlist.setLayoutManager(linearLayoutManager);

    }

    private void initData() {
        dbFunction = new DBFunction(getActivity());
        list = dbFunction.queryTagend();
        if (list != null) {
            // Copies the rows in reverse: query rows A, B, C become C, B, A in list_show.
            for (int i = 0; i < list.size(); i++) {
                list_show.add(list.get(list.size() - 1 - i));
            }
            dismissProgressDialog();
            // The adapter also receives the database helper, the list view and the tagend key,
            // besides the rows.
            adapter = new News_Collect_Adapter(getActivity(), list_show, dbFunction, newsCollectionXrlist, "tagend");
            newsCollectionXrlist.setAdapter(adapter);

        } else {
            ToastTools.toast("没有收藏文章");
            dismissProgressDialog();
        }

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_collection_news;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // dbFunction exists only after initData has run, so it is still null if the fragment never
        // became visible.
        if (dbFunction != null) {
            dbFunction.CloseDb();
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
