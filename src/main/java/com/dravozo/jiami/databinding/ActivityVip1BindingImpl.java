/*
 * Wires the VIP purchase layout to its binding. The constructor maps views by id into a
 * twelve-slot array, passes eleven of them to the base class and keeps the root, then marks
 * everything dirty and requests a rebind. setVariable stores a VipViewModel under BR.vipViewModel
 * and sets bit 0. executeBindings only clears the flags, so the model is held but pushed into no
 * view. Every read and write of dirtyFlags happens inside synchronized (this), so a bit set by
 * setVariable cannot interleave with the clear in executeBindings.
 */
package com.dravozo.jiami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.jiami.BR;
import com.dravozo.jiami.R;
import com.dravozo.jiami.ui.VipViewModel;

/**
 * Keeps the VIP view model; the layout binds no expressions, the screen drives its views from
 * code.
 */
public class ActivityVip1BindingImpl extends ActivityVip1Binding {

    /**
     * Static, so every instance shares one table; mapBindings looks up each view's id here to
     * learn its slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Slot 0 is the root; every other view is found by id.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor. Slot 9 (agree_check)
        // is cast to ImageView and slots 3, 5 and 8 to LinearLayout, so changing a view's type in
        // the layout means changing its cast too.
        sViewsWithIds.put(R.id.action_view, 1);
        sViewsWithIds.put(R.id.package_recycler, 2);
        sViewsWithIds.put(R.id.pay_type_zero, 3);
        sViewsWithIds.put(R.id.first_plan, 4);
        sViewsWithIds.put(R.id.pay_type_one, 5);
        sViewsWithIds.put(R.id.second_plan, 6);
        sViewsWithIds.put(R.id.pay_button, 7);
        sViewsWithIds.put(R.id.toggle_view, 8);
        sViewsWithIds.put(R.id.agree_check, 9);
        sViewsWithIds.put(R.id.agreement_text, 10);
        sViewsWithIds.put(R.id.benefit_recycler, 11);
    }

    // Bit 0: view model, bit 1: full rebind.
    public long dirtyFlags;

    public ActivityVip1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityVip1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 1 (action_view)
        // comes first, then slot 9 (agree_check), 10, 11 and 4. The 0 is the local field count, so
        // no observable is watched.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[9], (TextView) bindings[10], (RecyclerView) bindings[11], (ImageView) bindings[4], (RecyclerView) bindings[2], (TextView) bindings[7], (LinearLayout) bindings[5], (LinearLayout) bindings[3], (ImageView) bindings[6], (LinearLayout) bindings[8]);
        // -1L sets all 64 bits; invalidateAll below replaces that with 2.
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
            // Assigns rather than ORs, so a pending bit 0 from setVariable is replaced by the
            // full-rebind bit.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vipViewModel != variableId) {
            return false;
        }
        // The cast runs before any flag is set: a non-VipViewModel object throws
        // ClassCastException here and nothing is marked dirty, while null passes and is stored.
        this.viewModel = (VipViewModel) variable;
        synchronized (this) {
            // ORs in 1 so a pending full rebind survives; for example 2 | 1 = 3.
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
