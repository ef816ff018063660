/*
 * Abstract data binding for the splash screen layout, holding its views and a bindable splash view
 * model. The constructor hands the binding component, root view and local field count to
 * ViewDataBinding, then stores each view in a final field. The view model field is not final and
 * is set after construction.
 */
package com.ixleria.clean;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.clean.ui.splash.SplashViewModel;

/**
 * Data binding for splash screen.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Stays null until assigned after construction.
   */
  @Bindable
  public SplashViewModel viewModel;

  /**
   * Each view argument is marked non-null and is kept once, so the fields never change.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, LinearLayout linearLayout, ImageView imageView,
      RelativeLayout topLayout, RelativeLayout bottomLayout, Button button, TextView titleText,
      TextView subtitleText) {
    // Java requires the superclass constructor to run before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.linearLayout = linearLayout;
    this.imageView = imageView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.button = button;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
