package com.ixleria.clean;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.clean.ui.junk.JunkCleanViewModel;

public abstract class JunkCleanBinding extends ViewDataBinding {

    /**
     * Bindable marks viewModel for change notification in data binding.
     */
    @Bindable
    public JunkCleanViewModel viewModel;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final ImageView cleanIcon;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final ImageView scanIcon;

    /**
     * Arguments are not in field order: imageView and imageView2 fill scanIcon and
     * cleanIcon, relativeLayout fills containerLayout, and imageView3 (closeIcon) comes after
     * textView.
     */
    public JunkCleanBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, TextView textView, ImageView imageView3, TextView textView2) {
        super(obj, view, i);
        this.scanIcon = imageView;
        this.cleanIcon = imageView2;
        this.containerLayout = relativeLayout;
        this.firstTextView = textView;
        this.closeIcon = imageView3;
        this.secondTextView = textView2;
    }
}
