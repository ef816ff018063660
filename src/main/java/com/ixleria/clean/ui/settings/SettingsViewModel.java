/*
 * Holds one observable string that the settings layout can bind two-way. Otherwise it adds nothing
 * to BaseViewModel.
 */
package com.ixleria.clean.ui.settings;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ixleria.common.base.viewmodel.BaseViewModel;

public class SettingsViewModel extends BaseViewModel {

    //ObservableField可以在XML中实现双向绑定
    public ObservableField<String> observableText = new ObservableField<>();


    public SettingsViewModel(@NonNull Application application) {
        super(application);
    }
}
