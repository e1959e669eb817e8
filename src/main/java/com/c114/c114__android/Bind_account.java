/*
 * Hosts account-binding pages as tabs. initWidget gives the ViewPager a BindAccountAdapter built
 * on the support fragment manager and keeps neighbouring pages alive. It then links the
 * SlidingTabLayout to the pager for tab titles and switching. show() launches the screen with no
 * extras, and the back icon finishes it.
 */
package com.c114.c114__android;

import android.content.Context;
import android.content.Intent;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.c114.c114__android.adapters.BindAccountAdapter;
import com.c114.c114__android.bases.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;

public class Bind_account extends BaseActivity {
  @BindView(R.id.c114_top_title)
  TextView c114TopTitle;
  @BindView(R.id.c114_iv_show_back)
  ImageView c114IvShowBack;
  @BindView(R.id.tab_selelctP_bind)
  SlidingTabLayout tabSelelctPBind;
  @BindView(R.id.viewPager_bindac)
  ViewPager viewPager;

  public static void show(Context context) {
    Intent intent = new Intent(context, Bind_account.class);
    context.startActivity(intent);
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_bind_account;
  }

  @Override
  protected void initWidget() {
    super.initWidget();
    BindAccountAdapter accountAdapter = new BindAccountAdapter(getSupportFragmentManager());
    viewPager.setAdapter(accountAdapter);
    // Keeps up to two pages on each side of the current one alive, so switching tabs does not
    // recreate their fragments.
    viewPager.setOffscreenPageLimit(2);
    // The tab layout reads its tabs from the pager's adapter, so the adapter must be set before
    // this call.
    tabSelelctPBind.setViewPager(viewPager);
  }

  @OnClick(R.id.c114_iv_show_back)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.c114_iv_show_back:
        finish();
        break;
    }
  }
}
