/*
 * View model for AppManagerActivity that only passes the application to BaseViewModel and adds no
 * state.
 */
package com.ixleria.clean.ui.appmanager;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixleria.common.base.viewmodel.BaseViewModel;

public class AppManagerViewModel extends BaseViewModel {
    public AppManagerViewModel(@NonNull Application application) {
        super(application);
    }
}
