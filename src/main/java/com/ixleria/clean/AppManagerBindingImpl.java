/*
 * Concrete binding for the app manager layout. mapBindings walks the root view into a three-slot
 * array: slot 0 is the root LinearLayout, and slots 1 and 2 are the views whose ids sViewsWithIds
 * maps. The second constructor casts those slots into the base fields. The model variable is
 * stored, but no field is observed, so executeBindings only clears the dirty flags and never
 * updates a view.
 */
package com.ixleria.clean;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.clean.superclean.R;
import com.ixleria.clean.ui.appmanager.AppManagerViewModel;

/**
 * Data binding for the app manager layout: a list and a text view inside a linear root layout.
 */
public class AppManagerBindingImpl extends AppManagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its array index: R.id.ru lands in slot 1, which becomes the
        // TextView, and R.id.nw in slot 2, which becomes the RecyclerView, matching the casts in
        // the second constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ru, 1);
        sViewsWithIds.put(R.id.nw, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public AppManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AppManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the binding observes no observable fields, which is why
        // onFieldChange returns false for every id.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting a nonzero flag makes hasPendingBindings report true until the next
            // executeBindings resets it to 0.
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
        if (1 == variableId) {
            setModel((com.ixleria.clean.ui.appmanager.AppManagerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.ixleria.clean.ui.appmanager.AppManagerViewModel Model) {
        this.model = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
