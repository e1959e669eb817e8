/*
 * Maps this module's layouts to their binding classes for the merged mapper. A layout resource id
 * becomes a small local id, then the root view's tag picks the binding class. The layout tag and
 * variable id lookups go the other way, and collectDependencies lists the other modules' mappers.
 * Results of null mean the layout belongs to another mapper.
 */
package com.c114.c114__android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.c114.c114__android.databinding.ActivityErrorBindingImpl;
import com.c114.c114__android.databinding.ActivityMainBindingImpl;
import com.c114.c114__android.databinding.ActivityWebOpenAppBindingImpl;
import com.c114.c114__android.databinding.ActivityWelcomeBindingImpl;
import com.c114.c114__android.databinding.FragmentMainBindingImpl;
import com.c114.c114__android.databinding.FragmentWebOpenMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Routes layout resource ids and view tags to the binding classes of this module, and lists the
 * mappers of its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not
   * this module's layout".
   */
  private static final int LAYOUT_ACTIVITYERROR = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYWEBOPENAPP = 3;

  private static final int LAYOUT_ACTIVITYWELCOME = 4;

  private static final int LAYOUT_FRAGMENTMAIN = 5;

  private static final int LAYOUT_FRAGMENTWEBOPENMAIN = 6;

  /**
   * Sized for the six layouts below; every id here needs a case in both getDataBinder switches.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.c114__android.R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.c114__android.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.c114__android.R.layout.activity_web_open_app, LAYOUT_ACTIVITYWEBOPENAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.c114__android.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.c114__android.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.c114__android.R.layout.fragment_web_open_main, LAYOUT_FRAGMENTWEBOPENMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module misses here, gets 0, and the method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Binding roots carry a tag; a null tag means the view wasn't inflated from a binding
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.activity_main gives 2, and the tag "layout/activity_main_0" builds
      // ActivityMainBindingImpl. Any other tag throws and names the tag it got.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYERROR: {
          if ("layout/activity_error_0".equals(tag)) {
            return new ActivityErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBOPENAPP: {
          if ("layout/activity_web_open_app_0".equals(tag)) {
            return new ActivityWebOpenAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_open_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBOPENMAIN: {
          if ("layout/fragment_web_open_main_0".equals(tag)) {
            return new FragmentWebOpenMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_open_main is invalid. Received: " + tag);
        }
      }
    }
    // Null lets the merged mapper ask the next mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first view's tag is still required, even though no case uses it.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.c114.common.DataBinderMapperImpl());
    result.add(new com.c114.forum.DataBinderMapperImpl());
    result.add(new com.c114.live.DataBinderMapperImpl());
    result.add(new com.c114.mine.DataBinderMapperImpl());
    result.add(new com.c114.news.DataBinderMapperImpl());
    result.add(new com.c114.recruit.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder fills this table on first use, not when the mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
    }
  }

  /**
   * Keys are the same tags the getDataBinder cases check, so the two tables must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_error_0", com.c114.c114__android.R.layout.activity_error);
      sKeys.put("layout/activity_main_0", com.c114.c114__android.R.layout.activity_main);
      sKeys.put("layout/activity_web_open_app_0", com.c114.c114__android.R.layout.activity_web_open_app);
      sKeys.put("layout/activity_welcome_0", com.c114.c114__android.R.layout.activity_welcome);
      sKeys.put("layout/fragment_main_0", com.c114.c114__android.R.layout.fragment_main);
      sKeys.put("layout/fragment_web_open_main_0", com.c114.c114__android.R.layout.fragment_web_open_main);
    }
  }
}
