/*
 * Adds no state or behaviour to BaseViewModel; WebViewActivity obtains it through
 * AppViewModelFactory.
 */
package com.ixleria.clean.ui.web;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixleria.common.base.viewmodel.BaseViewModel;

public class WebViewModel extends BaseViewModel {

    public WebViewModel(@NonNull Application application) {
        super(application);
    }
}
