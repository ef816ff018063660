/*
 * Holds no state of its own; it only hands the Application to BaseViewModel for the music clean
 * screen.
 */
package com.ixleria.clean.ui.file.music;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixleria.common.base.viewmodel.BaseViewModel;

public class MusicCleanViewModel extends BaseViewModel {

    public MusicCleanViewModel(@NonNull Application application) {
        super(application);
    }
}
