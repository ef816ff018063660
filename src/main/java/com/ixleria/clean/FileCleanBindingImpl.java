/*
 * Binds the file-clean layout. The static table maps 42 view ids to slots 1 to 42 of a 43-slot
 * array that mapBindings fills from the inflated root, and slot 0 is read as the root
 * LinearLayout. The second constructor casts the slots to their view types and passes them to the
 * base class in the base constructor's order. Dirty flags track pending work: construction ends in
 * invalidateAll, which sets bit 0x2 and requests a rebind. executeBindings clears the flags
 * without writing any view values. The model is accepted only under variable id 5, and setting it
 * neither marks the binding dirty nor requests a rebind.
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

public class FileCleanBindingImpl extends FileCleanBinding {

    /**
     * Starts at -1 with every bit set, so hasPendingBindings is already true before the
     * constructor's invalidateAll runs. Every read and write of this field is inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cz, 1);
        sViewsWithIds.put(R.id.ko, 2);
        sViewsWithIds.put(R.id.i6, 3);
        sViewsWithIds.put(R.id.k6, 4);
        sViewsWithIds.put(R.id.sd, 5);
        sViewsWithIds.put(R.id.se, 6);
        sViewsWithIds.put(R.id.sa, 7);
        sViewsWithIds.put(R.id.sc, 8);
        sViewsWithIds.put(R.id.np, 9);
        sViewsWithIds.put(R.id.k7, 10);
        sViewsWithIds.put(R.id.jg, 11);
        sViewsWithIds.put(R.id.jh, 12);
        sViewsWithIds.put(R.id.ji, 13);
        sViewsWithIds.put(R.id.k8, 14);
        sViewsWithIds.put(R.id.jj, 15);
        sViewsWithIds.put(R.id.sb, 16);
        sViewsWithIds.put(R.id.k9, 17);
        sViewsWithIds.put(R.id.sn, 18);
        sViewsWithIds.put(R.id.so, 19);
        sViewsWithIds.put(R.id.sk, 20);
        sViewsWithIds.put(R.id.sm, 21);
        sViewsWithIds.put(R.id.nq, 22);
        sViewsWithIds.put(R.id.ka, 23);
        sViewsWithIds.put(R.id.jm, 24);
        sViewsWithIds.put(R.id.jn, 25);
        sViewsWithIds.put(R.id.jo, 26);
        sViewsWithIds.put(R.id.kb, 27);
        sViewsWithIds.put(R.id.jp, 28);
        sViewsWithIds.put(R.id.sl, 29);
        sViewsWithIds.put(R.id.k_, 30);
        sViewsWithIds.put(R.id.st, 31);
        sViewsWithIds.put(R.id.su, 32);
        sViewsWithIds.put(R.id.sq, 33);
        sViewsWithIds.put(R.id.ss, 34);
        sViewsWithIds.put(R.id.nr, 35);
        sViewsWithIds.put(R.id.kc, 36);
        sViewsWithIds.put(R.id.jq, 37);
        sViewsWithIds.put(R.id.jr, 38);
        sViewsWithIds.put(R.id.js, 39);
        sViewsWithIds.put(R.id.kd, 40);
        sViewsWithIds.put(R.id.jt, 41);
        sViewsWithIds.put(R.id.sr, 42);
    }

    public FileCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array size: slot 0 for the root plus the 42 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    public FileCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 0 is the count of observed local fields, which matches onFieldChange returning
        // false. The arguments follow the base constructor's order, not slot order: bindings[1]
        // comes first, then bindings[3], then bindings[11].
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.RelativeLayout) bindings[40]
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (com.ixleria.clean.ui.widget.ProgressWheelView) bindings[9]
                , (com.ixleria.clean.ui.widget.ProgressWheelView) bindings[22]
                , (com.ixleria.clean.ui.widget.ProgressWheelView) bindings[35]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.FrameLayout) bindings[20]
                , (android.widget.TextView) bindings[29]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.FrameLayout) bindings[33]
                , (android.widget.TextView) bindings[42]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root layout's tag is cleared before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the binding is still pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier value, including the initial -1, is replaced
            // by the single bit 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings sets the flags to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is recognised; any other id returns false and changes nothing.
        if (5 == variableId) {
            setModel((com.ixleria.clean.ui.file.FileCleanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.ixleria.clean.ui.file.FileCleanViewModel Model) {
        // Only stores the field: no dirty bit is set and no rebind is requested, so no view is
        // refreshed by this call.
        this.viewModel = Model;
    }

    /**
     * @return is any changes
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object,
                                 int fieldId) {
        // Nothing is observed here, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every pending flag; no view is written, so a rebind only marks the binding
            // clean.
            mDirtyFlags = 0L;
        }
    }
}
