/*
 * setVariable sets bit 1, and onFieldChange sets bit 0 when switchLiveData changes.
 * executeBindings splits these bits: a LiveData change alone only refreshes the selected state of
 * recordSwitch. A new view model or a full rebind also rewires both click commands. Flags are read
 * and cleared under the lock before any view is touched. Each pass with a set bit re-registers the
 * LiveData in slot 0, so the binding follows the current view model.
 */
package com.dravozo.jiami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dravozo.jiami.BR;
import com.dravozo.jiami.R;
import com.dravozo.jiami.ui.mine.RecordSettingViewModel;

import app.toolkit.mvvm.binding.command.BindingCommand;
import lib.widget.view.binding.adapter.ViewAdapter;

/**
 * Binds two click commands and the selected state of recordSwitch. The selected state follows a
 * Boolean LiveData observed in local slot 0.
 */
public class ActivityRecordSettingBindingImpl extends ActivityRecordSettingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView recordSwitch;

    static {
        // Keys are view ids and values are slots in the bindings array. Slots 0 to 2 hold the
        // root, backButton and recordSwitch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_view, 3);
        sViewsWithIds.put(R.id.fl_container, 7);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
        sViewsWithIds.put(R.id.hint_text, 6);
    }

    // Bit 0: view model LiveData, bit 1: view model, bit 2: full rebind.
    public long dirtyFlags;

    public ActivityRecordSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the root and two tagged views in slots 0 to 2, and
        // five id-mapped views in slots 3 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityRecordSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for switchLiveData. The views are passed in
        // the base constructor's parameter order, so slot 3 becomes topBar and slot 7 becomes
        // flContainer.
        super(bindingComponent, root, 1, (View) bindings[3], (FrameLayout) bindings[7], (AppCompatImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        // Every bit is set until invalidateAll narrows the flags to bit 2.
        this.dirtyFlags = -1L;
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recordSwitch = (AppCompatImageView) bindings[2];
        this.recordSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * LiveData changes arrive with fieldId 0. Only then is bit 0 set and true returned, which lets
     * the base class schedule a rebind.
     */
    public final boolean onChangeViewModelLiveData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }


    @Override
    public void executeBindings() {
        long dirty;
        BindingCommand switchCommand;
        BindingCommand backCommand;
        boolean switchOn;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RecordSettingViewModel recordSettingViewModel = this.viewModel;
        // 7 covers all three bits, so any one of them refreshes the switch state and the LiveData
        // registration.
        long changedBits = dirty & 7;
        if (changedBits != 0) {
            LiveData<Boolean> liveData = recordSettingViewModel != null ? recordSettingViewModel.switchLiveData : null;
            updateLiveDataRegistration(0, liveData);
            Boolean value = liveData != null ? liveData.getValue() : null;
            // A null view model, LiveData or value unboxes to false, so recordSwitch stays
            // unselected until the value is true.
            switchOn = ViewDataBinding.safeUnbox(value);
            // 6 keeps only the view-model and full-rebind bits. Example: a LiveData change leaves
            // the dirty value at 1, and 1 & 6 is 0, so the commands stay null here and are not
            // reapplied below.
            if ((dirty & 6) == 0 || recordSettingViewModel == null) {
                switchCommand = null;
                backCommand = null;
            } else {
                backCommand = recordSettingViewModel.backCommand;
                switchCommand = recordSettingViewModel.switchCommand;
            }
        } else {
            switchCommand = null;
            backCommand = null;
            switchOn = false;
        }
        // This uses the same 6 mask, so click listeners are replaced only in passes where the
        // commands were actually read.
        if ((dirty & 6) != 0) {
            ViewAdapter.onClickCommand(this.backButton, backCommand, false);
            ViewAdapter.onClickCommand(this.recordSwitch, switchCommand, false);
        }
        if (changedBits != 0) {
            this.recordSwitch.setSelected(switchOn);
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
            // Bit 2 alone passes both the 7 mask and the 6 mask, so the first pass sets the
            // commands and the selected state together.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so other slots report nothing.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLiveData(fieldId);
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.recordSettingViewModel == variableId) {
            // The view model is stored before the flag and the rebind request. Other variable ids
            // return false.
            this.viewModel = (RecordSettingViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(BR.recordSettingViewModel);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
