/*
 * Builds the binding for one history row. mapBindings walks the inflated tree into a six-slot
 * array: the root LinearLayout is slot 0, and the date, row, selection mark, title and address are
 * slots 1 to 5 by id. The constructor reorders these into the base class parameters, keeps the
 * root in mboundView0 and calls invalidateAll. invalidateAll sets bit 0x1 and requests a pass;
 * executeBindings just clears it, since the layout has no variable and setVariable stores nothing.
 */
package com.dravozo.jiami.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravozo.jiami.R;

/**
 * Concrete history-row binding with no variables. The only dirty bit, 0x1, is the invalidate.
 */
public class AdapterRecordBindingImpl extends AdapterRecordBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow this list, not the base constructor, which takes recordRow (slot 2)
        // before recordDate (slot 1).
        sViewsWithIds.put(R.id.record_date, 1);
        sViewsWithIds.put(R.id.record_row, 2);
        sViewsWithIds.put(R.id.record_select, 3);
        sViewsWithIds.put(R.id.record_title, 4);
        sViewsWithIds.put(R.id.record_url, 5);
    }
    /**
     * The root is a different LinearLayout from recordRow, so it is kept here rather than in the
     * base class.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public AdapterRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 covers slots 0 to 5; slot 0 is the root found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AdapterRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read to locate slot 0 before setRootTag attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Field initializers have already set mDirtyFlags to all bits; this narrows it to 0x1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and keeps nothing, as no variable exists to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the flag is what makes hasPendingBindings false after
            // the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
