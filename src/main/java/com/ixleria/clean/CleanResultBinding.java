/*
 * Abstract binding for the clean result layout that holds the result ImageView and a bindable view
 * model. The subclass supplies the mapped views and the variable handling.
 */
package com.ixleria.clean;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.clean.ui.result.CleanResultViewModel;

/**
 * Binding for the clean result layout: the result animation.
 */
public abstract class CleanResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView resultImage;
    /**
     * Set only through the subclass's setViewModel and null until then.
     */
    @Bindable
    public CleanResultViewModel viewModel;

    /**
     * localFieldCount is passed straight to ViewDataBinding; the subclass passes 0.
     */
    public CleanResultBinding(Object bindingComponent, View root, int localFieldCount, ImageView resultImage) {
        super(bindingComponent, root, localFieldCount);
        this.resultImage = resultImage;
    }
}
