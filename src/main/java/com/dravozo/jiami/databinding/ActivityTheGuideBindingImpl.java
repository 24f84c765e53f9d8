/*
 * Wraps the onboarding layout's root ConstraintLayout and the ViewPager2 found by id, and tracks
 * pending rebinds in dirtyFlags. setVariable with BR.guideViewModel stores the view model, raises
 * bit 0, notifies observers of that property and requests a rebind. Construction and invalidateAll
 * raise bit 1 instead. In every case the rebind itself only zeroes the flags.
 */
package com.dravozo.jiami.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dravozo.jiami.BR;
import com.dravozo.jiami.R;
import com.dravozo.jiami.ui.TheGuideViewModel;

/**
 * Concrete onboarding pager binding. It stores guideViewModel but binds no expression, so
 * executeBindings only clears the dirty flags.
 */
public class ActivityTheGuideBindingImpl extends ActivityTheGuideBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Slot 0 is the root; the pager is found by id in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
    }

    // Bit 0: view model, bit 1: full rebind.
    public long dirtyFlags;

    public ActivityTheGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array, covering slots 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityTheGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager2) bindings[1]);
        // Starting with every bit set makes hasPendingBindings true before invalidateAll narrows
        // the flags to 2.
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and leaves the view model and flags unchanged.
        if (BR.guideViewModel != variableId) {
            return false;
        }
        // null is accepted and stored. An object of another type throws ClassCastException before
        // any flag is set.
        this.viewModel = (TheGuideViewModel) variable;
        synchronized (this) {
            // OR-ing keeps a pending bit 1, so after invalidateAll the flags become 2 | 1 = 3.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.guideViewModel);
        super.requestRebind();
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
