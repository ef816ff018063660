/*
 * Holds typed references to a big-file cleaning screen's views (list, select-all box, size text,
 * clean button) plus a bindable view model for Android data binding.
 */
package com.ixleria.clean;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.clean.ui.file.bigfile.BigFileCleanViewModel;

public abstract class BigFileCleanBinding extends ViewDataBinding {
   @NonNull
   public final Button cleanButton;
   @NonNull
   public final View divider;
   @NonNull
   public final RecyclerView fileList;
   @NonNull
   public final RelativeLayout bottomBar;
   /**
    * The only non-final field: the constructor leaves it null, so it is assigned after
    * construction.
    */
   @Bindable
   public BigFileCleanViewModel viewModel;
   @NonNull
   public final CheckBox selectAllCheckBox;
   @NonNull
   public final LinearLayout summaryLayout;
   @NonNull
   public final TextView sizeText;

   /**
    * Parameters come in a different order from the field declarations, so callers must follow this
    * signature's positions; a swapped argument whose type still fits, such as any view passed as
    * divider, compiles without error.
    */
   public BigFileCleanBinding(Object bindingComponent, View root, int localFieldCount, Button cleanButton, View divider, CheckBox selectAllCheckBox, LinearLayout summaryLayout, TextView sizeText, RelativeLayout bottomBar, RecyclerView fileList) {
      super(bindingComponent, root, localFieldCount);
      this.cleanButton = cleanButton;
      this.divider = divider;
      this.selectAllCheckBox = selectAllCheckBox;
      this.summaryLayout = summaryLayout;
      this.sizeText = sizeText;
      this.bottomBar = bottomBar;
      this.fileList = fileList;
   }
}
