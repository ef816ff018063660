/*
 * Holds an observable title string for data binding on the clean result screen; it stays empty
 * until something sets it.
 */
package com.ixleria.clean.ui.result;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ixleria.common.base.viewmodel.BaseViewModel;

public class CleanResultViewModel extends BaseViewModel {
    public ObservableField<String> title = new ObservableField<>();

    public CleanResultViewModel(@NonNull Application application) {
        super(application);
    }
}
