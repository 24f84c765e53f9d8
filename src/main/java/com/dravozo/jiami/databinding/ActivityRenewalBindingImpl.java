/*
 * Holds the renewal layout's views with no variables and no observed fields. The constructor maps
 * the view tree and hands seventeen views to the base class. executeBindings only clears the dirty
 * flag. invalidateAll sets that flag, so hasPendingBindings reports true until the first pass has
 * run.
 */
package com.dravozo.jiami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.R;

public class ActivityRenewalBindingImpl extends ActivityRenewalBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final NestedScrollView rootScrollView;

    static {
        // Slots 1 to 17 are all found by id. Only slot 0, the root scroll view, is located through
        // its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.promotion_layout, 2);
        sViewsWithIds.put(R.id.discount_banner, 3);
        sViewsWithIds.put(R.id.banner_layout, 4);
        sViewsWithIds.put(R.id.best_video_layout, 5);
        sViewsWithIds.put(R.id.close_button, 6);
        sViewsWithIds.put(R.id.discount_layout, 7);
        sViewsWithIds.put(R.id.monthly_original_price_text, 8);
        sViewsWithIds.put(R.id.current_monthly_price_text, 9);
        sViewsWithIds.put(R.id.monthly_time_text, 10);
        sViewsWithIds.put(R.id.monthly_discount_text, 11);
        sViewsWithIds.put(R.id.yearly_layout, 12);
        sViewsWithIds.put(R.id.yearly_discount_text, 13);
        sViewsWithIds.put(R.id.yearly_time_text, 14);
        sViewsWithIds.put(R.id.yearly_original_price_text, 15);
        sViewsWithIds.put(R.id.current_yearly_price_text, 16);
        sViewsWithIds.put(R.id.yearly_discount_layout, 17);
    }

    // Bit 0: full rebind.
    public long dirtyFlags;

    public ActivityRenewalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, slots 0 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ActivityRenewalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Views are passed in the base constructor's parameter order,
        // not in slot order, so slot 3 comes first and slot 6 second.
        super(bindingComponent, root, 0, (View) bindings[3], (ConstraintLayout) bindings[6], (TextView) bindings[17], (ImageView) bindings[2], (ImageView) bindings[12], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[1], (LinearLayout) bindings[16], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[11], (View) bindings[4], (View) bindings[5], (TextView) bindings[13]);
        // Every bit is set until invalidateAll narrows the flags to bit 0.
        this.dirtyFlags = -1L;
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        // No expressions are bound, so a pass has nothing to apply beyond clearing the flag.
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }
}
