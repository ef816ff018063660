/*
 * The ViewDataBinding base that VideoCleanBindingImpl extends. The constructor passes the root and
 * listener count to ViewDataBinding and keeps three views taken from the layout. viewModel holds
 * the VideoViewModel that the implementation's setter assigns and its executeBindings reads.
 */
package com.ixleria.clean;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixleria.clean.ui.video.VideoViewModel;

/**
 * Binding for the video clean layout: the size text, the result image and the scan animation.
 */
public abstract class VideoCleanBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView gifView;
    @NonNull
    public final LottieAnimationView animationView;
    @Bindable
    public VideoViewModel viewModel;

    public VideoCleanBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView,
            ImageView gifView, TextView textView, LottieAnimationView animationView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.gifView = gifView;
        this.animationView = animationView;
    }
}
