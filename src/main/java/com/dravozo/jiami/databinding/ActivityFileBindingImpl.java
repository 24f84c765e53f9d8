/*
 * Builds the file screen binding from an 11-slot array that mapBindings fills using the id table,
 * and accepts the file view model as its only variable. Assigning the model sets bit 0, notifies
 * observers of the property and asks for a rebind. executeBindings clears all bits without
 * touching a view, and that is what ends a pending state.
 */
package com.dravozo.jiami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.jiami.BR;
import com.dravozo.jiami.R;
import com.dravozo.jiami.ui.home.FileViewModel;

/**
 * Concrete binding for activity_file. The view model has no fields the layout shows, so
 * nothing is bound.
 */
public class ActivityFileBindingImpl extends ActivityFileBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the id'd views follow in constructor order.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 must line up with the casts in the private constructor: a TextView slot
        // given a LinearLayout throws ClassCastException.
        sViewsWithIds.put(R.id.iv_add_file, 1);
        sViewsWithIds.put(R.id.tv_delete, 2);
        sViewsWithIds.put(R.id.empty_layout, 3);
        sViewsWithIds.put(R.id.tv_move, 4);
        sViewsWithIds.put(R.id.operation_layout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.tv_rename, 7);
        sViewsWithIds.put(R.id.tv_save, 8);
        sViewsWithIds.put(R.id.tv_all, 9);
        sViewsWithIds.put(R.id.select_layout, 10);
    }

    @NonNull
    public final LinearLayout mboundView0;

    // Bit 0: view model, bit 1: full rebind.
    public long mDirtyFlags = -1L;

    public ActivityFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = the root plus ten id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[10]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag from the root and stores this binding on it via setRootTag, so the
        // binding can be looked up from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the full-rebind bit alone.
            mDirtyFlags = 2L;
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
        // Ids other than fileViewModel return false, so callers can tell the variable was not
        // taken.
        if (BR.fileViewModel != variableId) {
            return false;
        }
        this.viewModel = (FileViewModel) variable;
        synchronized (this) {
            // OR keeps any pending full rebind while adding the view-model bit; for example, 2
            // becomes 3.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.fileViewModel);
        super.requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: with a local field count of 0, nothing is registered to report changes.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
