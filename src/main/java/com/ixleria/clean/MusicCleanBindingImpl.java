/*
 * Concrete binding for the music clean layout: it maps the root plus three children with ids into
 * a bindings array, hands the children to the base class fields and tracks a dirty flag.
 * setViewModel stores the model, but executeBindings copies nothing into views, so a rebind only
 * clears the flag.
 */
package com.ixleria.clean;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.clean.superclean.R;
import com.ixleria.clean.ui.file.music.MusicCleanViewModel;

/**
 * Data binding for the music clean layout: button, progress wheel and list inside a linear root layout.
 */
public class MusicCleanBindingImpl extends MusicCleanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is the root, so the children take
        // 1 to 3.
        sViewsWithIds.put(R.id.g5, 1);
        sViewsWithIds.put(R.id.na, 2);
        sViewsWithIds.put(R.id.nx, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 keeps the binding pending until the first executeBindings; invalidateAll later sets it to
     * 2.
     */
    public long mDirtyFlags = -1L;

    public MusicCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MusicCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 are cast to button, progress wheel and list in that order, so the slot
        // numbers in the id table must match these casts.
        super(bindingComponent, root, 0, (Button) bindings[1], (com.ixleria.clean.ui.widget.ProgressWheelView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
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
        // 9 is this layout's id for the viewModel variable; other ids return false.
        if (9 == variableId) {
            setViewModel((MusicCleanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MusicCleanViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reset under the same lock that invalidateAll uses to set the flag.
            mDirtyFlags = 0;
        }
    }
}
