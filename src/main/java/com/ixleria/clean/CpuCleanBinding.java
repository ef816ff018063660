/*
 * Data-binding class for a CPU clean layout. It holds non-null references to two relative layouts,
 * five images and three text views, plus a bindable CpuCleanViewModel. The constructor passes the
 * binding component, root view and local field count to ViewDataBinding and stores each view in
 * its final field.
 */
package com.ixleria.clean;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.clean.ui.cpu.CpuCleanViewModel;

public abstract class CpuCleanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor never sets this, so it stays null until assigned.
   */
  @Bindable
  public CpuCleanViewModel mViewModel;

  /**
   * Parameter order differs from field order (ivArrow, layoutFooter, tvDesc, ivCheck, ...), so
   * callers must pass views in this sequence.
   */
  public CpuCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, RelativeLayout layoutFooter, TextView tvDesc, ImageView ivCheck,
      RelativeLayout layoutHeader, ImageView ivClean, TextView tvSize, ImageView ivIcon,
      ImageView ivStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivCheck = ivCheck;
    this.ivClean = ivClean;
    this.ivIcon = ivIcon;
    this.ivStatus = ivStatus;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.tvDesc = tvDesc;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }
}
