/*
 * Gives typed access to the six ImageViews of the editor_v19_bottom_toolbar_richtext layout, so
 * callers can use them without looking views up by id. A caller either inflates the layout through
 * an inflate overload or wraps a view that is already inflated with bind. Every overload that
 * takes no component fills one in from DataBindingUtil.getDefaultComponent() and then passes it to
 * the overload that does the work.
 */
package com.c114.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.common.R;

public abstract class EditorV19BottomToolbarRichtextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAddOnRichtext;

  @NonNull
  public final ImageView imgFontOnRichtext;

  @NonNull
  public final ImageView imgInsertImageOnRichtext;

  @NonNull
  public final ImageView imgMoreOnRichtext;

  @NonNull
  public final ImageView imgRedoOnRichtext;

  @NonNull
  public final ImageView imgUndoOnRichtext;

  /**
   * Only subclasses can call this. Each view is stored once in a final field, so the references
   * stay the same for the life of the binding.
   */
  protected EditorV19BottomToolbarRichtextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAddOnRichtext, ImageView imgFontOnRichtext,
      ImageView imgInsertImageOnRichtext, ImageView imgMoreOnRichtext,
      ImageView imgRedoOnRichtext, ImageView imgUndoOnRichtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddOnRichtext = imgAddOnRichtext;
    this.imgFontOnRichtext = imgFontOnRichtext;
    this.imgInsertImageOnRichtext = imgInsertImageOnRichtext;
    this.imgMoreOnRichtext = imgMoreOnRichtext;
    this.imgRedoOnRichtext = imgRedoOnRichtext;
    this.imgUndoOnRichtext = imgUndoOnRichtext;
  }

  @NonNull
  public static EditorV19BottomToolbarRichtextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it. When it is true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditorV19BottomToolbarRichtextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout id and returns the binding that DataBindingUtil
    // creates for it, typed as this class.
    return ViewDataBinding.<EditorV19BottomToolbarRichtextBinding>inflateInternal(inflater, R.layout.editor_v19_bottom_toolbar_richtext, root, attachToRoot, component);
  }

  @NonNull
  public static EditorV19BottomToolbarRichtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditorV19BottomToolbarRichtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent and no
    // parent layout parameters. The caller must add it to a container.
    return ViewDataBinding.<EditorV19BottomToolbarRichtextBinding>inflateInternal(inflater, R.layout.editor_v19_bottom_toolbar_richtext, null, false, component);
  }

  public static EditorV19BottomToolbarRichtextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorV19BottomToolbarRichtextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type. The view passed in must therefore
    // be the root of an inflated editor_v19_bottom_toolbar_richtext layout.
    return (EditorV19BottomToolbarRichtextBinding)bind(component, view, R.layout.editor_v19_bottom_toolbar_richtext);
  }
}
