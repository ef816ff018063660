/*
 * Holds typed references to a video-file cleaning screen's clean button, progress wheel, file
 * RecyclerView and sticky header, plus a bindable VideoFileCleanViewModel. The constructor hands
 * the binding component, root and local field count to ViewDataBinding, then stores each view.
 */
package com.ixleria.clean;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.ixleria.clean.ui.file.video.VideoFileCleanViewModel;
import com.ixleria.clean.ui.widget.ProgressWheelView;

public abstract class VideoFileCleanBinding extends ViewDataBinding {
    @NonNull
    public final Button cleanButton;
    @NonNull
    public final ProgressWheelView progressWheel;
    @NonNull
    public final RecyclerView fileList;
    @NonNull
    public final StickyHeaderLayout stickyHeader;
    @Bindable
    public VideoFileCleanViewModel viewModel;

    public VideoFileCleanBinding(Object bindingComponent, View root, int localFieldCount, Button cleanButton, ProgressWheelView progressWheel, RecyclerView fileList, StickyHeaderLayout stickyHeader) {
        super(bindingComponent, root, localFieldCount);
        this.cleanButton = cleanButton;
        this.progressWheel = progressWheel;
        this.fileList = fileList;
        this.stickyHeader = stickyHeader;
    }
}
