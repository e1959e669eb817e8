/*
 * Maps this module's nineteen Android layout resources to their data-binding classes by extending
 * the androidx DataBinderMapper. A layout id is first turned into a local code from 1 to 19
 * through a static SparseIntArray, and that code picks a switch case. The case checks the root
 * view's tag string before it builds the matching binding. getLayoutId goes the other way, from a
 * tag string back to a layout id, through a separate map in a nested holder class.
 * collectDependencies returns the mappers of four other modules for the data-binding library to
 * consult as well.
 */
package com.c114.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.c114.mine.databinding.FragmentAboutC114BindingImpl;
import com.c114.mine.databinding.FragmentBrowHistBindingImpl;
import com.c114.mine.databinding.FragmentC114HotBindingImpl;
import com.c114.mine.databinding.FragmentCancelBindingImpl;
import com.c114.mine.databinding.FragmentCollectionBindingImpl;
import com.c114.mine.databinding.FragmentCollectionTabBindingImpl;
import com.c114.mine.databinding.FragmentFeedBackBindingImpl;
import com.c114.mine.databinding.FragmentMessagePrivateBindingImpl;
import com.c114.mine.databinding.FragmentMessagePrivateShowBindingImpl;
import com.c114.mine.databinding.FragmentMessageSendBindingImpl;
import com.c114.mine.databinding.FragmentMessageTabBindingImpl;
import com.c114.mine.databinding.FragmentMineBindingImpl;
import com.c114.mine.databinding.FragmentPostMindBindingImpl;
import com.c114.mine.databinding.FragmentPostMindReadUnreadBindingImpl;
import com.c114.mine.databinding.FragmentPublicMessageListBindingImpl;
import com.c114.mine.databinding.FragmentPublicMessageShowBindingImpl;
import com.c114.mine.databinding.FragmentQrShowBindingImpl;
import com.c114.mine.databinding.FragmentSettingBindingImpl;
import com.c114.mine.databinding.IncludeToolbarTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup reads static tables, so any number of instances give the
 * same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 19 with no gaps. 0 is left free because SparseIntArray.get returns 0
   * for a missing key, and getDataBinder reads 0 as "not one of ours".
   */
  private static final int LAYOUT_FRAGMENTABOUTC114 = 1;

  private static final int LAYOUT_FRAGMENTBROWHIST = 2;

  private static final int LAYOUT_FRAGMENTC114HOT = 3;

  private static final int LAYOUT_FRAGMENTCANCEL = 4;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 5;

  private static final int LAYOUT_FRAGMENTCOLLECTIONTAB = 6;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 7;

  private static final int LAYOUT_FRAGMENTMESSAGEPRIVATE = 8;

  private static final int LAYOUT_FRAGMENTMESSAGEPRIVATESHOW = 9;

  private static final int LAYOUT_FRAGMENTMESSAGESEND = 10;

  private static final int LAYOUT_FRAGMENTMESSAGETAB = 11;

  private static final int LAYOUT_FRAGMENTMINE = 12;

  private static final int LAYOUT_FRAGMENTPOSTMIND = 13;

  private static final int LAYOUT_FRAGMENTPOSTMINDREADUNREAD = 14;

  private static final int LAYOUT_FRAGMENTPUBLICMESSAGELIST = 15;

  private static final int LAYOUT_FRAGMENTPUBLICMESSAGESHOW = 16;

  private static final int LAYOUT_FRAGMENTQRSHOW = 17;

  private static final int LAYOUT_FRAGMENTSETTING = 18;

  private static final int LAYOUT_INCLUDETOOLBARTWO = 19;

  /**
   * The initial capacity of 19 equals the number of entries put below, so the array never has to
   * grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Keys are R.layout ids and values are the local codes above. Adding a layout means adding a
    // constant, a put here, a switch case and an InnerLayoutIdLookup entry, kept in step with one
    // another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_c114, LAYOUT_FRAGMENTABOUTC114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brow_hist, LAYOUT_FRAGMENTBROWHIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_c114_hot, LAYOUT_FRAGMENTC114HOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel, LAYOUT_FRAGMENTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_tab, LAYOUT_FRAGMENTCOLLECTIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_back, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_private, LAYOUT_FRAGMENTMESSAGEPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_private_show, LAYOUT_FRAGMENTMESSAGEPRIVATESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_send, LAYOUT_FRAGMENTMESSAGESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_tab, LAYOUT_FRAGMENTMESSAGETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_mind, LAYOUT_FRAGMENTPOSTMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_mind_read_unread, LAYOUT_FRAGMENTPOSTMINDREADUNREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_message_list, LAYOUT_FRAGMENTPUBLICMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_message_show, LAYOUT_FRAGMENTPUBLICMESSAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_show, LAYOUT_FRAGMENTQRSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_two, LAYOUT_INCLUDETOOLBARTWO);
  }

  /**
   * Resolves one root view to its binding. It returns null for a layout id it does not know,
   * throws when the view has no tag, and throws when the tag does not match the expected layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0 rather than an exception, because that is SparseIntArray's
    // default for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any code of 0 or below skips the tag check entirely and reaches the null return. So a
    // foreign layout is never rejected just because its view lacks a tag.
    if(localizedLayoutId > 0) {
      // The tag is checked once, before the switch. A null tag therefore fails with the same
      // RuntimeException for every known layout, before any per-layout message can be built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.fragment_mine gives code 12, which is LAYOUT_FRAGMENTMINE. A
      // tag of "layout/fragment_mine_0" then builds FragmentMineBindingImpl, while any other tag
      // throws IllegalArgumentException naming fragment_mine.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTABOUTC114: {
          // The literal comes first in equals, so the tag is compared as an object. It must be a
          // String equal to the exact text, including the "_0" suffix; a tag of another type fails
          // the check and falls through to the throw.
          if ("layout/fragment_about_c114_0".equals(tag)) {
            return new FragmentAboutC114BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_c114 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWHIST: {
          if ("layout/fragment_brow_hist_0".equals(tag)) {
            return new FragmentBrowHistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brow_hist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTC114HOT: {
          if ("layout/fragment_c114_hot_0".equals(tag)) {
            return new FragmentC114HotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_c114_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCEL: {
          if ("layout/fragment_cancel_0".equals(tag)) {
            return new FragmentCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTION: {
          if ("layout/fragment_collection_0".equals(tag)) {
            return new FragmentCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTIONTAB: {
          if ("layout/fragment_collection_tab_0".equals(tag)) {
            return new FragmentCollectionTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feed_back_0".equals(tag)) {
            return new FragmentFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEPRIVATE: {
          if ("layout/fragment_message_private_0".equals(tag)) {
            return new FragmentMessagePrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_private is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEPRIVATESHOW: {
          if ("layout/fragment_message_private_show_0".equals(tag)) {
            return new FragmentMessagePrivateShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_private_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGESEND: {
          if ("layout/fragment_message_send_0".equals(tag)) {
            return new FragmentMessageSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_send is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGETAB: {
          if ("layout/fragment_message_tab_0".equals(tag)) {
            return new FragmentMessageTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTMIND: {
          if ("layout/fragment_post_mind_0".equals(tag)) {
            return new FragmentPostMindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_mind is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTMINDREADUNREAD: {
          if ("layout/fragment_post_mind_read_unread_0".equals(tag)) {
            return new FragmentPostMindReadUnreadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_mind_read_unread is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLICMESSAGELIST: {
          if ("layout/fragment_public_message_list_0".equals(tag)) {
            return new FragmentPublicMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_public_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLICMESSAGESHOW: {
          if ("layout/fragment_public_message_show_0".equals(tag)) {
            return new FragmentPublicMessageShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_public_message_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRSHOW: {
          if ("layout/fragment_qr_show_0".equals(tag)) {
            return new FragmentQrShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        // The same check covers include_toolbar_two, the only entry here whose layout name begins
        // with include_ rather than fragment_.
        case  LAYOUT_INCLUDETOOLBARTWO: {
          if ("layout/include_toolbar_two_0".equals(tag)) {
            return new IncludeToolbarTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_two is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local code was not positive. Every code from 1 to 19 has a case that
    // either returns or throws.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It validates only the first view's tag and
   * builds no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returning early here keeps views[0] below from being read on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. The tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the tag check ends here, so this overload returns null for all
    // layout ids, known or not.
    return null;
  }

  /**
   * Reverse lookup from a root view tag such as "layout/fragment_setting_0" to its R.layout id. It
   * returns 0 for a null or unknown tag, the same "not found" value the forward table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initializer. The string map is
    // built on the first call here, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before the implicit unboxing avoids a NullPointerException on tags the map
    // does not hold.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered, so any other localId returns null, which is SparseArray's default for
   * a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list with four new mapper instances on each call. The capacity of 4 matches the
   * four adds, so the list is never resized.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The order here is the order the mappers appear in the returned list: the androidx base
    // adapters, then the common, chad.library and jetpackmvvm modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.c114.common.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is filled on the first call to convertBrIdToString, following Java's
   * rule that a nested class initializes on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Entry 0 maps to "_all", the only binding-variable name this mapper can convert.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. It is initialized lazily on its first
   * access, separately from INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 19 entries below. A HashMap may still resize before that count because of its
     * load factor.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each key repeats the tag text tested in the matching switch case of getDataBinder, so the
      // two must change together. Otherwise getLayoutId and getDataBinder would disagree on which
      // tags are valid.
      sKeys.put("layout/fragment_about_c114_0", R.layout.fragment_about_c114);
      sKeys.put("layout/fragment_brow_hist_0", R.layout.fragment_brow_hist);
      sKeys.put("layout/fragment_c114_hot_0", R.layout.fragment_c114_hot);
      sKeys.put("layout/fragment_cancel_0", R.layout.fragment_cancel);
      sKeys.put("layout/fragment_collection_0", R.layout.fragment_collection);
      sKeys.put("layout/fragment_collection_tab_0", R.layout.fragment_collection_tab);
      sKeys.put("layout/fragment_feed_back_0", R.layout.fragment_feed_back);
      sKeys.put("layout/fragment_message_private_0", R.layout.fragment_message_private);
      sKeys.put("layout/fragment_message_private_show_0", R.layout.fragment_message_private_show);
      sKeys.put("layout/fragment_message_send_0", R.layout.fragment_message_send);
      sKeys.put("layout/fragment_message_tab_0", R.layout.fragment_message_tab);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_post_mind_0", R.layout.fragment_post_mind);
      sKeys.put("layout/fragment_post_mind_read_unread_0", R.layout.fragment_post_mind_read_unread);
      sKeys.put("layout/fragment_public_message_list_0", R.layout.fragment_public_message_list);
      sKeys.put("layout/fragment_public_message_show_0", R.layout.fragment_public_message_show);
      sKeys.put("layout/fragment_qr_show_0", R.layout.fragment_qr_show);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/include_toolbar_two_0", R.layout.include_toolbar_two);
    }
  }
}
