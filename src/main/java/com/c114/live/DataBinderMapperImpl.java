/*
 * Maps layout resource ids and root-view tags to the data-binding classes of this module's ten
 * layouts. A lookup first turns a layout id into a local constant from 1 to 10. The switch then
 * checks that the root view carries the tag expected for that layout and builds the matching
 * BindingImpl. Layouts not listed yield null, and collectDependencies names the mappers of other
 * modules that can answer for them. The two nested lookup classes hold the reverse maps for tag
 * strings and BR ids.
 */
package com.c114.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.c114.live.databinding.FragmentInterviewBindingImpl;
import com.c114.live.databinding.FragmentLiveBindingImpl;
import com.c114.live.databinding.FragmentOtherLiveBindingImpl;
import com.c114.live.databinding.FragmentRecommendBindingImpl;
import com.c114.live.databinding.FragmentShortVideoBindingImpl;
import com.c114.live.databinding.FragmentVideoNumberBindingImpl;
import com.c114.live.databinding.FragmentVideoPlayFullBindingImpl;
import com.c114.live.databinding.IncludeLiveRecyclerviewBindingImpl;
import com.c114.live.databinding.IncludeLiveRecyclerviewRecommendBindingImpl;
import com.c114.live.databinding.IncludeLiveTopTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTINTERVIEW = 1;

  private static final int LAYOUT_FRAGMENTLIVE = 2;

  private static final int LAYOUT_FRAGMENTOTHERLIVE = 3;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 4;

  private static final int LAYOUT_FRAGMENTSHORTVIDEO = 5;

  private static final int LAYOUT_FRAGMENTVIDEONUMBER = 6;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYFULL = 7;

  private static final int LAYOUT_INCLUDELIVERECYCLERVIEW = 8;

  private static final int LAYOUT_INCLUDELIVERECYCLERVIEWRECOMMEND = 9;

  private static final int LAYOUT_INCLUDELIVETOPTITLE = 10;

  /**
   * Keys are R.layout ids and values are the local constants above. A miss reads as 0, which no
   * constant uses, so 0 means the layout is not from this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interview, LAYOUT_FRAGMENTINTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_live, LAYOUT_FRAGMENTOTHERLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video, LAYOUT_FRAGMENTSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_number, LAYOUT_FRAGMENTVIDEONUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_play_full, LAYOUT_FRAGMENTVIDEOPLAYFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_live_recyclerview, LAYOUT_INCLUDELIVERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_live_recyclerview_recommend, LAYOUT_INCLUDELIVERECYCLERVIEWRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_live_top_title, LAYOUT_INCLUDELIVETOPTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_live maps to 2, so only a tag of layout/fragment_live_0 gives a
    // FragmentLiveBindingImpl. An unknown layoutId maps to 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view names the layout variant. A view without one has no variant to
      // match, so it fails before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTINTERVIEW: {
          // Calling equals on the constant string also rejects a tag that is not a String, without
          // a cast.
          if ("layout/fragment_interview_0".equals(tag)) {
            return new FragmentInterviewBindingImpl(component, view);
          }
          // A tag from another layout, for example layout/fragment_live_0 here, means the view and
          // layoutId disagree, and this error is thrown instead of building a wrong binding.
          throw new IllegalArgumentException("The tag for fragment_interview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVE: {
          if ("layout/fragment_live_0".equals(tag)) {
            return new FragmentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERLIVE: {
          if ("layout/fragment_other_live_0".equals(tag)) {
            return new FragmentOtherLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHORTVIDEO: {
          if ("layout/fragment_short_video_0".equals(tag)) {
            return new FragmentShortVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_short_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEONUMBER: {
          if ("layout/fragment_video_number_0".equals(tag)) {
            return new FragmentVideoNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPLAYFULL: {
          if ("layout/fragment_video_play_full_0".equals(tag)) {
            return new FragmentVideoPlayFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_play_full is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELIVERECYCLERVIEW: {
          if ("layout/include_live_recyclerview_0".equals(tag)) {
            return new IncludeLiveRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_live_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELIVERECYCLERVIEWRECOMMEND: {
          if ("layout/include_live_recyclerview_recommend_0".equals(tag)) {
            return new IncludeLiveRecyclerviewRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_live_recyclerview_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELIVETOPTITLE: {
          if ("layout/include_live_top_title_0".equals(tag)) {
            return new IncludeLiveTopTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_live_top_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts outside the lookup, leaving the caller to try another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for several root views. A null or empty array has nothing to bind.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so this overload returns null for every layoutId once the tag check
      // passes. A first view with no tag, for one of this module's layouts, still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of the tag check: a tag such as layout/fragment_interview_0 gives
    // R.layout.fragment_interview, and a null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored, giving _all; any other id comes back null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each entry is another module's mapper. Returning them lets layouts that this class answers
    // null for be resolved elsewhere.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.c114.common.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the map is built on the first call that reads it, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder's switch accepts, and values are the
     * R.layout ids. A tag therefore round-trips to the id that leads back to its case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/fragment_interview_0", com.c114.live.R.layout.fragment_interview);
      sKeys.put("layout/fragment_live_0", com.c114.live.R.layout.fragment_live);
      sKeys.put("layout/fragment_other_live_0", com.c114.live.R.layout.fragment_other_live);
      sKeys.put("layout/fragment_recommend_0", com.c114.live.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_short_video_0", com.c114.live.R.layout.fragment_short_video);
      sKeys.put("layout/fragment_video_number_0", com.c114.live.R.layout.fragment_video_number);
      sKeys.put("layout/fragment_video_play_full_0", com.c114.live.R.layout.fragment_video_play_full);
      sKeys.put("layout/include_live_recyclerview_0", com.c114.live.R.layout.include_live_recyclerview);
      sKeys.put("layout/include_live_recyclerview_recommend_0", com.c114.live.R.layout.include_live_recyclerview_recommend);
      sKeys.put("layout/include_live_top_title_0", com.c114.live.R.layout.include_live_top_title);
    }
  }
}
