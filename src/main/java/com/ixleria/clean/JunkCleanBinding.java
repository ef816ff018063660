/*
 * Holds typed references to six views of one layout (a RelativeLayout, three ImageViews and two
 * TextViews) plus a JunkCleanViewModel for binding expressions. A concrete subclass passes the
 * views in through the constructor, which keeps them in final fields.
 */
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
     * This field is neither final nor set by the constructor, so it stays null until something
     * assigns it.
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
     * Arguments are not in field order: scanIcon comes first, and cleanIcon before containerLayout.
     */
    public JunkCleanBinding(Object bindingComponent, View root, int localFieldCount, ImageView scanIcon, ImageView cleanIcon, RelativeLayout containerLayout, TextView firstTextView, ImageView closeIcon, TextView secondTextView) {
        // The superclass must be initialised with the binding component, root view and local field
        // count before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.scanIcon = scanIcon;
        this.cleanIcon = cleanIcon;
        this.containerLayout = containerLayout;
        this.firstTextView = firstTextView;
        this.closeIcon = closeIcon;
        this.secondTextView = secondTextView;
    }
}
