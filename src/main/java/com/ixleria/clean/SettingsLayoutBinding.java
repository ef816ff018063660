package com.ixleria.clean;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.clean.ui.settings.SettingsViewModel;

public abstract class SettingsLayoutBinding extends ViewDataBinding {
    @Bindable
    public SettingsViewModel viewModel;

    public SettingsLayoutBinding(Object obj, View view, int i, RelativeLayout relativeLayout, TextView textView, RelativeLayout relativeLayout2, TextView textView2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView3) {
        super(obj, view, i);
        this.layoutTop = relativeLayout;
        this.titleText = textView;
        this.layoutMiddle = relativeLayout2;
        this.subtitleText = textView2;
        this.layoutBottom = relativeLayout3;
        this.layoutExtra = relativeLayout4;
        this.footerText = textView3;
    }

    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout layoutMiddle;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RelativeLayout layoutBottom;
    @NonNull
    public final RelativeLayout layoutExtra;
    @NonNull
    public final TextView footerText;
}
