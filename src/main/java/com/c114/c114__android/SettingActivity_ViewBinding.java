package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewC114IvShowBack;
  private View viewC114SetAbout;
  private View viewC114SetContactus;
  private View viewC114SetUserReport;
  private View viewC114SetClearcache;
  private View viewC114SetUserQuit;
  private View viewShareQq;
  private View viewShareQzone;
  private View viewShareWeixinFriend;
  private View viewShareWeixinCircle;
  private View viewShareWeibo;
  private View viewShareMore;
  private View viewC114SetChecknewversion;
  private View viewC114SetUserIphone111;
  private View viewC114HistoryBrowse;
  private View viewC114SetUserCancel;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.c114NavLeft = Utils.findRequiredViewAsType(source, R.id.c114_line_left, "field 'c114NavLeft'", LinearLayout.class);
    target.c114SetPush = Utils.findRequiredViewAsType(source, R.id.c114_set_push, "field 'c114SetPush'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.c114_set_about, "field 'c114SetAbout' and method 'onViewClicked'");
    target.c114SetAbout = Utils.castView(view, R.id.c114_set_about, "field 'c114SetAbout'", RelativeLayout.class);
    viewC114SetAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c114_set_contactUs, "field 'c114SetContactUs' and method 'onViewClicked'");
    target.c114SetContactUs = Utils.castView(view, R.id.c114_set_contactUs, "field 'c114SetContactUs'", RelativeLayout.class);
    viewC114SetContactus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c114_set_user_quit, "field 'c114SetUserQuit' and method 'onViewClicked'");
    target.c114SetUserQuit = Utils.castView(view, R.id.c114_set_user_quit, "field 'c114SetUserQuit'", RelativeLayout.class);
    viewC114SetUserQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c114_iv_show_back, "field 'ivShowBack' and method 'onViewClicked'");
    target.ivShowBack = Utils.castView(view, R.id.c114_iv_show_back, "field 'ivShowBack'", ImageView.class);
    viewC114IvShowBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShowName = Utils.findRequiredViewAsType(source, R.id.c114_top_title, "field 'ivShowName'", TextView.class);
    target.lastLine = Utils.findRequiredView(source, R.id.last_line, "field 'lastLine'");
    view = Utils.findRequiredView(source, R.id.c114_set_clearcache, "field 'c114SetClearcache' and method 'onViewClicked'");
    target.c114SetClearcache = Utils.castView(view, R.id.c114_set_clearcache, "field 'c114SetClearcache'", RelativeLayout.class);
    viewC114SetClearcache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.c114FmSetVersion = Utils.findRequiredViewAsType(source, R.id.c114_fm_set_version, "field 'c114FmSetVersion'", TextView.class);
    target.c114FmSetSize = Utils.findRequiredViewAsType(source, R.id.c114_fm_set_size, "field 'c114FmSetSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.c114_set_user_report, "field 'c114SetUserReport' and method 'onViewClicked'");
    target.c114SetUserReport = Utils.castView(view, R.id.c114_set_user_report, "field 'c114SetUserReport'", RelativeLayout.class);
    viewC114SetUserReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weixin_friend, "field 'shareWeixinFriend' and method 'onViewClicked'");
    target.shareWeixinFriend = Utils.castView(view, R.id.share_weixin_friend, "field 'shareWeixinFriend'", Button.class);
    viewShareWeixinFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weixin_circle, "field 'shareWeixinCircle' and method 'onViewClicked'");
    target.shareWeixinCircle = Utils.castView(view, R.id.share_weixin_circle, "field 'shareWeixinCircle'", Button.class);
    viewShareWeixinCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "field 'shareQq' and method 'onViewClicked'");
    target.shareQq = Utils.castView(view, R.id.share_qq, "field 'shareQq'", Button.class);
    viewShareQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qzone, "field 'shareQzone' and method 'onViewClicked'");
    target.shareQzone = Utils.castView(view, R.id.share_qzone, "field 'shareQzone'", Button.class);
    viewShareQzone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weibo, "field 'shareWeibo' and method 'onViewClicked'");
    target.shareWeibo = Utils.castView(view, R.id.share_weibo, "field 'shareWeibo'", Button.class);
    viewShareWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_more, "field 'shareMore' and method 'onViewClicked'");
    target.shareMore = Utils.castView(view, R.id.share_more, "field 'shareMore'", Button.class);
    viewShareMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c114_set_checknewversion, "field 'c114SetChecknewversion' and method 'onViewClicked'");
    target.c114SetChecknewversion = Utils.castView(view, R.id.c114_set_checknewversion, "field 'c114SetChecknewversion'", RelativeLayout.class);
    viewC114SetChecknewversion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iphonetype = Utils.findRequiredViewAsType(source, R.id.iphone_type, "field 'iphonetype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.c114_set_user_iphone111, "field 'c114setuseriphone' and method 'onViewClicked'");
    target.c114setuseriphone = Utils.castView(view, R.id.c114_set_user_iphone111, "field 'c114setuseriphone'", RelativeLayout.class);
    viewC114SetUserIphone111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c114_history_browse, "field 'historybrowse' and method 'onViewClicked'");
    target.historybrowse = Utils.castView(view, R.id.c114_history_browse, "field 'historybrowse'", RelativeLayout.class);
    viewC114HistoryBrowse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c114_set_user_cancel, "field 'c114usercancel' and method 'onViewClicked'");
    target.c114usercancel = Utils.castView(view, R.id.c114_set_user_cancel, "field 'c114usercancel'", RelativeLayout.class);
    viewC114SetUserCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.c114_set_user_night = Utils.findRequiredViewAsType(source, R.id.c114_set_user_night, "field 'c114_set_user_night'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.c114NavLeft = null;
    target.c114SetPush = null;
    target.c114SetAbout = null;
    target.c114SetContactUs = null;
    target.c114SetUserQuit = null;
    target.ivShowBack = null;
    target.ivShowName = null;
    target.lastLine = null;
    target.c114SetClearcache = null;
    target.c114FmSetVersion = null;
    target.c114FmSetSize = null;
    target.c114SetUserReport = null;
    target.shareWeixinFriend = null;
    target.shareWeixinCircle = null;
    target.shareQq = null;
    target.shareQzone = null;
    target.shareWeibo = null;
    target.shareMore = null;
    target.c114SetChecknewversion = null;
    target.iphonetype = null;
    target.c114setuseriphone = null;
    target.historybrowse = null;
    target.c114usercancel = null;
    target.c114_set_user_night = null;

    viewC114IvShowBack.setOnClickListener(null);
    viewC114IvShowBack = null;

    viewC114SetAbout.setOnClickListener(null);
    viewC114SetAbout = null;

    viewC114SetContactus.setOnClickListener(null);
    viewC114SetContactus = null;

    viewC114SetUserReport.setOnClickListener(null);
    viewC114SetUserReport = null;

    viewC114SetClearcache.setOnClickListener(null);
    viewC114SetClearcache = null;

    viewC114SetUserQuit.setOnClickListener(null);
    viewC114SetUserQuit = null;

    viewShareQq.setOnClickListener(null);
    viewShareQq = null;

    viewShareQzone.setOnClickListener(null);
    viewShareQzone = null;

    viewShareWeixinFriend.setOnClickListener(null);
    viewShareWeixinFriend = null;

    viewShareWeixinCircle.setOnClickListener(null);
    viewShareWeixinCircle = null;

    viewShareWeibo.setOnClickListener(null);
    viewShareWeibo = null;

    viewShareMore.setOnClickListener(null);
    viewShareMore = null;

    viewC114SetChecknewversion.setOnClickListener(null);
    viewC114SetChecknewversion = null;

    viewC114SetUserIphone111.setOnClickListener(null);
    viewC114SetUserIphone111 = null;

    viewC114HistoryBrowse.setOnClickListener(null);
    viewC114HistoryBrowse = null;

    viewC114SetUserCancel.setOnClickListener(null);
    viewC114SetUserCancel = null;
  }
}
