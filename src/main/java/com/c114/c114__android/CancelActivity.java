/*
 * Hosts a CancelAccFragment, which is placed into the cancel_content container during initData.
 * The activity has no other logic of its own.
 */
package com.c114.c114__android;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.c114.c114__android.bases.BaseActivity;
import com.c114.c114__android.fragments.tabFragments.CancelAccFragment;

public class CancelActivity extends BaseActivity {


    @BindView(R.id.cancel_content)
    FrameLayout cancelContent;


    public static void show(Context context) {
        Intent intent = new Intent(context, CancelActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_canel;
    }


    @Override
    protected void initData() {
        super.initData();
        FragmentManager manager = getSupportFragmentManager();
        CancelAccFragment cancelAccFragment = new CancelAccFragment();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes whatever fragment already sits in the container, so the container holds
        // one fragment, tagged "first". commit only schedules the change; it runs later on the
        // main thread.
        transaction.replace(R.id.cancel_content, cancelAccFragment, "first").commit();
    }

    @Override
    protected void initWidget() {
        super.initWidget();

    }
}
