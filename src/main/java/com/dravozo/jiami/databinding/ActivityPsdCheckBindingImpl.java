/*
 * Drives four indicator views from the view model's passwordLength LiveData, selecting one more
 * indicator for each unit of length, up to four. setVariable stores the view model and sets bit 1.
 * onFieldChange sets bit 0 when the observed value changes. executeBindings takes and clears the
 * flags under the lock, re-registers the LiveData in slot 0 and updates the selected states.
 * invalidateAll runs from the constructor, so the first pass happens even before a view model is
 * set.
 */
package com.dravozo.jiami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.jiami.BR;
import com.dravozo.jiami.R;
import com.dravozo.jiami.ui.PsdCheckViewModel;

public class ActivityPsdCheckBindingImpl extends ActivityPsdCheckBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View indicatorOne;

    @NonNull
    public final View indicatorTwo;

    @NonNull
    public final View indicatorThree;

    @NonNull
    public final View indicatorFour;

    static {
        // Keys are layout ids and values are slots in the array that mapBindings fills. Slots 0 to
        // 4, the root and the indicators, are not listed here, so they are located through their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.cancel_text, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }

    // Bit 0: view model LiveData, bit 1: view model, bit 2: full rebind.
    public long dirtyFlags;

    public ActivityPsdCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityPsdCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, index 0, which executeBindings uses for
        // passwordLength.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[6], (LinearLayout) bindings[7], (RecyclerView) bindings[8], (AppCompatTextView) bindings[5]);
        // Every bit is set until invalidateAll below narrows the flags to bit 2.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find each view.
        this.rootLayout.setTag(null);
        this.indicatorOne = (View) bindings[1];
        this.indicatorOne.setTag(null);
        this.indicatorTwo = (View) bindings[2];
        this.indicatorTwo.setTag(null);
        this.indicatorThree = (View) bindings[3];
        this.indicatorThree.setTag(null);
        this.indicatorFour = (View) bindings[4];
        this.indicatorFour.setTag(null);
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
        boolean firstSelected;
        boolean secondSelected;
        boolean thirdSelected;
        boolean fourthSelected;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PsdCheckViewModel psdCheckViewModel = this.viewModel;
        // 7 covers the LiveData, view-model and full-rebind bits, so any one of them recomputes
        // the indicators.
        long changedBits = dirty & 7;
        if (changedBits != 0) {
            // With no view model the LiveData is null, and registering null drops any earlier
            // observer in slot 0.
            LiveData<Integer> liveData = psdCheckViewModel != null ? psdCheckViewModel.passwordLength : null;
            updateLiveDataRegistration(0, liveData);
            // A null LiveData or value unboxes to 0. Example: a length of 2 selects indicatorOne
            // and indicatorTwo and clears the other two; 4 or more selects all four, and 0 or less
            // selects none.
            int length = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            firstSelected = length > 0;
            secondSelected = length > 1;
            thirdSelected = length > 2;
            fourthSelected = length > 3;
        } else {
            firstSelected = false;
            secondSelected = false;
            thirdSelected = false;
            fourthSelected = false;
        }
        if (changedBits != 0) {
            this.indicatorOne.setSelected(firstSelected);
            this.indicatorTwo.setSelected(secondSelected);
            this.indicatorThree.setSelected(thirdSelected);
            this.indicatorFour.setSelected(fourthSelected);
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
            // Replaces the flags instead of adding to them, leaving only bit 2, which the 7 mask
            // treats like the other bits.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so other slots report nothing.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLiveData(fieldId);
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.psdCheckViewModel == variableId) {
            // The field is stored before the flag is set and the rebind is requested, so the
            // scheduled pass reads the new view model. Other variable ids return false.
            this.viewModel = (PsdCheckViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(BR.psdCheckViewModel);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
