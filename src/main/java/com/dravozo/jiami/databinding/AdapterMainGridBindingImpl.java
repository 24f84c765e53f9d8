/*
 * Builds the binding for one home shortcut row. mapBindings fills a three-slot array: the root
 * LinearLayout is slot 0 and the icon and label are slots 1 and 2. All three go to the base class,
 * with the root passed as container. invalidateAll sets bit 0x1 and schedules a pass;
 * executeBindings clears the bit without writing any view. setVariable accepts every id and keeps
 * nothing.
 */
package com.dravozo.jiami.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravozo.jiami.R;

/**
 * Concrete shortcut binding with no variables. The only dirty bit, 0x1, is the invalidate.
 */
public class AdapterMainGridBindingImpl extends AdapterMainGridBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must match the casts below: 1 becomes the ImageView icon and 2 the
        // TextView label.
        sViewsWithIds.put(R.id.main_grid_icon, 1);
        sViewsWithIds.put(R.id.main_grid_label, 2);
    }

    public AdapterMainGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 covers slots 0 to 2. The root, slot 0, is the container found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AdapterMainGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root doubles as container, so no separate root field is needed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        // Clears the root's layout tag, read earlier by mapBindings; setRootTag then stores this
        // binding on the same view.
        this.container.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x1 in place of the all-bits initializer, so hasPendingBindings stays true
                // until executeBindings runs.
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
        // True for any id, with nothing stored, because the layout declares no variable.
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
