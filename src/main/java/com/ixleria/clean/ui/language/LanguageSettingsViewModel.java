/*
 * Minimal view model for the language screen: it only exposes an empty observable title field and
 * passes the application to BaseViewModel.
 */
package com.ixleria.clean.ui.language;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ixleria.common.base.viewmodel.BaseViewModel;

public class LanguageSettingsViewModel extends BaseViewModel {

    public ObservableField<String> title = new ObservableField<>();

    public LanguageSettingsViewModel(@NonNull Application application) {
        super(application);
    }
}
