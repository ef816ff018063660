/*
 * Holds the views of a video clean layout for data binding and keeps the model set on it, but
 * writes nothing to those views. The one-argument constructor maps the root and four views with
 * ids into an array and hands it to the second constructor, which passes the four views to the
 * parent and keeps the root. The dirty flags only track whether a rebind is pending: invalidateAll
 * sets them, executeBindings clears them and hasPendingBindings reports them.
 */
package com.ixleria.clean;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.clean.superclean.R;

public class VideoFileCleanBindingImpl extends VideoFileCleanBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.g5, 1);
        sViewsWithIds.put(R.id.qj, 2);
        sViewsWithIds.put(R.id.nx, 3);
        sViewsWithIds.put(R.id.na, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public VideoFileCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots: index 0 is the root and indexes 1 to 4 are the views whose ids are
        // mapped in sViewsWithIds, so each cast in the next constructor must match the view at
        // that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public VideoFileCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.ixleria.clean.ui.widget.ProgressWheelView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.donkingliang.groupedadapter.widget.StickyHeaderLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; requestRebind then schedules executeBindings, which
                // clears the flag again.
                mDirtyFlags = 0x2L;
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
        // Only variable id 14 is accepted; the screen must pass this same id, or the model is not
        // stored and false is returned.
        if (14 == variableId) {
            setModel((com.ixleria.clean.ui.file.video.VideoFileCleanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixleria.clean.ui.file.video.VideoFileCleanViewModel Model) {
        // Stores the model without touching mDirtyFlags or requesting a rebind.
        this.viewModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable field is registered, since the parent is given a field count of 0, so this
        // returns false for every field.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does: hasPendingBindings turns false and no view
            // is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
