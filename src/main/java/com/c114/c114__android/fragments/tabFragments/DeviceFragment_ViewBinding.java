/*
 * Finds the PullLoadMoreRecyclerView with id device_post_list in the supplied root view and
 * assigns it to the fragment's devicePostList field. unbind sets that field back to null and
 * forgets the fragment. A second unbind call throws IllegalStateException, so it must run only
 * once per binding.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class DeviceFragment_ViewBinding implements Unbinder {
  private DeviceFragment target;

  @UiThread
  public DeviceFragment_ViewBinding(DeviceFragment target, View source) {
    this.target = target;

    target.devicePostList = Utils.findRequiredViewAsType(source, R.id.device_post_list, "field 'devicePostList'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.devicePostList = null;
  }
}
