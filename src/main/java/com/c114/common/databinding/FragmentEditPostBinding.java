/*
 * Declares the edit-post screen's views as typed fields. These include a WebView editor, a row of
 * style buttons in a horizontal menu, a title bar, an included rich-text toolbar binding and two
 * stubs for upload results. The static inflate and bind methods resolve the fragment_edit_post
 * layout through ViewDataBinding, and the concrete subclass fills every field through the
 * protected constructor. Callers reach the toolbar's views through its nested binding. The stubs'
 * views are reachable only after a stub is inflated.
 */
package com.c114.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.c114.common.R;

public abstract class FragmentEditPostBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerFontMenu;

  @NonNull
  public final TextView draftTv;

  @NonNull
  public final WebView editor;

  @NonNull
  public final ImageView editorStyleBold;

  @NonNull
  public final ImageView editorStyleHeader1;

  @NonNull
  public final ImageView editorStyleHeader2;

  @NonNull
  public final ImageView editorStyleHeader3;

  @NonNull
  public final ImageView editorStyleHeader4;

  @NonNull
  public final ImageView editorStyleItalic;

  @NonNull
  public final ImageView editorStyleQuoteBlock;

  @NonNull
  public final ImageView editorStyleRight;

  @NonNull
  public final ImageView editorStyleStrikeThrough;

  @NonNull
  public final ImageView editorStyleZhong;

  @NonNull
  public final ImageView editorStyleZuo;

  @NonNull
  public final FrameLayout frameBack;

  @NonNull
  public final HorizontalScrollView horizontalScrollFontMenu;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * This is a nested binding for the included toolbar layout, not a view. Its own fields hold the
   * toolbar's views, and the concrete subclass forwards invalidation, pending checks and execution
   * to it.
   */
  @NonNull
  public final EditorV19BottomToolbarRichtextBinding toolbarRichtext;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSaveDraftTip;

  @NonNull
  public final TextView tvTopGuide;

  @NonNull
  public final TextView tvType;

  /**
   * Wraps a ViewStub. Before inflation only the stub itself is in the tree, and the proxy's
   * getBinding returns null.
   */
  @NonNull
  public final ViewStubProxy uploadFailStub;

  /**
   * Works like uploadFailStub: its layout appears only after the stub is inflated through this
   * proxy.
   */
  @NonNull
  public final ViewStubProxy uploadSuccessStub;

  /**
   * Parameters come in alphabetical field order, and the subclass chooses which scanned slot feeds
   * each one. Reordering parameters here means the subclass call must be reordered to match, or
   * the casts there will mismatch.
   */
  protected FragmentEditPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerFontMenu, TextView draftTv, WebView editor,
      ImageView editorStyleBold, ImageView editorStyleHeader1, ImageView editorStyleHeader2,
      ImageView editorStyleHeader3, ImageView editorStyleHeader4, ImageView editorStyleItalic,
      ImageView editorStyleQuoteBlock, ImageView editorStyleRight,
      ImageView editorStyleStrikeThrough, ImageView editorStyleZhong, ImageView editorStyleZuo,
      FrameLayout frameBack, HorizontalScrollView horizontalScrollFontMenu, ImageView imgArrow,
      ImageView imgBack, LinearLayout titleContainer,
      EditorV19BottomToolbarRichtextBinding toolbarRichtext, TextView tvPublish,
      TextView tvSaveDraftTip, TextView tvTopGuide, TextView tvType, ViewStubProxy uploadFailStub,
      ViewStubProxy uploadSuccessStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFontMenu = containerFontMenu;
    this.draftTv = draftTv;
    this.editor = editor;
    this.editorStyleBold = editorStyleBold;
    this.editorStyleHeader1 = editorStyleHeader1;
    this.editorStyleHeader2 = editorStyleHeader2;
    this.editorStyleHeader3 = editorStyleHeader3;
    this.editorStyleHeader4 = editorStyleHeader4;
    this.editorStyleItalic = editorStyleItalic;
    this.editorStyleQuoteBlock = editorStyleQuoteBlock;
    this.editorStyleRight = editorStyleRight;
    this.editorStyleStrikeThrough = editorStyleStrikeThrough;
    this.editorStyleZhong = editorStyleZhong;
    this.editorStyleZuo = editorStyleZuo;
    this.frameBack = frameBack;
    this.horizontalScrollFontMenu = horizontalScrollFontMenu;
    this.imgArrow = imgArrow;
    this.imgBack = imgBack;
    this.titleContainer = titleContainer;
    this.toolbarRichtext = toolbarRichtext;
    this.tvPublish = tvPublish;
    this.tvSaveDraftTip = tvSaveDraftTip;
    this.tvTopGuide = tvTopGuide;
    this.tvType = tvType;
    this.uploadFailStub = uploadFailStub;
    this.uploadSuccessStub = uploadSuccessStub;
  }

  @NonNull
  public static FragmentEditPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent registered on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating fragment_edit_post also inflates its included toolbar layout, so the returned
    // binding already holds toolbarRichtext.
    return ViewDataBinding.<FragmentEditPostBinding>inflateInternal(inflater, R.layout.fragment_edit_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent view, the inflated root keeps default layout params and is returned
    // unattached.
    return ViewDataBinding.<FragmentEditPostBinding>inflateInternal(inflater, R.layout.fragment_edit_post, null, false, component);
  }

  public static FragmentEditPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_edit_post; the cast relies on that.
    return (FragmentEditPostBinding)bind(component, view, R.layout.fragment_edit_post);
  }
}
