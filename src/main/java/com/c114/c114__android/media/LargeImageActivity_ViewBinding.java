/*
 * Binds a LargeImageActivity's loading indicator, scalable image view and save button to views in
 * a layout, and routes save-button clicks to saveToFileByPermission. The constructor does the
 * lookups and listener setup. unbind reverses both and may run only once per binding.
 */
package com.c114.c114__android.media;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.c114.c114__android.widget.Loading;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class LargeImageActivity_ViewBinding implements Unbinder {
  private LargeImageActivity target;

  private View view2131755306;

  @UiThread
  public LargeImageActivity_ViewBinding(LargeImageActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LargeImageActivity_ViewBinding(final LargeImageActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws, and the quoted text names the field in the message.
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", Loading.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", SubsamplingScaleImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'mImageSave' and method 'saveToFileByPermission'");
    target.mImageSave = Utils.castView(view, R.id.iv_save, "field 'mImageSave'", ImageView.class);
    // Keeps the button so unbind can detach its listener.
    view2131755306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveToFileByPermission();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LargeImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoading = null;
    target.mImageView = null;
    target.mImageSave = null;

    view2131755306.setOnClickListener(null);
    view2131755306 = null;
  }
}
