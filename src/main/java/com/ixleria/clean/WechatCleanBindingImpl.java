/*
 * Binds the view model's size text to sizeView and rewrites it when that observable field changes.
 * Three dirty bits drive it: 0x1 for a change in the size text field, 0x2 for a new view model and
 * 0x4 for invalidateAll. Any of these makes executeBindings reread the field and set the text.
 * Each pass also registers the current field under local id 0, so that onFieldChange hears its
 * later changes.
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
import com.ixleria.clean.ui.wechat.WechatCleanViewModel;

/**
 * Data binding for the WeChat clean layout: two spinning icons, the result animation and
 * the scanned size text inside a relative root layout.
 */
public class WechatCleanBindingImpl extends WechatCleanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only three views are mapped by id here; sizeView, in slot 4 of the five, is not in this
        // map, and its tag is cleared in the constructor after mapping.
        sViewsWithIds.put(R.id.firstSpinView, 1);
        sViewsWithIds.put(R.id.secondSpinView, 2);
        sViewsWithIds.put(R.id.o0, 3);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, so a rebind is pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public WechatCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public WechatCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the field count because the size text is the one watched field, at local id
        // 0.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3],
                (TextView) bindings[4]);
        this.sizeView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the invalidate bit; it falls inside the 0x7 mask, so the next pass sets the
            // text.
            mDirtyFlags = 4L;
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
        // Only variable id 16 is accepted, and the screen must pass that id.
        if (16 == variableId) {
            setViewModel((WechatCleanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable WechatCleanViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass read the new model's field; notifyPropertyChanged(16)
            // then tells property listeners, and requestRebind schedules the pass.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the size text field registered in executeBindings; no other id is
                // watched.
                return onTextChange((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onTextChange(ObservableField<String> ViewModelSizeText, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change that an ObservableField sends when it is set.
            // Returning true lets the binding schedule a rebind. For example, sizeText.set with a
            // new value arrives here, sets bit 0x1, and the next pass writes that value to
            // sizeView.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change made during the pass sets new
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WechatCleanViewModel viewModel = this.viewModel;
        java.lang.String viewModelSizeText = null;
        ObservableField<String> viewModelSizeTextField = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sizeText
                    viewModelSizeTextField = viewModel.getSizeText();
                }
                // Registering even a null field drops the listener on an old model's field, so a
                // replaced model no longer updates the text.
                updateRegistration(0, viewModelSizeTextField);

                if (viewModelSizeTextField != null) {
                    // read viewModel.sizeText.get()
                    viewModelSizeText = viewModelSizeTextField.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no field, the text is set to null.
            TextViewBindingAdapter.setText(this.sizeView, viewModelSizeText);
        }
    }
}
