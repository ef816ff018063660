/*
 * Empty view model for the file-clean screen; FileCleanActivity computes its sizes itself and
 * supplies this to satisfy BaseActivity.
 */
package com.ixleria.clean.ui.file;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixleria.common.base.viewmodel.BaseViewModel;

public class FileCleanViewModel extends BaseViewModel {

    public FileCleanViewModel(@NonNull Application application) {
        super(application);
    }

}
