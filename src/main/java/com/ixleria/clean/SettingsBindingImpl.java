/*
 * Data binding implementation for the settings layout. The static table maps seven view ids to
 * slots 1 to 7 of the bindings array, with slot 0 holding the root, and the constructor passes
 * those views to the superclass. Only variable id 12, the view model, is accepted, and no view is
 * updated from it. executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.ixleria.clean;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.clean.superclean.R;
import com.ixleria.clean.ui.settings.SettingsViewModel;

public class SettingsBindingImpl extends SettingsLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each value is an index into the array filled by mapBindings, which has 8 slots including
        // the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pi, 1);
        sViewsWithIds.put(R.id.pe, 2);
        sViewsWithIds.put(R.id.pf, 3);
        sViewsWithIds.put(R.id.pj, 4);
        sViewsWithIds.put(R.id.pk, 5);
        sViewsWithIds.put(R.id.pg, 6);
        sViewsWithIds.put(R.id.ph, 7);
    }
    @NonNull
    public final RelativeLayout mRootLayout;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;
    public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order of the superclass parameters, not by slot number; for
        // example, slot 2 comes first.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it.
                mDirtyFlags = 2L;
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
            // Any other id returns false, telling the caller that the variable does not belong to
            // this layout.
            if (12 == variableId) {
                setViewModel((SettingsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        // Stores the model without setting dirty flags or requesting a rebind.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
