/*
 * View model for the big-file screen that adds nothing beyond BaseViewModel's constructor.
 */
package com.ixleria.clean.ui.file.bigfile;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixleria.common.base.viewmodel.BaseViewModel;

public class BigFileCleanViewModel extends BaseViewModel {
    public BigFileCleanViewModel(@NonNull Application application) {
        super(application);
    }
}
