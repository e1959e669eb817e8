/*
 * Lists question favourites kept in the local database, newest first, in a RecyclerView.
 * onFirstUserVisible opens a DBFunction, reads every row with queryQuest, and hands them in
 * reverse order to a Froum_Collect_Adapter together with that same DBFunction; onDestroyView
 * closes it after unbinding.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.R;
import com.c114.c114__android.adapters.Froum_Collect_Adapter;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.EntityForum;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.RecylviewShuxing;

import java.util.ArrayList;
import java.util.List;

public class Quest_CollectFragemnt extends BaseFragment {
    private List<EntityForum> list;
    /**
     * Reversed copy of list; the adapter shows this list, not list itself.
     */
    private List<EntityForum> list_collect = new ArrayList<>();

    private Froum_Collect_Adapter adapter;

    private DBFunction dbFunction;
    Unbinder unbinder;
    @BindView(R.id.news_collection_quest)
    RecyclerView newsCollectionQuest;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_quest_collection;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
        RecylviewShuxing.RecycleStyle1(getActivity(),newsCollectionQuest);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // dbFunction stays null if the fragment never became visible, hence the check.
        if(dbFunction!=null)
            dbFunction.CloseDb();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFirstUserVisible() {
        dbFunction = new DBFunction(getActivity());
        showDialog();
        // Reads on the calling thread, so the dialog shown just before is dismissed right after in
        // both branches.
        list = dbFunction.queryQuest();
        if (list.size() > 0) {
            dismissProgressDialog();
            // Copies from the end backward, so stored rows [a, b, c] become [c, b, a] and the last
            // stored row shows on top.
            for (int i=0;i<list.size();i++){
                list_collect.add(list.get(list.size()-1-i));
            }
            adapter = new Froum_Collect_Adapter(getActivity(), list_collect, dbFunction, newsCollectionQuest, "quest");
            newsCollectionQuest.setAdapter(adapter);
        } else {
            dismissProgressDialog();
            ToastTools.toast("您还没有收藏问答");
        }


    }
}
