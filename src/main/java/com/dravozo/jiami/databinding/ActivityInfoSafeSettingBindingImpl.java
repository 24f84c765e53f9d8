/*
 * Connects the information-safety layout to an InfoSafeViewModel. The constructor maps the root,
 * four text views and the container into a six-slot array. setVariable stores the view model and
 * marks it dirty. executeBindings reads the four click commands and hands each one to
 * ViewAdapter.onClickCommand. All state changes go through mDirtyFlags under the object's lock.
 * requestRebind schedules executeBindings, which copies and clears the flags before reading the
 * view model.
 */
package com.dravozo.jiami.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravozo.jiami.BR;
import com.dravozo.jiami.R;
import com.dravozo.jiami.ui.mine.InfoSafeViewModel;

import app.toolkit.mvvm.binding.command.BindingCommand;
import lib.widget.view.binding.adapter.ViewAdapter;

/**
 * Concrete information-safety binding: the back button runs backCommand and the three rows run
 * permissionCommand, personalInfoCommand and thirdPartyCommand. Dirty bits: 0x1 the viewModel, 0x2 a full
 * invalidate.
 */
public class ActivityInfoSafeSettingBindingImpl extends ActivityInfoSafeSettingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the container is looked up by id, and it goes in slot 5; slots 0 to 4 come from
        // view tags, so the constructor clears those tags after mapping.
        sViewsWithIds.put(R.id.info_safe_container, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ActivityInfoSafeSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root, four tagged text views and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityInfoSafeSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.setRootTag(root);
        // Leaves only the full-rebind bit 0x2 set, so the first pass calls
        // ViewAdapter.onClickCommand on all four views, with null commands if no view model has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone is enough because executeBindings tests both
                // bits with the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false.
        if (BR.infoSafeViewModel == variableId) {
            this.viewModel = (InfoSafeViewModel) variable;
            synchronized(this) {
                // Example: from 0, setting the view model gives 0x1; 0x1 & 0x3 is nonzero, so the
                // next pass rebinds all four clicks.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.infoSafeViewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setVariable that runs after the copy
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelPermissionCommand = null;
        BindingCommand viewModelPersonalInfoCommand = null;
        BindingCommand viewModelThirdPartyCommand = null;
        InfoSafeViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves all four commands null, and those nulls are still
                // passed on below.
                if (viewModel != null) {
                    // read the click commands of viewModel
                    viewModelBackCommand = viewModel.backCommand;
                    viewModelPermissionCommand = viewModel.permissionCommand;
                    viewModelPersonalInfoCommand = viewModel.personalInfoCommand;
                    viewModelThirdPartyCommand = viewModel.thirdPartyCommand;
                }
        }
        // Both flag bits lead to the same work, so any pass that finds a flag set rebinds all four
        // views together.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelPermissionCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelPersonalInfoCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelThirdPartyCommand, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
