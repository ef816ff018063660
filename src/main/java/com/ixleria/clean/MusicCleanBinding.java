/*
 * Declares the music clean screen's binding: the three child views the layout maps, passed in by
 * the concrete binding, plus a bindable view model. The view fields are final, so they stay fixed
 * for the binding's life, while the view model can be replaced.
 */
package com.ixleria.clean;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleria.clean.ui.file.music.MusicCleanViewModel;
import com.ixleria.clean.ui.widget.ProgressWheelView;

/**
 * Binding for the music clean layout: the clean button, the progress wheel and the file list.
 */
public abstract class MusicCleanBinding extends ViewDataBinding {
    @NonNull
    public final Button cleanButton;
    @NonNull
    public final ProgressWheelView progressWheel;
    @NonNull
    public final RecyclerView fileList;
    @Bindable
    public MusicCleanViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding; the three views arrive already cast by the
     * subclass.
     */
    public MusicCleanBinding(Object bindingComponent, View root, int localFieldCount, Button cleanButton,
            ProgressWheelView progressWheel, RecyclerView fileList) {
        super(bindingComponent, root, localFieldCount);
        this.cleanButton = cleanButton;
        this.progressWheel = progressWheel;
        this.fileList = fileList;
    }
}
