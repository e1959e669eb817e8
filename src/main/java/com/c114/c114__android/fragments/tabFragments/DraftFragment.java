/*
 * Lists saved drafts read from a local database through DBFunction, and keeps the list current by
 * listening on RxBus for UpEditListBean events. On first visibility the database is opened and
 * read once. After that, each event whose isUp() is true closes the open DBFunction, opens a new
 * one and reloads the rows. The RxBus subscription and the database handle are shared fields that
 * are released in onDestroyView.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.R;
import com.c114.c114__android.adapters.DraftAdapter;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.EditSaveBean;
import com.c114.c114__android.beans.UpEditListBean;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.rxbus.RxBus;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.RecylviewShuxing;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class DraftFragment extends BaseFragment {

    Unbinder unbinder;

    DraftAdapter adapter;

    List<EditSaveBean> list;

    private DBFunction dbFunction;

    @BindView(R.id.other_draft_list)
    RecyclerView otherDraftList;
    /**
     * Kept so the RxBus subscription can be cancelled when the view is destroyed.
     */
    private Subscription rxSub;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_draft;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
        RecylviewShuxing.RecycleStyle1(getActivity(), otherDraftList);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (dbFunction != null) {
            dbFunction.CloseDb();
        }
        if (rxSub != null && rxSub.isUnsubscribed() == false) {
            rxSub.unsubscribe();
        }
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFirstUserVisible() {

        // If opening fails, dbFunction stays null; the query in getdata then throws and is caught
        // there, so no list is shown.
        try {
            dbFunction = new DBFunction(getActivity());
        } catch (Exception e) {
            ToastTools.toast(e.getMessage().toString());
        }
        getdata();

        rxSub = RxBus.getInstance().toObserverable(UpEditListBean.class).
                subscribe(new Action1<UpEditListBean>() {
                    @Override
                    public void call(UpEditListBean upEditListBean) {
                        if (upEditListBean.isUp()) {

                            // There is no list or adapter yet, for example because the first read
                            // failed, so a full load is repeated with a new database handle.
                            if (list == null || adapter == null) {
                                if (dbFunction != null) {
                                    dbFunction.CloseDb();
                                }
                                dbFunction = new DBFunction(getActivity());
                                getdata();
                                return;
                            }

                            // The list is refilled in place, because the adapter holds this same
                            // list object.
                            list.clear();

                            dbFunction.CloseDb();
                            dbFunction = new DBFunction(getActivity());
                            list.addAll(dbFunction.queryEditlist());

                            adapter.notifyDataSetChanged();
                        }
                    }
                });

    }


    private void getdata() {
        try {
            list = dbFunction.queryEditlist();
            // A null query result leaves list null and only shows a toast, so a later event takes
            // the full-reload branch.
            if (list != null) {
                adapter = new DraftAdapter(getActivity(), list);
                otherDraftList.setAdapter(adapter);
            } else {

                ToastTools.toast("暂时没有草稿");
            }


        } catch (Exception e) {

            e.getMessage().toString();
        }
    }
}
