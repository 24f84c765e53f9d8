/*
 * Concrete feedback binding. The public constructor has the runtime walk the view tree into an
 * eight-slot array, and the private one passes slots 1 to 7 to the base constructor and keeps slot
 * 0 as the root LinearLayout. The layout has no variables or expressions, so the dirty flag only
 * records whether a rebind is pending. invalidateAll sets bit 0 and requests a rebind,
 * hasPendingBindings reports any nonzero value, and executeBindings resets the flag to zero.
 */
package com.dravozo.jiami.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravozo.jiami.R;

/**
 * Concrete feedback binding with no variables; every view is found by its id.
 */
public class ActivitySuggestionBindingImpl extends ActivitySuggestionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number is a slot that the matching cast in the private constructor reads.
        // Renumbering one entry without its cast would hand the wrong view to a field or throw
        // ClassCastException.
        sViewsWithIds.put(R.id.suggestion_back_button, 1);
        sViewsWithIds.put(R.id.suggestion_content_input, 2);
        sViewsWithIds.put(R.id.suggestion_image_slot_one, 3);
        sViewsWithIds.put(R.id.suggestion_image_slot_two, 4);
        sViewsWithIds.put(R.id.suggestion_image_slot_three, 5);
        sViewsWithIds.put(R.id.suggestion_contact_input, 6);
        sViewsWithIds.put(R.id.suggestion_submit_button, 7);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivitySuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 8: the root in slot 0 plus the seven id-mapped views in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivitySuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // mDirtyFlags begins with every bit set from its initializer. This call narrows it to 0x1
        // and schedules a rebind, and executeBindings then clears it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
