/*
 * Builds the binding for one onboarding page. mapBindings walks the view tree into a three-slot
 * array: the root ConstraintLayout lands in slot 0 and the guide image and next button land in
 * slots 1 and 2 through sViewsWithIds. The constructor hands slots 1 and 2 to the base class,
 * keeps the root, and calls invalidateAll, which sets bit 0x1 and schedules a pass. That pass,
 * executeBindings, only clears the flag, because the layout binds nothing.
 */
package com.dravozo.jiami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.R;

/**
 * Concrete onboarding page binding with no variables; GuideAdapter fills the views itself.
 */
public class AdapterItemPagerBindingImpl extends AdapterItemPagerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Kept because the base class receives only the image and the button, not the root.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // Slot 0 is the root; the image and the button are found by id in slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_guide, 1);
        sViewsWithIds.put(R.id.tv_next, 2);
    }

    // Bit 0: full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterItemPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, covering slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AdapterItemPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no observable is registered, which is why onFieldChange has nothing to
        // act on.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tag mapBindings used to find the root; setRootTag then attaches this binding
        // to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set from its initializer; this narrows it to 0x1 and
        // requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // The layout has no variable, so every id is reported as accepted and nothing is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no view is written, so calling this again has no visible
            // effect.
            mDirtyFlags = 0;
        }
    }
}
