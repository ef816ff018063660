/*
 * Bit 0x1 marks a sizeText change, 0x2 a completed change, 0x4 a new view model and 0x8 a full
 * refresh. The setter and the field listeners set these bits under a lock and request a rebind.
 * executeBindings takes and clears them, re-reads sizeText under mask 0xd and completed under mask
 * 0xe, and updates only the views those masks cover. Listener slot 0 tracks sizeText and slot 1
 * tracks completed.
 */
package com.ixleria.clean;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.clean.superclean.R;
import com.ixleria.clean.ui.video.VideoViewModel;

/**
 * Data binding for the video clean layout: shows the size text and switches between
 * the content and result layouts when the view model reports completion.
 */
public class VideoCleanBindingImpl extends VideoCleanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 hold the root, contentLayout, titleView and resultLayout, so these ids take
        // slots 4 to 6, and mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.t8, 4);
        sViewsWithIds.put(R.id.o0, 5);
        sViewsWithIds.put(R.id.o1, 6);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout resultLayout;
    public long mDirtyFlags = -1L;

    public VideoCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public VideoCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 gives the two listener slots. Slot 5 is passed as gifView and slot 4
        // as animationView.
        super(bindingComponent, root, 2
                , (TextView) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (LottieAnimationView) bindings[4]
        );
        // titleView is assigned by the super call, so its binding tag is cleared here together
        // with the three layouts.
        this.titleView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.resultLayout = (RelativeLayout) bindings[3];
        this.resultLayout.setTag(null);
        setRootTag(root);
        // Forces a full pass. With no view model yet, that pass shows contentLayout, hides
        // resultLayout and sets a null title text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 14 is accepted, and it goes to setViewModel. Any other id returns
        // false.
        if (14 == variableId) {
            setViewModel((com.ixleria.clean.ui.video.VideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.ixleria.clean.ui.video.VideoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in both masks, so a new view model, null included, re-reads both fields
            // and moves both listeners.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTextChange((ObservableField<String>) object, fieldId);
            case 1:
                return onCompletedChange((ObservableField<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onTextChange(ObservableField<String> ViewModelSizeText, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a whole-value set, marks the bit and asks for a rebind.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    public final boolean onCompletedChange(ObservableField<Boolean> ViewModelCompleted, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a change during the pass sets a fresh bit
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewModelCompleted = null;
        com.ixleria.clean.ui.video.VideoViewModel viewModel = this.viewModel;
        boolean viewModelCompletedBoolean = false;
        java.lang.String viewModelSizeText = null;
        ObservableField<String> viewModelSizeTextField = null;
        ObservableField<Boolean> viewModelCompletedField = null;
        int contentLayoutVISIBLEResultLayoutGONE = 0;
        int contentLayoutGONEResultLayoutVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8. A completed-only change leaves 0x2, and 0x2 & 0xd is 0, so
            // sizeText is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.sizeText
                    viewModelSizeTextField = viewModel.getSizeText();
                }
                // With no view model or field, null clears slot 0, so no stale field keeps
                // triggering rebinds.
                updateRegistration(0, viewModelSizeTextField);

                if (viewModelSizeTextField != null) {
                    // read viewModel.sizeText.get()
                    viewModelSizeText = viewModelSizeTextField.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.completed
                    viewModelCompletedField = viewModel.getCompleted();
                }
                // Points listener slot 1 at the current completed field, or clears it when that
                // field is null.
                updateRegistration(1, viewModelCompletedField);

                if (viewModelCompletedField != null) {
                    // read viewModel.completed.get()
                    ViewModelCompleted = viewModelCompletedField.get();
                }

                // read ViewModelCompleted.booleanValue()
                viewModelCompletedBoolean = ViewDataBinding.safeUnbox(ViewModelCompleted);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelCompletedBoolean) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewModelCompleted.booleanValue() ? View.VISIBLE : View.GONE
                    contentLayoutVISIBLEResultLayoutGONE = (viewModelCompletedBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read ViewModelCompleted.booleanValue() ? View.GONE : View.VISIBLE
                    contentLayoutGONEResultLayoutVISIBLE = (viewModelCompletedBoolean) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // completed true hides contentLayout and shows resultLayout; false or null, safeUnboxed to
        // false, does the reverse.
        if ((dirtyFlags & 0xeL) != 0) {

            this.contentLayout.setVisibility(contentLayoutGONEResultLayoutVISIBLE);
            this.resultLayout.setVisibility(contentLayoutVISIBLEResultLayoutGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setText leaves the view alone when the new text equals what it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelSizeText);
        }
    }
}
