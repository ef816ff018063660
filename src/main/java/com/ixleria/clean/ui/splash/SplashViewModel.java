/*
 * Passes the application and AppModel to BaseViewModel and adds no behavior of its own.
 * SplashActivity reads its consent flag without going through it.
 */
package com.ixleria.clean.ui.splash;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixleria.clean.AppModel;
import com.ixleria.common.base.viewmodel.BaseViewModel;

public class SplashViewModel extends BaseViewModel<AppModel> {

    public SplashViewModel(@NonNull Application application, AppModel model) {
        super(application, model);
    }

}
