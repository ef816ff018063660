/*
 * Binds a RamCleanViewModel to the RAM clean layout: progressText shows the model's progressText,
 * and the model's isFinished flag picks which of visibleLayout and hiddenLayout is shown. The
 * setter and the two field listeners set bits in mDirtyFlags under a lock and request a rebind,
 * and executeBindings later takes those bits and updates only the views they cover. Bit 0x1 is an
 * isFinished change, 0x2 a progressText change, 0x4 a new model and 0x8 a full refresh from
 * invalidateAll.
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

public class RamCleanBindingImpl extends RamCleanBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 hold the root and the three views this class keeps, so these ids fill slots
        // 4 to 13, and mapBindings is asked for 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l7, 4);
        sViewsWithIds.put(R.id.l0, 5);
        sViewsWithIds.put(R.id.l6, 6);
        sViewsWithIds.put(R.id.l3, 7);
        sViewsWithIds.put(R.id.l5, 8);
        sViewsWithIds.put(R.id.l1, 9);
        sViewsWithIds.put(R.id.l4, 10);
        sViewsWithIds.put(R.id.l2, 11);
        sViewsWithIds.put(R.id.o0, 12);
        sViewsWithIds.put(R.id.o1, 13);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout visibleLayout;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final RelativeLayout hiddenLayout;

    public RamCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public RamCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 2 reserves two listener slots: 0 for isFinished and 1 for
        // progressText, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.visibleLayout = (android.widget.RelativeLayout) bindings[1];
        this.visibleLayout.setTag(null);
        this.progressText = (android.widget.TextView) bindings[2];
        this.progressText.setTag(null);
        this.hiddenLayout = (android.widget.RelativeLayout) bindings[3];
        this.hiddenLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit. With no model yet, the first pass shows visibleLayout, hides
        // hiddenLayout and sets a null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit rather than ORing it in, because a full refresh covers every
                // other pending bit.
                mDirtyFlags = 0x8L;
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
        // Only variable id 10 is accepted, and it goes to setModel. Any other id returns false, so
        // the caller knows nothing was set.
        if (10 == variableId) {
            setModel((com.ixleria.clean.ui.ram.RamCleanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixleria.clean.ui.ram.RamCleanViewModel Model) {
        this.mModel = Model;
        // Bit 0x4 is in both masks of executeBindings. A new model, null included, therefore
        // re-reads both fields and moves both listeners onto the new model's fields.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Any slot other than 0 or 1 reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsFinished((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelIsFinished(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsFinished, int fieldId) {
        // Only field id 0, which a whole-value set reports, marks the bit and returns true, and a
        // rebind follows. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelProgressText(androidx.databinding.ObservableField<java.lang.String> ModelProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step. A change that arrives during this pass
        // then sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsFinished = null;
        int visibleLayoutVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> modelProgressText = null;
        boolean modelIsFinishedGetValue = false;
        int hiddenLayoutVisibility = 0;
        com.ixleria.clean.ui.ram.RamCleanViewModel model = mModel;
        java.lang.String modelProgressTextGet = null;
        java.lang.Boolean modelIsFinishedGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8. A change to progressText alone leaves 0x2, and 0x2 & 0xd is
            // 0, so the visibility work is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.isFinished
                        modelIsFinished = model.isFinished;
                    }
                    // Points listener slot 0 at the current isFinished field, or clears it when
                    // that field is null. Later sets of the field then come back through
                    // onFieldChange.
                    updateRegistration(0, modelIsFinished);


                    if (modelIsFinished != null) {
                        // read model.isFinished.get()
                        modelIsFinishedGet = modelIsFinished.get();
                    }


                    // safeUnbox turns a null Boolean, from a missing model, field or value, into
                    // false.
                    modelIsFinishedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsFinishedGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(modelIsFinishedGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read model.isFinished.get() ? View.GONE : View.VISIBLE
                    visibleLayoutVisibility = ((modelIsFinishedGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read model.isFinished.get() ? View.VISIBLE : View.GONE
                    hiddenLayoutVisibility = ((modelIsFinishedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x2 | 0x4 | 0x8, so progressText is re-read only on its own change, a new
            // model or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.progressText
                        modelProgressText = model.progressText;
                    }
                    updateRegistration(1, modelProgressText);


                    if (modelProgressText != null) {
                        // read model.progressText.get()
                        modelProgressTextGet = modelProgressText.get();
                    }
            }
        }
        // The two layouts always get opposite visibilities. isFinished true hides visibleLayout
        // and shows hiddenLayout; false or null does the reverse.
        if ((dirtyFlags & 0xdL) != 0) {

            this.visibleLayout.setVisibility(visibleLayoutVisibility);
            this.hiddenLayout.setVisibility(hiddenLayoutVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, modelProgressTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
