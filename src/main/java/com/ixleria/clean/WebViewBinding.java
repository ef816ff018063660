/*
 * Holds typed references to a web page screen's views, including the WebView and its progress bar,
 * plus a bindable view model for Android data binding.
 */
package com.ixleria.clean;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.clean.ui.web.WebViewModel;

public abstract class WebViewBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayout contentLayout;
   @NonNull
   public final FrameLayout webContainer;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final ImageView iconView;
   /**
    * The only non-final field: the constructor leaves it null, so it is assigned later.
    */
   @Bindable
   public WebViewModel viewModel;
   @NonNull
   public final WebView webView;
   @NonNull
   public final ProgressBar progressBar;

   /**
    * Parameter order differs from field order, so callers must match this signature's positions.
    */
   public WebViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, FrameLayout webContainer, ProgressBar progressBar, LinearLayout contentLayout, TextView titleText, WebView webView) {
      super(bindingComponent, root, localFieldCount);
      this.iconView = iconView;
      this.webContainer = webContainer;
      this.progressBar = progressBar;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
      this.webView = webView;
   }
}
