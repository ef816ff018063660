/*
 * Holds no state of its own; it only passes the Application to BaseViewModel so
 * AppViewModelFactory can build it.
 */
package com.ixleria.clean.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixleria.common.base.viewmodel.BaseViewModel;

public class MainViewModel extends BaseViewModel {
    public MainViewModel(@NonNull Application application) {
        super(application);
    }
}
