/*
 * Data binding for the battery clean layout that toggles four container layouts from two
 * observable booleans of BatteryCleanViewModel. mapBindings fills a 14-slot array: this class
 * keeps slots 0 to 4, and slots 5 to 13 come from ids in sViewsWithIds and go to the base class.
 * setModel marks the model dirty and requests a rebind. executeBindings then re-reads
 * model.scanning and model.finished and registers them as local fields 0 and 1, so their changes
 * set dirty bits through onFieldChange. It updates visibilities only for the groups whose bits are
 * dirty.
 */
package com.ixleria.clean;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.clean.superclean.R;
import com.ixleria.clean.ui.battery.BatteryCleanViewModel;

public class BatteryCleanBindingImpl extends BatteryCleanBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id's value is its slot in the bindings array; slots 0 to 4 have no id entry and are
        // located by mapBindings through their binding tags.
        sViewsWithIds.put(R.id.fn, 5);
        sViewsWithIds.put(R.id.dn, 6);
        sViewsWithIds.put(R.id.dr, 7);
        sViewsWithIds.put(R.id.dp, 8);
        sViewsWithIds.put(R.id.di, 9);
        sViewsWithIds.put(R.id.dj, 10);
        sViewsWithIds.put(R.id.bottom_layout, 11);
        sViewsWithIds.put(R.id.o0, 12);
        sViewsWithIds.put(R.id.o1, 13);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout layoutTop;
    @NonNull
    public final android.widget.RelativeLayout layoutMiddle;
    @NonNull
    public final android.widget.RelativeLayout layoutBottom;
    @NonNull
    public final android.widget.LinearLayout layoutLabels;
    @NonNull
    public final android.widget.RelativeLayout layoutActions;

    public BatteryCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public BatteryCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots for model.scanning (0) and
        // model.finished (1). The casts hand slots 5 to 13 to the base constructor's view
        // parameters in its order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.layoutTop = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.layoutTop.setTag(null);
        this.layoutMiddle = (android.widget.RelativeLayout) bindings[1];
        this.layoutMiddle.setTag(null);
        this.layoutBottom = (android.widget.RelativeLayout) bindings[2];
        this.layoutBottom.setTag(null);
        this.layoutLabels = (android.widget.LinearLayout) bindings[3];
        this.layoutLabels.setTag(null);
        this.layoutActions = (android.widget.RelativeLayout) bindings[4];
        this.layoutActions.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only the 0x8 flag. Because the masks 0xd and 0xe both include 0x8, the
                // first executeBindings still recomputes both visibility groups.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((com.ixleria.clean.ui.battery.BatteryCleanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixleria.clean.ui.battery.BatteryCleanViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // 0x4 is the model bit and lies within both 0xd and 0xe, so a new model re-reads both
            // observable fields and updates all four layouts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots in executeBindings. Each handler
        // returns true only for fieldId 0, the whole-value change of the ObservableField; any
        // other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelScanning((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelFinished((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelScanning(ObservableField<java.lang.Boolean> ModelScanning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 dirties only the scanning group, since it falls in 0xd but not in
                    // 0xe.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelFinished(ObservableField<java.lang.Boolean> ModelFinished, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 dirties only the finished group, since it falls in 0xe but not in
                    // 0xd.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BatteryCleanViewModel model = viewModel;
        int layoutMiddleVisibility = 0;
        int layoutActionsVisibility = 0;
        int layoutBottomVisibility = 0;
        int layoutLabelsVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<java.lang.Boolean> modelScanning = null;
                if (model != null) {
                    // read model.scanning
                    modelScanning = model.scanning;
                }
                // Registering slot 0 replaces any earlier observer, so swapping the model moves
                // the listener to the new model's field; a null field unregisters it.
                updateRegistration(0, modelScanning);

                // read model.scanning.get()
                boolean modelScanningValue = ViewDataBinding.safeUnbox(modelScanning != null ? modelScanning.get() : null);
                if (modelScanningValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }

                // read model.scanning.get() ? VISIBLE : GONE
                layoutActionsVisibility = ((modelScanningValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.scanning.get() ? GONE : VISIBLE
                layoutMiddleVisibility = ((modelScanningValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<java.lang.Boolean> modelFinished = null;
                if (model != null) {
                    // read model.finished
                    modelFinished = model.finished;
                }
                updateRegistration(1, modelFinished);

                // read model.finished.get()
                boolean modelFinishedValue = ViewDataBinding.safeUnbox(modelFinished != null ? modelFinished.get() : null);
                if (modelFinishedValue) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }

                // read model.finished.get() ? VISIBLE : GONE
                layoutBottomVisibility = ((modelFinishedValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.finished.get() ? GONE : VISIBLE
                layoutLabelsVisibility = ((modelFinishedValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Views change only when their group is dirty, so a finished-only change (0x2) leaves
        // layoutMiddle and layoutActions untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            this.layoutMiddle.setVisibility(layoutMiddleVisibility);
            this.layoutActions.setVisibility(layoutActionsVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.layoutBottom.setVisibility(layoutBottomVisibility);
            this.layoutLabels.setVisibility(layoutLabelsVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.scanning
        flag 1 (0x2L): model.finished
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
