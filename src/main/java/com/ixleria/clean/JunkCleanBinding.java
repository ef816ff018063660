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
    public final ImageView secondImageView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final ImageView thirdImageView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final ImageView firstImageView;

    /**
     * Arguments are not in field order: imageView and imageView2 fill firstImageView and
     * secondImageView, relativeLayout fills containerLayout, and imageView3 comes after textView.
     */
    public JunkCleanBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, TextView textView, ImageView imageView3, TextView textView2) {
        super(obj, view, i);
        this.firstImageView = imageView;
        this.secondImageView = imageView2;
        this.containerLayout = relativeLayout;
        this.firstTextView = textView;
        this.thirdImageView = imageView3;
        this.secondTextView = textView2;
    }
}
