/*
 * Binds the VIP benefit row layout. The constructor maps the inflated view tree into a three-slot
 * array using sViewsWithIds, hands slots 1 and 2 to the base class and keeps slot 0 as the root.
 * The dirty flag is the only state: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it, since no data is bound.
 */
package com.dravozo.jiami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.R;

/**
 * Binding with no variables: the adapter fills the icon and the name itself.
 */
public class AdapterVipBottomBindingImpl extends AdapterVipBottomBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Slot 0 is the root; the icon and the name are found by id.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor, or construction
        // fails with ClassCastException.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.text_view, 2);
    }

    // Bit 0: full rebind.
    public long dirtyFlags;

    public AdapterVipBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers slots 0 to 2, and null means the layout includes no other layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AdapterVipBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        // Starting with all bits set keeps hasPendingBindings true even before invalidateAll runs;
        // invalidateAll then narrows the flag to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 no observable is registered, so this never triggers a rebind.
        return false;
    }
}
