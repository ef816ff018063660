/*
 * Binds a JunkCleanViewModel to the junk clean layout. The sizeText string goes into
 * firstTextView, and the scanFinished flag switches between the size info panel and the empty info
 * panel. A long of dirty bits records what changed; setViewModel, invalidateAll and the field
 * observers set bits. executeBindings takes and clears them under the lock, then re-reads and
 * applies only the parts whose bits are set. It also registers the observed fields, so later
 * changes come back through onFieldChange to the matching onChange method.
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

import com.clean.superclean.R;
import com.ixleria.clean.ui.junk.JunkCleanViewModel;

public class JunkCleanBindingImpl extends JunkCleanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no binding expressions are mapped to slots 4 to 8 of the bindings
        // array. Slots 0 to 3 hold the bound views read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ev, 4);
        sViewsWithIds.put(R.id.eq, 5);
        sViewsWithIds.put(R.id.eu, 6);
        sViewsWithIds.put(R.id.o0, 7);
        sViewsWithIds.put(R.id.o1, 8);
    }

    @NonNull
    public final RelativeLayout layoutEmptyInfo;
    @NonNull
    public final RelativeLayout layoutHeader;
    @NonNull
    public final RelativeLayout layoutSizeInfo;
    /**
     * Bit 0x1 marks a scanFinished change, 0x2 a sizeText change, 0x4 a replaced view model and
     * 0x8 a full invalidation. It starts with all bits set.
     */
    public long mDirtyFlags = -1L;

    public JunkCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public JunkCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ImageView) bindings[5], (ImageView) bindings[6], (RelativeLayout) bindings[4], (TextView) bindings[2], (ImageView) bindings[7], (TextView) bindings[8]);
        this.firstTextView.setTag(null);
        this.layoutHeader = (RelativeLayout) bindings[0];
        this.layoutHeader.setTag(null);
        this.layoutSizeInfo = (RelativeLayout) bindings[1];
        this.layoutSizeInfo.setTag(null);
        this.layoutEmptyInfo = (RelativeLayout) bindings[3];
        this.layoutEmptyInfo.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 and requests a rebind, so the first pass applies every binding.
        invalidateAll();
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other id marks nothing and returns false.
     */
    public final boolean onChangeBooleanField(ObservableField<Boolean> booleanField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTextField(ObservableField<String> textField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes arriving during this pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JunkCleanViewModel viewModel = this.viewModel;
        ObservableField<String> textField = null;
        int layoutSizeInfoVisibility = 0;
        int layoutEmptyInfoVisibility = 0;
        String viewModelSizeTextGet = null;
        ObservableField<Boolean> scanFinished = null;
        Boolean scanFinishedGet = null;
        boolean viewModelBooleanUnboxGet = false;

        // 15 covers all four bits. 13 (0x1|0x4|0x8) covers what the visibilities depend on, and 14
        // (0x2|0x4|0x8) covers what the text depends on. For example, a sizeText change alone
        // (0x2) skips the visibility block.
        if ((dirtyFlags & 15L) != 0) {


            if ((dirtyFlags & 13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scanFinished
                    scanFinished = viewModel.getScanFinished();
                }
                // Local id 0 routes this field's later changes to onFieldChange case 0.
                updateRegistration(0, scanFinished);


                if (scanFinished != null) {
                    // read viewModel.scanFinished.get()
                    scanFinishedGet = scanFinished.get();
                }
                // A null Boolean unboxes to false, so with no view model the size panel shows and
                // the empty panel hides. When true, size info becomes GONE and empty info VISIBLE.
                viewModelBooleanUnboxGet = ViewDataBinding.safeUnbox(scanFinishedGet);
                if ((dirtyFlags & 13L) != 0) {
                    if (viewModelBooleanUnboxGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.scanFinished.get() ? View.GONE : View.VISIBLE
                layoutSizeInfoVisibility = viewModelBooleanUnboxGet ? View.GONE : View.VISIBLE;
                // read viewModel.scanFinished.get() ? View.VISIBLE : View.GONE
                layoutEmptyInfoVisibility = viewModelBooleanUnboxGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 14L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sizeText
                    textField = viewModel.getSizeText();
                }
                // Local id 1 routes sizeText changes to onFieldChange case 1.
                updateRegistration(1, textField);


                if (textField != null) {
                    // read viewModel.sizeText.get()
                    viewModelSizeTextGet = textField.get();
                }
            }
        }
        // With no view model or no field, null is passed as the text.
        if ((dirtyFlags & 14L) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, viewModelSizeTextGet);
        }
        if ((dirtyFlags & 13L) != 0) {
            this.layoutSizeInfo.setVisibility(layoutSizeInfoVisibility);
            this.layoutEmptyInfo.setVisibility(layoutEmptyInfoVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, since bit 0x8 alone already makes executeBindings
            // refresh every binding.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids given to updateRegistration: 0 for scanFinished and 1 for
        // sizeText.
        switch (localFieldId) {
            case 0: {
                return onChangeBooleanField((ObservableField<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeTextField((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the variable id setViewModel also notifies with; any other id is rejected with
        // false.
        if (7 == variableId) {
            setViewModel((JunkCleanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable JunkCleanViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read both scanFinished and sizeText from the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

}
