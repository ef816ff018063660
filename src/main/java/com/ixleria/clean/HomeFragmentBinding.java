/*
 * Data-binding class for the home fragment layout. It holds non-null references to fifteen views
 * (five linear and two relative layouts, seven text views and one image view) plus a bindable
 * HomeViewModel. The constructor hands the binding component, root and local field count to
 * ViewDataBinding, then stores each view argument in the final field of the same name.
 */
package com.ixleria.clean;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.clean.ui.main.fragment.HomeViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCache;

  @NonNull
  public final LinearLayout layoutCpu;

  @NonNull
  public final RelativeLayout layoutBattery;

  @NonNull
  public final LinearLayout layoutJunk;

  @NonNull
  public final LinearLayout layoutMemory;

  @NonNull
  public final TextView tvCleanTip;

  @NonNull
  public final TextView tvCpuLabel;

  @NonNull
  public final TextView tvFreeSpace;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout layoutStorage;

  @NonNull
  public final TextView tvMemoryLabel;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvMemoryValue;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStorageValue;

  /**
   * The constructor never sets this, so it stays null until assigned.
   */
  @Bindable
  public HomeViewModel mViewModel;

  /**
   * Parameters interleave text views and layouts, with layoutCache fourth but the other four
   * linear layouts last. Callers must therefore pass views in exactly this order, since several
   * share a type and a swap would compile silently.
   */
  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCleanTip, TextView tvCpuLabel, RelativeLayout layoutBattery, LinearLayout layoutCache,
      TextView tvFreeSpace, TextView tvMemoryLabel, ImageView ivBanner, RelativeLayout layoutTop,
      TextView tvMemoryValue, TextView tvScore, TextView tvStorageValue, LinearLayout layoutCpu,
      LinearLayout layoutJunk, LinearLayout layoutMemory, LinearLayout layoutStorage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCache = layoutCache;
    this.layoutCpu = layoutCpu;
    this.layoutBattery = layoutBattery;
    this.layoutJunk = layoutJunk;
    this.layoutMemory = layoutMemory;
    this.tvCleanTip = tvCleanTip;
    this.tvCpuLabel = tvCpuLabel;
    this.tvFreeSpace = tvFreeSpace;
    this.ivBanner = ivBanner;
    this.layoutStorage = layoutStorage;
    this.tvMemoryLabel = tvMemoryLabel;
    this.layoutTop = layoutTop;
    this.tvMemoryValue = tvMemoryValue;
    this.tvScore = tvScore;
    this.tvStorageValue = tvStorageValue;
  }
}
