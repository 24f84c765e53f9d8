/*
 * Wires five click commands from RecordViewModel onto the record screen's views and observes no
 * fields. setVariable stores the view model, sets bit 0 and requests a rebind. executeBindings
 * takes and clears the flags under the lock. When bit 0 or the full-rebind bit is set, it passes
 * each command to ViewAdapter.onClickCommand. A null view model gives all five views null
 * commands.
 */
package com.dravozo.jiami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.jiami.BR;
import com.dravozo.jiami.R;
import com.dravozo.jiami.ui.mine.RecordViewModel;

import app.toolkit.mvvm.binding.command.BindingCommand;
import lib.widget.view.binding.adapter.ViewAdapter;

public class ActivityRecordBindingImpl extends ActivityRecordBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Slots 6 to 9 are found by id. Slot 0 and the clickable views in slots 1 to 5 come from
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.bottom_bar, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }

    // Bit 0: view model, bit 1: full rebind.
    public long dirtyFlags;

    public ActivityRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no LiveData or observable is registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[8], (AppCompatImageView) bindings[1], (LinearLayout) bindings[7], (RecyclerView) bindings[9], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2]);
        // Every bit is set until invalidateAll narrows the flags to bit 1.
        this.dirtyFlags = -1L;
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deleteAllButton.setTag(null);
        this.deleteSelectedButton.setTag(null);
        this.recordEdit.setTag(null);
        this.selectAllButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirty;
        BindingCommand backCommand;
        BindingCommand editCommand;
        BindingCommand selectAllCommand;
        BindingCommand deleteSelectedCommand;
        BindingCommand deleteAllCommand;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RecordViewModel recordViewModel = this.viewModel;
        // 3 masks bit 0 and bit 1. The commands are read only when one of these bits is set and a
        // view model exists, so a missing view model never gets dereferenced.
        if ((dirty & 3) == 0 || recordViewModel == null) {
            backCommand = null;
            editCommand = null;
            selectAllCommand = null;
            deleteSelectedCommand = null;
            deleteAllCommand = null;
        } else {
            editCommand = recordViewModel.editCommand;
            deleteAllCommand = recordViewModel.deleteAllCommand;
            selectAllCommand = recordViewModel.selectAllCommand;
            deleteSelectedCommand = recordViewModel.deleteSelectedCommand;
            backCommand = recordViewModel.backCommand;
        }
        // Example: after setVariable the dirty value is 1, and 1 & 3 is nonzero, so all five views
        // get fresh commands. With dirty 0, no view is touched.
        if ((dirty & 3) != 0) {
            ViewAdapter.onClickCommand(this.backButton, backCommand, false);
            ViewAdapter.onClickCommand(this.deleteAllButton, deleteAllCommand, false);
            ViewAdapter.onClickCommand(this.deleteSelectedButton, deleteSelectedCommand, false);
            ViewAdapter.onClickCommand(this.recordEdit, editCommand, false);
            ViewAdapter.onClickCommand(this.selectAllButton, selectAllCommand, false);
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
            // Bit 1 alone passes the same 3 mask as a new view model, so the constructor's pass
            // binds all five views.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is left unhandled and reported with false.
        if (BR.recordViewModel != variableId) {
            return false;
        }
        this.viewModel = (RecordViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.recordViewModel);
        // The flag is set before the rebind request, so the scheduled pass sees it.
        super.requestRebind();
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to report.
        return false;
    }
}
