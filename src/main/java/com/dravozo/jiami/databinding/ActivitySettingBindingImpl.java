/*
 * setVariable stores the SettingViewModel, sets bit 0 and requests a rebind. executeBindings takes
 * and clears the flags under the lock. If bit 0 or the full-rebind bit is set, it hands
 * backCommand to ViewAdapter.onClickCommand for backButton. The constructor calls invalidateAll,
 * so the first pass runs before any view model arrives and binds a null command.
 */
package com.dravozo.jiami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.BR;
import com.dravozo.jiami.R;
import com.dravozo.jiami.ui.mine.SettingViewModel;

import app.toolkit.mvvm.binding.command.BindingCommand;
import lib.widget.view.binding.adapter.ViewAdapter;

/**
 * Binds the click on backButton to backCommand from SettingViewModel. It observes no fields, so
 * onFieldChange returns false.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backButton;

    static {
        // Slots 2 to 4 are found by id. Slots 0 and 1 hold the root and backButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_layout, 2);
        sViewsWithIds.put(R.id.rl_top, 3);
        sViewsWithIds.put(R.id.item_container, 4);
    }

    // Bit 0: view model, bit 1: full rebind.
    public long dirtyFlags;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Slots 2, 3 and 4 fill logoLayout, rlTop and itemContainer,
        // in that order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (RelativeLayout) bindings[3], (RelativeLayout) bindings[4]);
        // Every bit is set until invalidateAll narrows the flags to bit 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        // Clears the binding tag that located backButton in slot 1.
        this.backButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirty;
        BindingCommand backCommand;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingViewModel settingViewModel = this.viewModel;
        // 3 covers bit 0 and bit 1. Example: invalidateAll leaves the dirty value at 2, so with no
        // view model yet, backButton gets a null command.
        long changedBits = dirty & 3;
        if (changedBits == 0 || settingViewModel == null) {
            backCommand = null;
        } else {
            backCommand = settingViewModel.backCommand;
        }
        if (changedBits != 0) {
            ViewAdapter.onClickCommand(this.backButton, backCommand, false);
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
            // Bit 1 alone passes the same 3 mask as a new view model.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is left unhandled and reported with false.
        if (BR.settingViewModel != variableId) {
            return false;
        }
        this.viewModel = (SettingViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies listeners of the binding's own bindable viewModel property before the rebind is
        // requested.
        notifyPropertyChanged(BR.settingViewModel);
        super.requestRebind();
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
