/*
 * Data binding for the big-file clean layout. The id table puts seven views into slots 1 to 7 and
 * passes them to the superclass, and slot 0 holds the LinearLayout root. The constructor maps 8
 * slots, then calls invalidateAll, which sets flag 0x2 and requests a rebind. executeBindings only
 * clears the flags, so nothing from the model is ever written to a view. setVariable accepts only
 * id 3, and hasPendingBindings stays true until the first executeBindings.
 */
package com.ixleria.clean;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.clean.superclean.R;
import com.ixleria.clean.ui.file.bigfile.BigFileCleanViewModel;

public class BigFileCleanBindingImpl extends BigFileCleanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id's slot number must match the cast at the same index in the second constructor;
        // slot 0 is the root, which is found by its layout tag.
        sViewsWithIds.put(R.id.e6, 1);
        sViewsWithIds.put(R.id.k5, 2);
        sViewsWithIds.put(R.id.jl, 3);
        sViewsWithIds.put(R.id.op, 4);
        sViewsWithIds.put(com.applovin.sdk.R.id.center, 5);
        sViewsWithIds.put(R.id.mk, 6);
        sViewsWithIds.put(R.id.mj, 7);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public BigFileCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, one past the highest index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public BigFileCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed field slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (android.widget.Button) bindings[1]
                , (android.view.View) bindings[5]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving 0x2 as the single full-rebind bit.
            mDirtyFlags = 0x2L;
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
        // 3 is the model's variable id. Any other id returns false, so the caller can tell it was
        // not handled.
        if (3 == variableId) {
            setModel((BigFileCleanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets no dirty flag and requests no rebind, so setting a model refreshes nothing by itself.
     */
    public void setModel(@Nullable BigFileCleanViewModel Model) {
        this.viewModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
