/*
 * Abstract data binding base for the language settings screen: its constructor hands the binding
 * component, root view and local field count to ViewDataBinding and keeps the language
 * RecyclerView. The bindable view model field stays null until something assigns it.
 */
package com.ixleria.clean;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.clean.ui.language.LanguageSettingsViewModel;

/**
 * Binding for the language settings layout: the language list.
 */
public abstract class ActivityLanguageSettingsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView languageList;
    @Bindable
    public LanguageSettingsViewModel viewModel;

    public ActivityLanguageSettingsBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView languageList) {
        super(bindingComponent, root, localFieldCount);
        this.languageList = languageList;
    }
}
