/*
 * Holds the RAM boost screen's bound views and a bindable model; the subclass constructor fills
 * the fields once. Of the ten views passed in, six are stored as final fields.
 */
package com.ixleria.clean;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.clean.ui.ram.RamCleanViewModel;

/**
 * Binding for the RAM boost layout. Arguments come in id order (l0 to l7, o0, o1); the views the
 * screen uses get fields.
 */
public abstract class RamCleanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView batteryImage;
    @NonNull
    public final ImageView boostImage;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ImageView closeImage;
    @Bindable
    public RamCleanViewModel mModel;

    /**
     * Arguments follow the layout id order, not the field order: headerLayout and closeImage come
     * after the three unnamed image views.
     */
    public RamCleanBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage,
            TextView titleText, ImageView batteryImage, ImageView boostImage, ImageView imageView4,
            ImageView imageView5, ImageView imageView6, RelativeLayout headerLayout, ImageView closeImage,
            TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.titleText = titleText;
        this.batteryImage = batteryImage;
        this.boostImage = boostImage;
        this.headerLayout = headerLayout;
        this.closeImage = closeImage;
    }
}
