/*
 * Connects the twenty view fields of an OtherUserHomeActivity to the views in its layout, and
 * later disconnects them. The constructor looks up each id under a root view and assigns the
 * result straight into the activity's fields. The activity must therefore already have its content
 * view set when binding happens. unbind clears the same fields and the stored target, and it may
 * run only once. The activity must not use these fields after unbind, because they will be null.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.widget.CircleImageView;
import com.c114.c114__android.widget.SolarSystemView;
import com.flyco.tablayout.SlidingTabLayout;

public class OtherUserHomeActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value marks that the bindings have already
   * been cleared.
   */
  private OtherUserHomeActivity target;

  /**
   * Uses the window's decor view as the search root, so every id is resolved anywhere in the
   * activity's window.
   */
  @UiThread
  public OtherUserHomeActivity_ViewBinding(OtherUserHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception naming the quoted field if the id is absent under source
   * or the view has another type. A layout change that drops or retypes one of these views
   * therefore breaks binding at once rather than leaving a null field.
   */
  @UiThread
  public OtherUserHomeActivity_ViewBinding(OtherUserHomeActivity target, View source) {
    this.target = target;

    target.tvCountFollow = Utils.findRequiredViewAsType(source, R.id.tv_count_follow, "field 'tvCountFollow'", TextView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    target.mLogoPortrait = Utils.findRequiredViewAsType(source, R.id.iv_logo_portrait, "field 'mLogoPortrait'", CircleImageView.class);
    target.linetab = Utils.findRequiredViewAsType(source, R.id.line_tab, "field 'linetab'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", SlidingTabLayout.class);
    target.textjishu = Utils.findRequiredViewAsType(source, R.id.text_jishu, "field 'textjishu'", TextView.class);
    target.mLayoutAppBar = Utils.findRequiredViewAsType(source, R.id.layout_appbar, "field 'mLayoutAppBar'", AppBarLayout.class);
    target.mSolarSystem = Utils.findRequiredViewAsType(source, R.id.view_solar_system, "field 'mSolarSystem'", SolarSystemView.class);
    target.tabimage = Utils.findRequiredViewAsType(source, R.id.tab_image_main, "field 'tabimage'", TabLayout.class);
    target.tvimgrank = Utils.findRequiredViewAsType(source, R.id.tv_img_rank, "field 'tvimgrank'", ImageView.class);
    target.mPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mPortrait'", CircleImageView.class);
    // mDivider is bound as a plain View, so no type check is applied to it.
    target.mDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mDivider'");
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    target.mLogoNick = Utils.findRequiredViewAsType(source, R.id.tv_logo_nick, "field 'mLogoNick'", TextView.class);
    target.tv_coun_jinghua = Utils.findRequiredViewAsType(source, R.id.tv_coun_jinghua, "field 'tv_coun_jinghua'", TextView.class);
    target.tvCountFans = Utils.findRequiredViewAsType(source, R.id.tv_count_fans, "field 'tvCountFans'", TextView.class);
  }

  /**
   * Reading and nulling target before clearing the fields makes any second call throw
   * IllegalStateException. The field clears then drop the activity's references to the bound
   * views.
   */
  @Override
  @CallSuper
  public void unbind() {
    OtherUserHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountFollow = null;
    target.ivGender = null;
    target.mLogoPortrait = null;
    target.linetab = null;
    target.mToolbar = null;
    target.tvNick = null;
    target.viewPager = null;
    target.layoutTab = null;
    target.textjishu = null;
    target.mLayoutAppBar = null;
    target.mSolarSystem = null;
    target.tabimage = null;
    target.tvimgrank = null;
    target.mPortrait = null;
    target.mDivider = null;
    target.tvScore = null;
    target.tvSummary = null;
    target.mLogoNick = null;
    target.tv_coun_jinghua = null;
    target.tvCountFans = null;
  }
}
