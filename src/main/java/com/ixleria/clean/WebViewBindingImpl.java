/*
 * Holds the views of a web page layout for data binding and keeps the model set on it, but writes
 * nothing to those views. The one-argument constructor maps the root and six views with ids into
 * an array and hands it to the second constructor, which passes the six views to the parent and
 * keeps the root. The dirty flags only track whether a rebind is pending: invalidateAll sets them,
 * executeBindings clears them and hasPendingBindings reports them.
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
import com.ixleria.clean.ui.web.WebViewModel;

public class WebViewBindingImpl extends WebViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rn, 1);
        sViewsWithIds.put(R.id.da, 2);
        sViewsWithIds.put(R.id.rq, 3);
        sViewsWithIds.put(R.id.td, 4);
        sViewsWithIds.put(R.id.no, 5);
        sViewsWithIds.put(R.id.kn, 6);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public WebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for seven slots: index 0 is the root and indexes 1 to 6 are the views mapped in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in an order that differs from their slot order (2, 6, 5, 1,
        // 3, 4), so each cast must match the type of the view at that index.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.webkit.WebView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind; requestRebind then schedules executeBindings.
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
        // Only variable id 15 is accepted; any other id leaves the model unset and returns false.
        if (15 == variableId) {
            setModel((WebViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable WebViewModel Model) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.viewModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the field count is 0, so no change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
