/*
 * Holds typed references to the views of a battery-cleaning screen layout (several icons, two
 * relative layouts and a title) plus a bindable BatteryCleanViewModel. The constructor receives
 * each view already found in the inflated hierarchy. It passes the binding component, root view
 * and local field count on to ViewDataBinding before storing the views.
 */
package com.ixleria.clean;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.clean.ui.battery.BatteryCleanViewModel;

public abstract class BatteryCleanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView chargeIcon;
    @NonNull
    public final ImageView temperatureIcon;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ImageView cleanIcon;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final ImageView shieldIcon;
    @NonNull
    public final TextView titleText;
    @Bindable
    public BatteryCleanViewModel viewModel;

    public BatteryCleanBinding(Object bindingComponent, View root, int localFieldCount, ImageView chargeIcon, ImageView temperatureIcon, ImageView statusIcon, ImageView cleanIcon, RelativeLayout topLayout, ImageView arrowIcon, RelativeLayout bottomLayout, ImageView shieldIcon, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.chargeIcon = chargeIcon;
        this.temperatureIcon = temperatureIcon;
        this.statusIcon = statusIcon;
        this.cleanIcon = cleanIcon;
        this.topLayout = topLayout;
        this.arrowIcon = arrowIcon;
        this.bottomLayout = bottomLayout;
        this.shieldIcon = shieldIcon;
        this.titleText = titleText;
    }
}
