/*
 * Binds the main screen's three tab labels to click commands read from MainActivityViewModel.
 * setVariable stores the view model and sets bit 0, and invalidateAll sets bit 1; each then calls
 * requestRebind. executeBindings copies and clears the flags under the lock, reads the commands,
 * and hands each command to ViewAdapter.onClickCommand.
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
import com.dravozo.jiami.ui.MainActivityViewModel;

import app.toolkit.mvvm.binding.command.BindingCommand;
import lib.widget.view.binding.adapter.ViewAdapter;

/**
 * Binds the three tab labels to the tab commands of MainActivityViewModel. It observes no fields,
 * so the local field count is 0 and onFieldChange returns false.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Null because no view is looked up by id; mapBindings finds all four views by their binding
     * tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout rootLayout;

    // Bit 0: view model, bit 1: full rebind.
    public long dirtyFlags;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root and the three tagged tabs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 go to homeTab, mineTab and newsTab, in that order.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags that mapBindings matched on, now that each view is held in a field.
        this.homeTab.setTag(null);
        this.mineTab.setTag(null);
        this.newsTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirty;
        BindingCommand homeAction;
        BindingCommand mineAction;
        BindingCommand newsAction;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainActivityViewModel mainActivityViewModel = this.viewModel;
        // Without a view model, all three commands are passed as null.
        if ((dirty & 3) == 0 || mainActivityViewModel == null) {
            homeAction = null;
            mineAction = null;
            newsAction = null;
        } else {
            homeAction = mainActivityViewModel.homeAction;
            mineAction = mainActivityViewModel.mineAction;
            newsAction = mainActivityViewModel.newsAction;
        }
        // Example: after setVariable alone, dirty is 1 and 1 & 3 is 1, so all three tabs are
        // rebound; a pass with dirty 0 touches nothing.
        if ((dirty & 3) != 0) {
            ViewAdapter.onClickCommand(this.homeTab, homeAction, false);
            ViewAdapter.onClickCommand(this.mineTab, mineAction, false);
            ViewAdapter.onClickCommand(this.newsTab, newsAction, false);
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
            // Assigning 2 also drops a pending bit 0, which loses nothing because both bits
            // trigger the same full rebind.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the main view model id is accepted; any other id returns false and marks nothing
        // dirty.
        if (BR.mainActivityViewModel != variableId) {
            return false;
        }
        this.viewModel = (MainActivityViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies listeners of the bindable viewModel property before the rebind is requested.
        notifyPropertyChanged(BR.mainActivityViewModel);
        super.requestRebind();
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }
}
