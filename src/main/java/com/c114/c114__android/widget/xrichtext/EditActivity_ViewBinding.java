/*
 * Fills EditActivity's view fields from a source view and hooks its four buttons to onViewClicked;
 * unbind undoes both. The binder keeps its own references to the clickable views, so unbind can
 * remove their listeners after the activity's fields are cleared. Construct it once the activity's
 * content view is set, and call unbind at most once.
 */
package com.c114.c114__android.widget.xrichtext;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.c114.c114__android.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds EditActivity's views and click listeners between construction and unbind(); the picture,
 * emoji, back and send buttons all go to onViewClicked.
 */
public class EditActivity_ViewBinding implements Unbinder {
  private EditActivity target;

  private View viewPicture;

  private View viewEmoji;

  private View viewBack;

  private View viewSend;

  @UiThread
  public EditActivity_ViewBinding(EditActivity target) {
    // Uses the window's decor view as the source, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditActivity_ViewBinding(final EditActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws an exception naming the field when the id is missing,
    // and castView does the same when the view has the wrong type. The description strings feed
    // those messages.
    target.etNewTitle = Utils.findRequiredViewAsType(source, R.id.et_new_title, "field 'etNewTitle'", EditText.class);
    target.etNewContent = Utils.findRequiredViewAsType(source, R.id.et_new_content, "field 'etNewContent'", RichTextEditor.class);
    view = Utils.findRequiredView(source, R.id.iv_pi_edit, "field 'ivPiEdit' and method 'onViewClicked'");
    target.ivPiEdit = Utils.castView(view, R.id.iv_pi_edit, "field 'ivPiEdit'", ImageView.class);
    viewPicture = view;
    // DebouncingOnClickListener ignores clicks that follow another debounced click too closely, so
    // a double tap reaches onViewClicked once. All four buttons share this handler, which tells
    // them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_emoji_edit, "field 'ivEmojiEdit' and method 'onViewClicked'");
    target.ivEmojiEdit = Utils.castView(view, R.id.iv_emoji_edit, "field 'ivEmojiEdit'", ImageView.class);
    viewEmoji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send_back, "field 'ivback' and method 'onViewClicked'");
    target.ivback = Utils.castView(view, R.id.iv_send_back, "field 'ivback'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_send_post, "field 'send_edit' and method 'onViewClicked'");
    target.send_edit = Utils.castView(view, R.id.bt_send_post, "field 'send_edit'", TextView.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditActivity target = this.target;
    // A second call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity no longer holds the views after unbinding.
    target.etNewTitle = null;
    target.etNewContent = null;
    target.ivPiEdit = null;
    target.ivEmojiEdit = null;
    target.ivback = null;
    target.send_edit = null;

    // Listeners are removed through the binder's own references, because the activity fields were
    // just nulled.
    viewPicture.setOnClickListener(null);
    viewPicture = null;
    viewEmoji.setOnClickListener(null);
    viewEmoji = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
