/*
 * Fills the picker's views from a five-slot array built by mapBindings and accepts one variable,
 * the add-file view model. Storing the model sets bit 0 and requests a rebind. executeBindings
 * then clears every bit, so hasPendingBindings turns false after each pass.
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
import com.dravozo.jiami.ui.home.AddFileViewModel;

/**
 * Concrete binding for activity_add_file. The view model has no fields the layout shows, so
 * nothing is bound.
 */
public class ActivityAddFileBindingImpl extends ActivityAddFileBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the id'd views follow in constructor order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_files, 1);
        sViewsWithIds.put(R.id.tv_count, 2);
        sViewsWithIds.put(R.id.tv_import, 3);
        sViewsWithIds.put(R.id.tv_select_all, 4);
    }

    @NonNull
    public final LinearLayout mboundView0;

    // Bit 0: view model, bit 1: full rebind.
    public long mDirtyFlags = -1L;

    public ActivityAddFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root LinearLayout plus the four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityAddFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, replacing the initial -1 that marked everything
            // dirty.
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
        // Any id other than the view model's is refused with false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.addFileViewModel != variableId) {
            return false;
        }
        // The cast throws ClassCastException for an object that is not an AddFileViewModel; null
        // is stored as is.
        this.viewModel = (AddFileViewModel) variable;
        synchronized (this) {
            // OR keeps a pending full rebind (bit 1) while adding the view-model bit.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.addFileViewModel);
        super.requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields are registered (the count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
