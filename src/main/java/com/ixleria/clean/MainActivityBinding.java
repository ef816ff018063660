package com.ixleria.clean;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixleria.clean.ui.main.MainViewModel;

/**
 * Binding for the main layout, which only hosts the home fragment.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
    @Bindable
    public MainViewModel viewModel;

    public MainActivityBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
