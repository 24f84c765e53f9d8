/*
 * Holds the VIP view model for the plain VIP layout and tracks whether a rebind is pending. Views
 * are mapped into a two-slot array: slot 0 is the ConstraintLayout root and slot 1 is the title
 * text, which goes to the base class. setVariable stores the model and sets bit 0. invalidateAll
 * sets bit 1. executeBindings clears both without touching a view, so hasPendingBindings turns
 * false after each pass.
 */
package com.dravozo.jiami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.BR;
import com.dravozo.jiami.R;
import com.dravozo.jiami.ui.VipViewModel;

/**
 * Keeps the VIP view model; nothing in the layout is bound to it.
 */
public class ActivityVipBindingImpl extends ActivityVipBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // The only view found by id; it fills slot 1, which the private constructor casts to
        // TextView.
        sViewsWithIds.put(R.id.vip_title_text, 1);
    }

    // Bit 0: view model, bit 1: full rebind.
    public long dirtyFlags;

    public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: slot 0 for the root and slot 1 for the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // All bits set until invalidateAll narrows them to 2 two lines below.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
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
            // Overwrites any pending bit 0 with bit 1, the full-rebind bit.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and leaves the model and flags unchanged.
        if (BR.vipViewModel != variableId) {
            return false;
        }
        // A non-VipViewModel object throws ClassCastException before the flag is touched; null is
        // stored as is.
        this.viewModel = (VipViewModel) variable;
        synchronized (this) {
            // OR keeps a pending bit 1; for example 2 | 1 gives 3, and executeBindings later
            // resets it to 0.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.vipViewModel);
        super.requestRebind();
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
