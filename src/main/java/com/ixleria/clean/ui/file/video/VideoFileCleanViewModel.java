/*
 * Holds no state of its own; it only hands the Application to BaseViewModel for the video clean
 * screen.
 */
package com.ixleria.clean.ui.file.video;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixleria.common.base.viewmodel.BaseViewModel;

public class VideoFileCleanViewModel extends BaseViewModel {


    public VideoFileCleanViewModel(@NonNull Application application) {
        super(application);
    }
}
