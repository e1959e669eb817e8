/*
 * Shows the stored browsing history in a list, newest first, and lets the user clear it. initData
 * reads every record through DBFunction and builds a reversed copy capped at 1000 entries, which
 * the adapter displays. The edit button opens a confirmation dialog; confirming deletes the
 * records from the database and empties the list the adapter shares. The database helper opened in
 * initData is closed in onDestroy.
 */
package com.c114.c114__android;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.c114.c114__android.adapters.Browser_History_Adapter;
import com.c114.c114__android.bases.BaseActivity;
import com.c114.c114__android.beans.EntityNew;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.RecylviewShuxing;
import com.c114.c114__android.widget.DialogTishi;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览历史
 */

public class Browser_History_Activity extends BaseActivity {
    @BindView(R.id.c114_iv_show_back)
    ImageView c114IvShowBack;
    @BindView(R.id.c114_top_title)
    TextView c114TopTitle;
    @BindView(R.id.c114_line_right)
    LinearLayout c114LineRight;
    @BindView(R.id.recycle_browser)
    RecyclerView recycleBrowser;
    @BindView(R.id.c114_iv_show_edit)
    ImageView c114IvShowEdit;

    /**
     * Created in initData and closed in onDestroy; the confirmation dialog's sure also deletes
     * through it.
     */
    private DBFunction dbFunction;
    private List<EntityNew> listdata;
    /**
     * Reversed and capped copy of listdata. The adapter shows this same list, so clearing it and
     * notifying the adapter empties the screen.
     */
    private List<EntityNew> listBrower;
    private Browser_History_Adapter adapter;

    public static void show(Context context) {
        Intent intent = new Intent(context, Browser_History_Activity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_browser_history;
    }

    @Override
    protected void initData() {
        super.initData();
        dbFunction = new DBFunction(this);
        listdata = dbFunction.queryBrower();
        listBrower = new ArrayList<>();
        if (listdata != null && listdata.size() > 0) {
            // Walks from the last record back to the first, so records [a, b, c] become [c, b, a].
            for (int j = listdata.size() - 1; j >= 0; j--) {
                listBrower.add(listdata.get(j));
            }
            if (listBrower.size() > 1000) {
                // Removes from the end down to index 1000, keeping indices 0 to 999; with 1200
                // entries, indices 1199 to 1000 go and 1000 remain.
                for (int i = listBrower.size() - 1; i >= 1000; i--) {
                    listBrower.remove(i);
                }
            }
            adapter = new Browser_History_Adapter(listBrower, this);
            recycleBrowser.setAdapter(adapter);
        }else {
            // No adapter is created on this path, so adapter stays null and the list stays empty.
            ToastTools.toast("暂时没有浏览记录");
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        c114TopTitle.setText("浏览历史");
        c114LineRight.setVisibility(View.VISIBLE);
        RecylviewShuxing.RecycleStyle1(this, recycleBrowser);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dbFunction != null) {
            dbFunction.CloseDb();
        }
    }

    @OnClick({R.id.c114_iv_show_back, R.id.c114_iv_show_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c114_iv_show_back:
                finish();
                break;
            case R.id.c114_iv_show_edit:
                // A non-empty list also means adapter was created, since both come from the same
                // branch of initData.
                if (listBrower != null && listBrower.size() > 0) {
                    new DialogTishi(11, this) {
                        @Override
                        public void sure() {
                            // Deletes the stored records first, then empties the in-memory list
                            // and redraws it.
                            dbFunction.deleteBrpwser();
                            listBrower.clear();
                            adapter.notifyDataSetChanged();
                        }
                    };
                }
                break;
        }
    }
}
