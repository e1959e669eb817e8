/*
 * Maps this module's layout ids to binding classes in two steps: a static table turns each known
 * layout id into a local number from 1 to 14, and getDataBinder switches on that number, checks
 * the root view's tag string and builds the matching binding. getLayoutId works the other way,
 * from a tag string to a layout id, and convertBrIdToString turns a property id into its name.
 * Unknown layouts give null or 0 rather than an error. collectDependencies lists the other mappers
 * this one sits beside.
 */
package com.c114.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.c114.news.databinding.FragmentChildBindingImpl;
import com.c114.news.databinding.FragmentCusMenuBindingImpl;
import com.c114.news.databinding.FragmentDvbnBindingImpl;
import com.c114.news.databinding.FragmentEngBindingImpl;
import com.c114.news.databinding.FragmentFirstBindingImpl;
import com.c114.news.databinding.FragmentNewsBindingImpl;
import com.c114.news.databinding.FragmentNewsDetailsBindingImpl;
import com.c114.news.databinding.FragmentNfvBindingImpl;
import com.c114.news.databinding.FragmentOtherDetailsBindingImpl;
import com.c114.news.databinding.FragmentScrollBindingImpl;
import com.c114.news.databinding.FragmentTopicBindingImpl;
import com.c114.news.databinding.IncludeNewsRecyclerviewBindingImpl;
import com.c114.news.databinding.IncludeNewsRecyclerviewFristBindingImpl;
import com.c114.news.databinding.TopToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.c114.news.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not handled here.
   */
  private static final int LAYOUT_FRAGMENTCHILD = 1;

  private static final int LAYOUT_FRAGMENTCUSMENU = 2;

  private static final int LAYOUT_FRAGMENTDVBN = 3;

  private static final int LAYOUT_FRAGMENTENG = 4;

  private static final int LAYOUT_FRAGMENTFIRST = 5;

  private static final int LAYOUT_FRAGMENTNEWS = 6;

  private static final int LAYOUT_FRAGMENTNEWSDETAILS = 7;

  private static final int LAYOUT_FRAGMENTNFV = 8;

  private static final int LAYOUT_FRAGMENTOTHERDETAILS = 9;

  private static final int LAYOUT_FRAGMENTSCROLL = 10;

  private static final int LAYOUT_FRAGMENTTOPIC = 11;

  private static final int LAYOUT_INCLUDENEWSRECYCLERVIEW = 12;

  private static final int LAYOUT_INCLUDENEWSRECYCLERVIEWFRIST = 13;

  private static final int LAYOUT_TOPTOOLBAR = 14;

  /**
   * Filled once in the static block below with all 14 pairs; the capacity of 14 matches that
   * count, and the table is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child, LAYOUT_FRAGMENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cus_menu, LAYOUT_FRAGMENTCUSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dvbn, LAYOUT_FRAGMENTDVBN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eng, LAYOUT_FRAGMENTENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first, LAYOUT_FRAGMENTFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_details, LAYOUT_FRAGMENTNEWSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nfv, LAYOUT_FRAGMENTNFV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_details, LAYOUT_FRAGMENTOTHERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scroll, LAYOUT_FRAGMENTSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_news_recyclerview, LAYOUT_INCLUDENEWSRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_news_recyclerview_frist, LAYOUT_INCLUDENEWSRECYCLERVIEWFRIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_toolbar, LAYOUT_TOPTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // E.g. R.layout.fragment_news gives 6 (LAYOUT_FRAGMENTNEWS); a layout id not in the table
    // gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must already be set on the root view; the switch matches it with String.equals, so
      // any tag that is not an equal String is rejected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view has no tag cannot be matched, so this throws RuntimeException
        // instead of returning null as an unknown layout id does.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag ending in _0 for its layout and throws
      // IllegalArgumentException naming the received tag on any other; with 6 and tag
      // layout/fragment_news_0, a FragmentNewsBindingImpl is built on the given component and
      // view.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCHILD: {
          if ("layout/fragment_child_0".equals(tag)) {
            return new FragmentChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSMENU: {
          if ("layout/fragment_cus_menu_0".equals(tag)) {
            return new FragmentCusMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cus_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDVBN: {
          if ("layout/fragment_dvbn_0".equals(tag)) {
            return new FragmentDvbnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dvbn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENG: {
          if ("layout/fragment_eng_0".equals(tag)) {
            return new FragmentEngBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eng is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRST: {
          if ("layout/fragment_first_0".equals(tag)) {
            return new FragmentFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSDETAILS: {
          if ("layout/fragment_news_details_0".equals(tag)) {
            return new FragmentNewsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNFV: {
          if ("layout/fragment_nfv_0".equals(tag)) {
            return new FragmentNfvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nfv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERDETAILS: {
          if ("layout/fragment_other_details_0".equals(tag)) {
            return new FragmentOtherDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCROLL: {
          if ("layout/fragment_scroll_0".equals(tag)) {
            return new FragmentScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPIC: {
          if ("layout/fragment_topic_0".equals(tag)) {
            return new FragmentTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDENEWSRECYCLERVIEW: {
          if ("layout/include_news_recyclerview_0".equals(tag)) {
            return new IncludeNewsRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_news_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDENEWSRECYCLERVIEWFRIST: {
          if ("layout/include_news_recyclerview_frist_0".equals(tag)) {
            return new IncludeNewsRecyclerviewFristBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_news_recyclerview_frist is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPTOOLBAR: {
          if ("layout/top_toolbar_0".equals(tag)) {
            return new TopToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, because every case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, since the tag is read from views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known layout with a tagged first view this method still ends
      // at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // E.g. layout/top_toolbar_0 returns the top_toolbar layout id; a missing key gives null, which
    // is turned into 0 so the unboxing does not throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not put into InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 fits the four mappers added below, in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.c114.common.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that, under Java's class initialization rules, the name table is
   * built only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 matches BR._all; BR.click (1) has no entry here.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Each tag string here is the one getDataBinder accepts for the same layout, so this map and
   * INTERNAL_LAYOUT_ID_LOOKUP must change together when a layout is added or renamed. Like
   * InnerBrLookup, it is built on its first use, which happens in getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/fragment_child_0", R.layout.fragment_child);
      sKeys.put("layout/fragment_cus_menu_0", R.layout.fragment_cus_menu);
      sKeys.put("layout/fragment_dvbn_0", R.layout.fragment_dvbn);
      sKeys.put("layout/fragment_eng_0", R.layout.fragment_eng);
      sKeys.put("layout/fragment_first_0", R.layout.fragment_first);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_news_details_0", R.layout.fragment_news_details);
      sKeys.put("layout/fragment_nfv_0", R.layout.fragment_nfv);
      sKeys.put("layout/fragment_other_details_0", R.layout.fragment_other_details);
      sKeys.put("layout/fragment_scroll_0", R.layout.fragment_scroll);
      sKeys.put("layout/fragment_topic_0", R.layout.fragment_topic);
      sKeys.put("layout/include_news_recyclerview_0", R.layout.include_news_recyclerview);
      sKeys.put("layout/include_news_recyclerview_frist_0", R.layout.include_news_recyclerview_frist);
      sKeys.put("layout/top_toolbar_0", R.layout.top_toolbar);
    }
  }
}
