/*
 * Drives the CPU clean page from a CpuCleanViewModel through Android data binding. The constructor
 * takes the inflated views out of the mapped bindings array and schedules a full rebind. After
 * that, setModel and the three observable-field callbacks only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits under the lock and rereads just the
 * affected fields. It writes the countdown text into two text views and turns the scanning and
 * finished flags into paired layout visibilities. Each field is registered again on every read, so
 * its changes come back through onFieldChange with its local id.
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
import com.ixleria.clean.ui.cpu.CpuCleanViewModel;

/**
 * Data binding implementation for the CPU clean page.
 */
public class CpuCleanBindingImpl extends CpuCleanBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve beyond this layout's
     * own views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that carry no binding expression to their slots 7 to 14 in the
     * bindings array; the bound views fill slots 0 to 6 through their layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fn, 7);
        sViewsWithIds.put(R.id.fm, 8);
        sViewsWithIds.put(R.id.fq, 9);
        sViewsWithIds.put(R.id.fp, 10);
        sViewsWithIds.put(R.id.fr, 11);
        sViewsWithIds.put(R.id.ft, 12);
        sViewsWithIds.put(R.id.o0, 13);
        sViewsWithIds.put(R.id.o1, 14);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout layoutLoading;
    @NonNull
    public final RelativeLayout layoutResult;
    @NonNull
    public final LinearLayout layoutCleaning;
    @NonNull
    public final RelativeLayout layoutDone;
    /**
     * Dirty bits: 0x01 countdown text, 0x02 scanning, 0x04 clean finished, 0x08 model, 0x10 full
     * rebind. The constructor's invalidateAll replaces the all-ones start value.
     */
    public long mDirtyFlags = -1L;

    public CpuCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 15 covers slots 0 to 14, and the other constructor reads every one of
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public CpuCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observable fields this binding can listen to, matching
        // local ids 0 to 2 in onFieldChange.
        super(
                bindingComponent,
                root,
                3,
                (ImageView) bindings[8],
                (RelativeLayout) bindings[7],
                (TextView) bindings[14],
                (ImageView) bindings[10],
                (RelativeLayout) bindings[9],
                (ImageView) bindings[11],
                (TextView) bindings[5],
                (ImageView) bindings[12],
                (ImageView) bindings[13],
                (TextView) bindings[3]
        );
        // Clears the tags that mapBindings used to find these bound views.
        tvTitle.setTag(null);
        tvSize.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        layoutLoading = (RelativeLayout) bindings[1];
        layoutLoading.setTag(null);
        layoutResult = (RelativeLayout) bindings[2];
        layoutResult.setTag(null);
        layoutCleaning = (LinearLayout) bindings[4];
        layoutCleaning.setTag(null);
        layoutDone = (RelativeLayout) bindings[6];
        layoutDone.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every view, even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x10 rather than ORing them in. Every mask in
            // executeBindings includes 0x10, so all three view groups refresh.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit is still set, that is, between a change and the
            // next executeBindings.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Boolean matched = true;
        // Only variable id 4 is the model. Any other id is left alone and reported as unhandled by
        // returning false.
        if (4 == variableId) {
            setModel((CpuCleanViewModel) variable);
        } else {
            matched = false;
        }
        return matched;
    }

    public void setModel(@Nullable CpuCleanViewModel model) {
        this.mViewModel = model;
        synchronized (this) {
            // Marks only the model bit 0x08. The text, scanning and finished masks all contain it,
            // so a new model, or null, refreshes every group.
            mDirtyFlags |= 0x08L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered field by the local id it was registered under in
        // executeBindings: 0 is countdown text, 1 is scanning, 2 is clean finished. Any other id
        // is ignored.
        switch (localFieldId) {
            case 0: return onTextChanged((ObservableField<String>) object, fieldId);
            case 1: return onScanningChanged((ObservableField<Boolean>) object, fieldId);
            case 2: return onCleanFinishedChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onTextChanged(ObservableField<String> field, int fieldId) {
        // An ObservableField reports fieldId 0 when its whole value is set. Any other id is
        // refused without marking anything.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    public final boolean onScanningChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCleanFinishedChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Reading and clearing the flags in one locked step keeps a change that arrives while
        // views are being written. That change sets fresh bits and gets its own rebind instead of
        // being lost.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String titleText = null;
        int cleaningVisibility = 0;
        int resultVisibility = 0;
        int doneVisibility = 0;
        int loadingVisibility = 0;

        CpuCleanViewModel vm = mViewModel;

        // Example: a scanning change alone gives dirty 0x02. Since 0x02 & 0x19 is 0 and 0x02 &
        // 0x1c is 0, only the scanning block runs. setModel's 0x08 passes all three masks.
        if ((dirty & 0x1fL) != 0) {
            // Countdown text for both title and size
            if ((dirty & 0x19L) != 0) {
                // With no model the field is null, so updateRegistration drops the old listener
                // and the title text stays null.
                ObservableField<String> countdown = vm != null ? vm.countdownText : null;
                updateRegistration(0, countdown);
                if (countdown != null) {
                    titleText = countdown.get();
                }
            }

            // Scanning state: toggle between cleaning page and result page
            if ((dirty & 0x1aL) != 0) {
                ObservableField<Boolean> scanning = vm != null ? vm.scanning : null;
                updateRegistration(1, scanning);
                // safeUnbox turns a missing model, field or value into false. A null state
                // therefore shows the result layout and hides the cleaning one.
                Boolean isScanning = safeUnbox(scanning != null ? scanning.get() : null);
                if ((dirty & 0x1aL) != 0) {
                    if (isScanning) {
                        dirty |= 0x40L | 0x100L;
                    } else {
                        dirty |= 0x20L | 0x80L;
                    }
                }
                // Scanning shows the cleaning layout and hides the result layout.
                resultVisibility = isScanning ? View.GONE : View.VISIBLE;
                cleaningVisibility = isScanning ? View.VISIBLE : View.GONE;
            }

            // Finished state: toggle between loading and done layouts
            if ((dirty & 0x1cL) != 0) {
                ObservableField<Boolean> finished = vm != null ? vm.cleanFinished : null;
                updateRegistration(2, finished);
                Boolean isFinished = safeUnbox(finished != null ? finished.get() : null);
                if ((dirty & 0x1cL) != 0) {
                    if (isFinished) {
                        dirty |= 0x400L | 0x1000L;
                    } else {
                        dirty |= 0x200L | 0x800L;
                    }
                }
                // A finished clean hides the loading layout and shows the done layout. An
                // unfinished one, including a null value, does the reverse.
                loadingVisibility = isFinished ? View.GONE : View.VISIBLE;
                doneVisibility = isFinished ? View.VISIBLE : View.GONE;
            }
        }

        // Views are written only for groups whose bits were dirty, so untouched views keep their
        // values.
        if ((dirty & 0x19L) != 0) {
            TextViewBindingAdapter.setText(tvTitle, titleText);
            // The size view gets the same countdown string as the title.
            TextViewBindingAdapter.setText(tvSize, titleText);
        }
        if ((dirty & 0x1cL) != 0) {
            layoutLoading.setVisibility(loadingVisibility);
            layoutDone.setVisibility(doneVisibility);
        }
        if ((dirty & 0x1aL) != 0) {
            layoutResult.setVisibility(resultVisibility);
            layoutCleaning.setVisibility(cleaningVisibility);
        }
    }
}
