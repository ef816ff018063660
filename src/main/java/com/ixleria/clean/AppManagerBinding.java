/*
 * Abstract data binding base for the app manager screen. It passes the binding component, root
 * view and local field count to ViewDataBinding and keeps the app list and total size text view.
 * The generated subclass supplies those views from its mapped view array, and the bindable model
 * is assigned by the subclass's setModel.
 */
package com.ixleria.clean;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.clean.ui.appmanager.AppManagerViewModel;

/**
 * Binding for the app manager layout: the app list and the total size text.
 */
public abstract class AppManagerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView appList;
    @NonNull
    public final TextView totalSizeText;
    @Bindable
    public AppManagerViewModel model;

    public AppManagerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView appList,
            TextView totalSizeText) {
        super(bindingComponent, root, localFieldCount);
        this.appList = appList;
        this.totalSizeText = totalSizeText;
    }
}
