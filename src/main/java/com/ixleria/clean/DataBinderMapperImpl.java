/*
 * Maps Android layout resource IDs to data-binding objects for eighteen layouts and answers the
 * data-binding framework's reverse lookups. A static SparseIntArray turns each R.layout ID into a
 * local code from 1 to 18. getDataBinder switches on that code, checks the root view's tag against
 * a string from StringCrypto.decrypt, and builds the matching BindingImpl. Two nested static
 * tables serve the string lookups: LayoutIdLookup maps tag strings back to layout IDs for
 * getLayoutId, and BrIdNames maps binding-variable IDs to names for convertBrIdToString.
 * collectDependencies gives the framework the mappers of four library modules, so their layouts
 * can be bound alongside these.
 */
package com.ixleria.clean;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1 because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder treats 0 as not one of this module's layouts, so no code here may be 0, and no
   * two layouts may share a code.
   */
  private static final int LAYOUT_ACTIVITYCPUCLEANPROGRESS = 1;

  private static final int LAYOUT_ACTIVITYCPUCLEANRESULT = 2;

  private static final int LAYOUT_ACTIVITYSCANRESULT = 3;

  private static final int LAYOUT_FRAGMENTCPUCLEANRESULT = 4;

  private static final int LAYOUT_FRAGMENTPROGRESSCPUCLEAN = 5;

  private static final int LAYOUT_FRAGMENTSCANRESULT = 6;

  private static final int LAYOUT_ITEMSCANRESULTTOP = 7;

  private static final int LAYOUT_LAYOUTLANGUAGESETTING = 8;

  private static final int LAYOUT_LAYOUTSCANANIM = 9;

  private static final int LAYOUT_LAYOUTSCANGROUPBUTTON = 10;

  private static final int LAYOUT_LAYOUTSCANGROUPLINEAR = 11;

  private static final int LAYOUT_LAYOUTSCANGROUPRIGHT = 12;

  private static final int LAYOUT_LAYOUTSCANGROUPSUB = 13;

  private static final int LAYOUT_LAYOUTSCANGROUPTINLELAYOUTB = 14;

  private static final int LAYOUT_LAYOUTSCANGROUPTOP = 15;

  private static final int LAYOUT_LAYOUTSCANRESULTBOTTOM = 16;

  private static final int LAYOUT_LAYOUTSCANRESULTTITLE = 17;

  private static final int LAYOUT_LAYOUTSPLASHTOPSCANRESULT = 18;

  /**
   * Filled once by the static initializer below with 18 pairs, each from a resource ID to a local
   * code, and the initial capacity of 18 matches that count. It is public and static, so every
   * instance of the mapper shares it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Resource IDs come from the com.clean.superclean R class, while this mapper lives in
    // com.ixleria.clean. Each put pairs one layout with the constant whose name spells that
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.clean.superclean.R.layout.activity_cpu_clean_progress, LAYOUT_ACTIVITYCPUCLEANPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.clean.superclean.R.layout.activity_cpu_clean_result, LAYOUT_ACTIVITYCPUCLEANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.clean.superclean.R.layout.activity_scan_result, LAYOUT_ACTIVITYSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.clean.superclean.R.layout.fragment_cpu_clean_result, LAYOUT_FRAGMENTCPUCLEANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.clean.superclean.R.layout.fragment_progress_cpu_clean, LAYOUT_FRAGMENTPROGRESSCPUCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.clean.superclean.R.layout.fragment_scan_result, LAYOUT_FRAGMENTSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.clean.superclean.R.layout.item_scan_result_top, LAYOUT_ITEMSCANRESULTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.clean.superclean.R.layout.layout_language_setting, LAYOUT_LAYOUTLANGUAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.clean.superclean.R.layout.layout_scan_anim, LAYOUT_LAYOUTSCANANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.clean.superclean.R.layout.layout_scan_group_button, LAYOUT_LAYOUTSCANGROUPBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.clean.superclean.R.layout.layout_scan_group_linear, LAYOUT_LAYOUTSCANGROUPLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.clean.superclean.R.layout.layout_scan_group_right, LAYOUT_LAYOUTSCANGROUPRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.clean.superclean.R.layout.layout_scan_group_sub, LAYOUT_LAYOUTSCANGROUPSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.clean.superclean.R.layout.layout_scan_group_tinle_layout_b, LAYOUT_LAYOUTSCANGROUPTINLELAYOUTB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.clean.superclean.R.layout.layout_scan_group_top, LAYOUT_LAYOUTSCANGROUPTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.clean.superclean.R.layout.layout_scan_result_bottom, LAYOUT_LAYOUTSCANRESULTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.clean.superclean.R.layout.layout_scan_result_title, LAYOUT_LAYOUTSCANRESULTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.clean.superclean.R.layout.layout_splash_top_scan_result, LAYOUT_LAYOUTSPLASHTOPSCANRESULT);
  }

  /**
   * Returns a new list on each call, holding one mapper per dependent library: the base-adapter
   * mapper and three from bindingcollectionadapter2 (core, RecyclerView and ViewPager2). The
   * capacity of 4 equals the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the ID up in BrIdNames.brNames. SparseArray.get yields null for any ID other than 0 to
   * 16, so callers get null rather than an exception for an unknown variable.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVar = BrIdNames.brNames.get(localId);
    return tmpVar;
  }

  /**
   * Single-root binding lookup. For a layout ID outside the table the lookup yields 0, and the
   * method falls through to null. For a known ID the root view must carry a non-null tag equal to
   * the expected string, or the method throws. Example: R.layout.layout_scan_anim gives local code
   * 9, and a matching tag returns a new MainActivityBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a view inflated without any tag fails with a
      // RuntimeException whichever layout it claims to be.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringCrypto.decrypt(""));
      }
      // Every case follows the same pattern. It calls equals on the expected string with the tag,
      // and since String.equals is false for any non-String object, only an equal String passes. A
      // mismatch throws IllegalArgumentException. A match builds the binding from the component
      // and the root view, and the binding class is picked by the local code alone.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCPUCLEANPROGRESS: {
          if (!StringCrypto.decrypt("").equals(tag)) {
            // String concatenation appends the tag's toString, so the exception message shows the
            // value actually found on the view.
            throw new IllegalArgumentException(StringCrypto.decrypt("") + tag);
          }
          return new AppManagerBindingImpl(bindingComponent, view);
        }
        case  LAYOUT_ACTIVITYCPUCLEANRESULT: {
          if (!StringCrypto.decrypt("").equals(tag)) {
            throw new IllegalArgumentException(StringCrypto.decrypt("") + tag);
          }
          return new BatteryCleanBindingImpl(bindingComponent, view);
        }
        case  LAYOUT_ACTIVITYSCANRESULT: {
          if (!StringCrypto.decrypt("").equals(tag)) {
            throw new IllegalArgumentException(StringCrypto.decrypt("") + tag);
          }
          return new BigFileCleanBindingImpl(bindingComponent, view);
        }
        case  LAYOUT_FRAGMENTCPUCLEANRESULT: {
          if (!StringCrypto.decrypt("").equals(tag)) {
            throw new IllegalArgumentException(StringCrypto.decrypt("") + tag);
          }
          return new CleanResultBindingImpl(bindingComponent, view);
        }
        case  LAYOUT_FRAGMENTPROGRESSCPUCLEAN: {
          if (!StringCrypto.decrypt("").equals(tag)) {
            throw new IllegalArgumentException(StringCrypto.decrypt("") + tag);
          }
          return new CpuCleanBindingImpl(bindingComponent, view);
        }
        case  LAYOUT_FRAGMENTSCANRESULT: {
          if (!StringCrypto.decrypt("").equals(tag)) {
            throw new IllegalArgumentException(StringCrypto.decrypt("") + tag);
          }
          return new FileCleanBindingImpl(bindingComponent, view);
        }
        case  LAYOUT_ITEMSCANRESULTTOP: {
          if (!StringCrypto.decrypt("").equals(tag)) {
            throw new IllegalArgumentException(StringCrypto.decrypt("") + tag);
          }
          return new JunkCleanBindingImpl(bindingComponent, view);
        }
        case  LAYOUT_LAYOUTLANGUAGESETTING: {
          if (!StringCrypto.decrypt("").equals(tag)) {
            throw new IllegalArgumentException(StringCrypto.decrypt("") + tag);
          }
          return new LanguageSettingsBindingImpl(bindingComponent, view);
        }
        case  LAYOUT_LAYOUTSCANANIM: {
          if (!StringCrypto.decrypt("").equals(tag)) {
            throw new IllegalArgumentException(StringCrypto.decrypt("") + tag);
          }
          return new MainActivityBindingImpl(bindingComponent, view);
        }
        case  LAYOUT_LAYOUTSCANGROUPBUTTON: {
          if (!StringCrypto.decrypt("").equals(tag)) {
            throw new IllegalArgumentException(StringCrypto.decrypt("") + tag);
          }
          return new MusicCleanBindingImpl(bindingComponent, view);
        }
        case  LAYOUT_LAYOUTSCANGROUPLINEAR: {
          if (!StringCrypto.decrypt("").equals(tag)) {
            throw new IllegalArgumentException(StringCrypto.decrypt("") + tag);
          }
          return new RamCleanBindingImpl(bindingComponent, view);
        }
        case  LAYOUT_LAYOUTSCANGROUPRIGHT: {
          if (!StringCrypto.decrypt("").equals(tag)) {
            throw new IllegalArgumentException(StringCrypto.decrypt("") + tag);
          }
          return new SettingsBindingImpl(bindingComponent, view);
        }
        case  LAYOUT_LAYOUTSCANGROUPSUB: {
          if (!StringCrypto.decrypt("").equals(tag)) {
            throw new IllegalArgumentException(StringCrypto.decrypt("") + tag);
          }
          return new SplashBindingImpl(bindingComponent, view);
        }
        case  LAYOUT_LAYOUTSCANGROUPTINLELAYOUTB: {
          if (!StringCrypto.decrypt("").equals(tag)) {
            throw new IllegalArgumentException(StringCrypto.decrypt("") + tag);
          }
          return new VideoCleanBindingImpl(bindingComponent, view);
        }
        case  LAYOUT_LAYOUTSCANGROUPTOP: {
          if (!StringCrypto.decrypt("").equals(tag)) {
            throw new IllegalArgumentException(StringCrypto.decrypt("") + tag);
          }
          return new VideoFileCleanBindingImpl(bindingComponent, view);
        }
        case  LAYOUT_LAYOUTSCANRESULTBOTTOM: {
          if (!StringCrypto.decrypt("").equals(tag)) {
            throw new IllegalArgumentException(StringCrypto.decrypt("") + tag);
          }
          return new WebViewBindingImpl(bindingComponent, view);
        }
        case  LAYOUT_LAYOUTSCANRESULTTITLE: {
          if (!StringCrypto.decrypt("").equals(tag)) {
            throw new IllegalArgumentException(StringCrypto.decrypt("") + tag);
          }
          return new WechatCleanBindingImpl(bindingComponent, view);
        }
        // Code 18 is the highest local code. A new layout needs a new constant, a put in
        // INTERNAL_LAYOUT_ID_LOOKUP, an entry in LayoutIdLookup and a case here. Without the case,
        // the layout falls through to null.
        case  LAYOUT_LAYOUTSPLASHTOPSCANRESULT: {
          if (!StringCrypto.decrypt("").equals(tag)) {
            throw new IllegalArgumentException(StringCrypto.decrypt("") + tag);
          }
          return new HomeFragmentBindingImpl(bindingComponent, view);
        }
      }
    }
    // Reached when the layout ID is not in the table, so the framework receives null from this
    // mapper.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to an R.layout ID, where 0 means unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null before the map is read, the same answer an unmapped tag gets.
    if (tag == null) {
      return 0;
    }
    // The result is held as an Integer and tested before returning, because unboxing a null
    // Integer straight into the int return would throw NullPointerException.
    Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant. No layout is built here, so every call that does not throw returns null. A
   * null or empty array returns null at once. A known layout ID whose first view has no tag throws
   * RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked, and the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringCrypto.decrypt(""));
      }
    }
    return null;
  }

  /**
   * Holds the tag-to-layout map read by getLayoutId. Because it is a nested static class, its
   * initializer runs when the class is first used, not when the outer class loads.
   */
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByName;

    static {
      // Makes eighteen puts, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, with keys produced by
      // StringCrypto.decrypt during class initialization. The keys must be distinct, since a
      // HashMap keeps only the last value put under an equal key.
      layoutIdsByName = new HashMap<String, Integer>(18);
      layoutIdsByName.put(StringCrypto.decrypt(""), com.clean.superclean.R.layout.activity_cpu_clean_progress);
      layoutIdsByName.put(StringCrypto.decrypt(""), com.clean.superclean.R.layout.activity_cpu_clean_result);
      layoutIdsByName.put(StringCrypto.decrypt(""), com.clean.superclean.R.layout.activity_scan_result);
      layoutIdsByName.put(StringCrypto.decrypt(""), com.clean.superclean.R.layout.fragment_cpu_clean_result);
      layoutIdsByName.put(StringCrypto.decrypt(""), com.clean.superclean.R.layout.fragment_progress_cpu_clean);
      layoutIdsByName.put(StringCrypto.decrypt(""), com.clean.superclean.R.layout.fragment_scan_result);
      layoutIdsByName.put(StringCrypto.decrypt(""), com.clean.superclean.R.layout.item_scan_result_top);
      layoutIdsByName.put(StringCrypto.decrypt(""), com.clean.superclean.R.layout.layout_language_setting);
      layoutIdsByName.put(StringCrypto.decrypt(""), com.clean.superclean.R.layout.layout_scan_anim);
      layoutIdsByName.put(StringCrypto.decrypt(""), com.clean.superclean.R.layout.layout_scan_group_button);
      layoutIdsByName.put(StringCrypto.decrypt(""), com.clean.superclean.R.layout.layout_scan_group_linear);
      layoutIdsByName.put(StringCrypto.decrypt(""), com.clean.superclean.R.layout.layout_scan_group_right);
      layoutIdsByName.put(StringCrypto.decrypt(""), com.clean.superclean.R.layout.layout_scan_group_sub);
      layoutIdsByName.put(StringCrypto.decrypt(""), com.clean.superclean.R.layout.layout_scan_group_tinle_layout_b);
      layoutIdsByName.put(StringCrypto.decrypt(""), com.clean.superclean.R.layout.layout_scan_group_top);
      layoutIdsByName.put(StringCrypto.decrypt(""), com.clean.superclean.R.layout.layout_scan_result_bottom);
      layoutIdsByName.put(StringCrypto.decrypt(""), com.clean.superclean.R.layout.layout_scan_result_title);
      layoutIdsByName.put(StringCrypto.decrypt(""), com.clean.superclean.R.layout.layout_splash_top_scan_result);
    }
  }

  /**
   * Holds the binding-variable names used by convertBrIdToString. Like LayoutIdLookup, it is
   * initialized on first use.
   */
  public static class BrIdNames {
    public static final SparseArray<String> brNames;

    static {
      // Makes seventeen puts with consecutive keys 0 to 16, matching the capacity of 17, and any
      // other ID reads back as null.
      brNames = new SparseArray<String>(17);
      brNames.put(0, StringCrypto.decrypt(""));
      brNames.put(1, StringCrypto.decrypt(""));
      brNames.put(2, StringCrypto.decrypt(""));
      brNames.put(3, StringCrypto.decrypt(""));
      brNames.put(4, StringCrypto.decrypt(""));
      brNames.put(5, StringCrypto.decrypt(""));
      brNames.put(6, StringCrypto.decrypt(""));
      brNames.put(7, StringCrypto.decrypt(""));
      brNames.put(8, StringCrypto.decrypt(""));
      brNames.put(9, StringCrypto.decrypt(""));
      brNames.put(10, StringCrypto.decrypt(""));
      brNames.put(11, StringCrypto.decrypt(""));
      brNames.put(12, StringCrypto.decrypt(""));
      brNames.put(13, StringCrypto.decrypt(""));
      brNames.put(14, StringCrypto.decrypt(""));
      brNames.put(15, StringCrypto.decrypt(""));
      brNames.put(16, StringCrypto.decrypt(""));
    }
  }
}
