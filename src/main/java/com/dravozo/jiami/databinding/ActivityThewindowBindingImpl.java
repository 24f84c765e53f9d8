/*
 * Connects the window switcher's add, back and clear buttons to click commands held by
 * WindowViewModel. The constructor maps the layout into a five-slot array, in which the card list
 * is the only view looked up by id, and then requests a first rebind. setVariable stores the view
 * model and marks bit 0, and invalidateAll marks bit 1. executeBindings snapshots and clears the
 * flags under the lock, then passes each button's command to ViewAdapter.onClickCommand.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.jiami.BR;
import com.dravozo.jiami.R;
import com.dravozo.jiami.ui.home.WindowViewModel;

import app.toolkit.mvvm.binding.command.BindingCommand;
import lib.widget.view.binding.adapter.ViewAdapter;

/**
 * Binds the window switcher's three bottom buttons to the commands of WindowViewModel. It observes
 * no fields, so the local field count is 0 and onFieldChange returns false.
 */
public class ActivityThewindowBindingImpl extends ActivityThewindowBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Slot 4 is found by id. Slots 0 to 3 hold the root and the three buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_list, 4);
    }

    // Bit 0: view model, bit 1: full rebind.
    public long dirtyFlags;

    public ActivityThewindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityThewindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor expects addButton, backButton, cardList, clearButton, so slot 4
        // (the card list) goes third and slot 3 (the clear button) goes last.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addButton.setTag(null);
        this.backButton.setTag(null);
        this.clearButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirty;
        BindingCommand addCommand;
        BindingCommand backCommand;
        BindingCommand clearCommand;
        synchronized (this) {
            // The flags are copied and zeroed inside the lock. A setVariable that runs during the
            // rest of this method then sets a fresh bit and triggers another rebind instead of
            // being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WindowViewModel windowViewModel = this.viewModel;
        // Without a view model, all three commands are passed as null.
        if ((dirty & 3) == 0 || windowViewModel == null) {
            addCommand = null;
            backCommand = null;
            clearCommand = null;
        } else {
            addCommand = windowViewModel.addCommand;
            backCommand = windowViewModel.backCommand;
            clearCommand = windowViewModel.clearCommand;
        }
        // Either bit reaches this block. For example, dirty = 2 from invalidateAll before any
        // setVariable still calls onClickCommand three times, each with a null command.
        if ((dirty & 3) != 0) {
            ViewAdapter.onClickCommand(this.addButton, addCommand, false);
            ViewAdapter.onClickCommand(this.backButton, backCommand, false);
            ViewAdapter.onClickCommand(this.clearButton, clearCommand, false);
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
        if (BR.windowViewModel != variableId) {
            return false;
        }
        this.viewModel = (WindowViewModel) variable;
        synchronized (this) {
            // OR-ing keeps any pending bit 1, and both bits lead executeBindings to rebind the
            // buttons.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.windowViewModel);
        super.requestRebind();
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
