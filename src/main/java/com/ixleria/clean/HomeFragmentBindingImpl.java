/*
 * Binds the home page's free-space text from a HomeViewModel through Android data binding. Setting
 * the model, or a change in its free-space field, only sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits and rereads the field through getFreeSpaceText.
 * It registers the field again under local id 0 and writes its text into tvFreeSpace. The other
 * views are only taken from the bindings array and handed to the superclass.
 */
package com.ixleria.clean;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.clean.superclean.R;
import com.ixleria.clean.ui.main.fragment.HomeViewModel;

/**
 * Data binding implementation for the home page.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    /**
     * There are no included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids of views without binding expressions, mapped to bindings slots 2 to 15. Slots 0 and 1
     * are the root and the free-space text, which are found by their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.i8, 2);
        sViewsWithIds.put(R.id.ib, 3);
        sViewsWithIds.put(R.id.i9, 4);
        sViewsWithIds.put(R.id.i_, 5);
        sViewsWithIds.put(R.id.ie, 6);
        sViewsWithIds.put(R.id.ic, 7);
        sViewsWithIds.put(R.id.kv, 8);
        sViewsWithIds.put(R.id.ia, 9);
        sViewsWithIds.put(R.id.ku, 10);
        sViewsWithIds.put(R.id.i7, 11);
        sViewsWithIds.put(R.id.kt, 12);
        sViewsWithIds.put(R.id.i5, 13);
        sViewsWithIds.put(R.id.kw, 14);
        sViewsWithIds.put(R.id.bn, 15);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Bits: 0x01 free space text, 0x02 model, 0x04 full rebind. The all-ones start value is
     * replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 16 matches slots 0 to 15, which the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields listened to: the free-space text at local id 0.
        super(
                bindingComponent,
                root,
                1,
                (TextView) bindings[13],
                (TextView) bindings[11],
                (RelativeLayout) bindings[2],
                (LinearLayout) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[9],
                (ImageView) bindings[3],
                (RelativeLayout) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[15],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[14]
        );
        // Clears the binding tag that was used to find this view during mapping.
        tvFreeSpace.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so the first pass writes the text view even with no
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing them in. 0x04 lies inside the 0x07 mask, so
            // the next pass rereads and rewrites the text.
            mDirtyFlags = 0x04L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Boolean matched = true;
        // Variable id 6 is the model. Any other id returns false and changes nothing.
        if (6 == variableId) {
            setModel((HomeViewModel) variable);
        } else {
            matched = false;
        }
        return matched;
    }

    public void setModel(@Nullable HomeViewModel model) {
        this.mViewModel = model;
        synchronized (this) {
            // The model bit 0x02 falls inside mask 0x07, so swapping the model, even to null,
            // rereads the text.
            mDirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered, so every other id is ignored.
        return localFieldId == 0 && onFreeSpaceTextChanged((ObservableField<String>) object, fieldId);
    }

    public final boolean onFreeSpaceTextChanged(ObservableField<String> field, int fieldId) {
        // An ObservableField sends fieldId 0 when its whole value is set. Anything else is
        // refused.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Reads and zeroes the flags under one lock, so a change made while the view is being
        // written triggers another rebind.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String freeSpaceText = null;
        HomeViewModel vm = mViewModel;

        // Example: a text change gives dirty 0x01, and 0x01 & 0x07 is nonzero, so the field is
        // reread. Every bit this class sets lies inside this same mask.
        if ((dirty & 0x07L) != 0) {
            ObservableField<String> text = vm != null ? vm.getFreeSpaceText() : null;
            // Registering on each pass moves the listener to the current model's field and drops
            // the previous one.
            updateRegistration(0, text);
            if (text != null) {
                freeSpaceText = text.get();
            }
        }

        if ((dirty & 0x07L) != 0) {
            // A null model or field sets null, leaving the view empty.
            TextViewBindingAdapter.setText(tvFreeSpace, freeSpaceText);
        }
    }
}
