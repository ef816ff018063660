/*
 * Declares the views of the WeChat clean layout and the bindable view model that
 * WechatCleanBindingImpl fills in. The subclass passes the views from its mapped array and writes
 * the size text.
 */
package com.ixleria.clean;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.clean.ui.wechat.WechatCleanViewModel;

/**
 * Binding for the WeChat clean layout: two spinning icons, the result animation and the scanned size.
 */
public abstract class WechatCleanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstSpinView;
    @NonNull
    public final ImageView secondSpinView;
    @NonNull
    public final ImageView mediaView;
    @NonNull
    public final TextView sizeView;
    /**
     * Marked bindable so that a change can be announced to property listeners; the subclass setter
     * does this when it stores a new model.
     */
    @Bindable
    public WechatCleanViewModel viewModel;

    public WechatCleanBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstSpinView,
            ImageView secondSpinView, ImageView mediaView, TextView sizeView) {
        // localFieldCount sets how many observable fields the binding can watch; the subclass
        // passes 1 for the size text.
        super(bindingComponent, root, localFieldCount);
        this.firstSpinView = firstSpinView;
        this.secondSpinView = secondSpinView;
        this.mediaView = mediaView;
        this.sizeView = sizeView;
    }
}
