/*
 * Maps this module's data-binding layouts to their generated binding classes. A layout resource id
 * is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. A switch then checks
 * the root view's tag against the expected "layout/<name>_0" string before it builds the binding,
 * and getLayoutId runs the other way, from tag to layout id. convertBrIdToString names variable
 * ids, and collectDependencies returns four further mappers from the libraries this module uses.
 * All lookup tables are static and filled once, when their class is initialized, so the methods
 * only read them.
 */
package com.c114.forum;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.c114.forum.databinding.FragmentCusMenuFroumBindingImpl;
import com.c114.forum.databinding.FragmentFollowBindingImpl;
import com.c114.forum.databinding.FragmentForumBindingImpl;
import com.c114.forum.databinding.FragmentForumDetailShowBindingImpl;
import com.c114.forum.databinding.FragmentForumListBindingImpl;
import com.c114.forum.databinding.FragmentHotListBindingImpl;
import com.c114.forum.databinding.FragmentQuestDetailShowBindingImpl;
import com.c114.forum.databinding.FragmentQuestListBindingImpl;
import com.c114.forum.databinding.FragmentZanListBindingImpl;
import com.c114.forum.databinding.IncludeForumRecyclerviewBindingImpl;
import com.c114.forum.databinding.IncludeQuestTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 11 and are never 0, because SparseIntArray.get returns 0 for a missing
   * key and the binders treat 0 as "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTCUSMENUFROUM = 1;

  private static final int LAYOUT_FRAGMENTFOLLOW = 2;

  private static final int LAYOUT_FRAGMENTFORUM = 3;

  private static final int LAYOUT_FRAGMENTFORUMDETAILSHOW = 4;

  private static final int LAYOUT_FRAGMENTFORUMLIST = 5;

  private static final int LAYOUT_FRAGMENTHOTLIST = 6;

  private static final int LAYOUT_FRAGMENTQUESTDETAILSHOW = 7;

  private static final int LAYOUT_FRAGMENTQUESTLIST = 8;

  private static final int LAYOUT_FRAGMENTZANLIST = 9;

  private static final int LAYOUT_INCLUDEFORUMRECYCLERVIEW = 10;

  private static final int LAYOUT_INCLUDEQUESTTOP = 11;

  /**
   * Keyed by R.layout id and valued by the local constants above; the capacity of 11 matches the
   * eleven entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each pair ties one layout resource to its local id. A new layout needs an entry here, a
    // constant above, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cus_menu_froum, LAYOUT_FRAGMENTCUSMENUFROUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forum, LAYOUT_FRAGMENTFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forum_detail_show, LAYOUT_FRAGMENTFORUMDETAILSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forum_list, LAYOUT_FRAGMENTFORUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_list, LAYOUT_FRAGMENTHOTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quest_detail_show, LAYOUT_FRAGMENTQUESTDETAILSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quest_list, LAYOUT_FRAGMENTQUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zan_list, LAYOUT_FRAGMENTZANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_forum_recyclerview, LAYOUT_INCLUDEFORUMRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_quest_top, LAYOUT_INCLUDEQUESTTOP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_follow gives 2 here, while a layout id not in the table gives
    // 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view whose layout is known here but which has no tag cannot be matched, so it is treated
      // as an error rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCUSMENUFROUM: {
          // Each case accepts only the exact tag string for its own layout. A view tagged for
          // another layout, even a known one, throws instead of being bound to the wrong class.
          if ("layout/fragment_cus_menu_froum_0".equals(tag)) {
            return new FragmentCusMenuFroumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cus_menu_froum is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOW: {
          if ("layout/fragment_follow_0".equals(tag)) {
            return new FragmentFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORUM: {
          if ("layout/fragment_forum_0".equals(tag)) {
            return new FragmentForumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forum is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORUMDETAILSHOW: {
          if ("layout/fragment_forum_detail_show_0".equals(tag)) {
            return new FragmentForumDetailShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forum_detail_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORUMLIST: {
          if ("layout/fragment_forum_list_0".equals(tag)) {
            return new FragmentForumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forum_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTLIST: {
          if ("layout/fragment_hot_list_0".equals(tag)) {
            return new FragmentHotListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTDETAILSHOW: {
          if ("layout/fragment_quest_detail_show_0".equals(tag)) {
            return new FragmentQuestDetailShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quest_detail_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTLIST: {
          if ("layout/fragment_quest_list_0".equals(tag)) {
            return new FragmentQuestListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quest_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZANLIST: {
          if ("layout/fragment_zan_list_0".equals(tag)) {
            return new FragmentZanListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zan_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFORUMRECYCLERVIEW: {
          if ("layout/include_forum_recyclerview_0".equals(tag)) {
            return new IncludeForumRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_forum_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEQUESTTOP: {
          if ("layout/include_quest_top_0".equals(tag)) {
            return new IncludeQuestTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_quest_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, because each known id either returns a
    // binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for a known layout with a tagged first view this method still
      // returns null; only the missing-tag check can throw.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same not-found value the layout lookup uses.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_forum_0" yields R.layout.fragment_forum.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, giving "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 fits the four mappers added, and each call makes a new instance of every
    // one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.c114.common.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Kept in a nested holder class, so this table is built on the first use of InnerBrLookup
     * rather than when the outer mapper is loaded.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Uses the same deferred initialization as InnerBrLookup: the tag map is filled the first time
   * getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag check in getDataBinder: each "layout/<name>_0" tag maps to its layout id,
     * here resolved through this module's R.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/fragment_cus_menu_froum_0", com.c114.forum.R.layout.fragment_cus_menu_froum);
      sKeys.put("layout/fragment_follow_0", com.c114.forum.R.layout.fragment_follow);
      sKeys.put("layout/fragment_forum_0", com.c114.forum.R.layout.fragment_forum);
      sKeys.put("layout/fragment_forum_detail_show_0", com.c114.forum.R.layout.fragment_forum_detail_show);
      sKeys.put("layout/fragment_forum_list_0", com.c114.forum.R.layout.fragment_forum_list);
      sKeys.put("layout/fragment_hot_list_0", com.c114.forum.R.layout.fragment_hot_list);
      sKeys.put("layout/fragment_quest_detail_show_0", com.c114.forum.R.layout.fragment_quest_detail_show);
      sKeys.put("layout/fragment_quest_list_0", com.c114.forum.R.layout.fragment_quest_list);
      sKeys.put("layout/fragment_zan_list_0", com.c114.forum.R.layout.fragment_zan_list);
      sKeys.put("layout/include_forum_recyclerview_0", com.c114.forum.R.layout.include_forum_recyclerview);
      sKeys.put("layout/include_quest_top_0", com.c114.forum.R.layout.include_quest_top);
    }
  }
}
