/*
 * Holds the settings screen's data-binding view references and its SettingsViewModel; subclasses
 * of ViewDataBinding supply every view once through the constructor.
 */
package com.ixleria.clean;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.clean.ui.settings.SettingsViewModel;

public abstract class SettingsLayoutBinding extends ViewDataBinding {
    /**
     * Bindable so bound layout expressions can observe it; it stays null until assigned.
     */
    @Bindable
    public SettingsViewModel viewModel;

    /**
     * Stores the seven child views in final fields; the binding component, root view and
     * localFieldCount go straight to ViewDataBinding.
     */
    public SettingsLayoutBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout layoutTop, TextView titleText, RelativeLayout layoutMiddle, TextView subtitleText, RelativeLayout layoutBottom, RelativeLayout layoutExtra, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.layoutTop = layoutTop;
        this.titleText = titleText;
        this.layoutMiddle = layoutMiddle;
        this.subtitleText = subtitleText;
        this.layoutBottom = layoutBottom;
        this.layoutExtra = layoutExtra;
        this.footerText = footerText;
    }

    /**
     * Each view field is final and non-null, set once by the constructor.
     */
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
