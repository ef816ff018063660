/*
 * Binding for the clean result layout. The id table puts the result image in slot 1, and the
 * RelativeLayout root is slot 0. The constructor maps 2 slots and calls invalidateAll, which sets
 * flag 2 and requests a rebind. executeBindings only clears the flags, so the view model never
 * writes to a view. setVariable handles only id 11 and stores the model without marking anything
 * dirty.
 */
package com.ixleria.clean;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.clean.superclean.R;
import com.ixleria.clean.ui.result.CleanResultViewModel;

/**
 * Data binding for the clean result layout: the result animation inside a relative root layout.
 */
public class CleanResultBindingImpl extends CleanResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the ImageView cast in the second constructor.
        sViewsWithIds.put(R.id.o0, 1);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * All ones until the constructor's invalidateAll replaces it with 2. hasPendingBindings is
     * true while it is nonzero.
     */
    public long mDirtyFlags = -1L;

    public CleanResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the image at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public CleanResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        // 11 is the view model's variable id. Any other id returns false so the caller knows it
        // was not handled.
        if (11 == variableId) {
            setViewModel((CleanResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CleanResultViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the constructor passes a count of 0), so every change is
        // ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
