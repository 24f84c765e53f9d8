/*
 * Concrete binding for the add dialog. The constructor maps the inflated tree into a six-slot
 * array by view id, passes slots 1 to 5 to the base class in its parameter order and keeps slot 0,
 * the FrameLayout root. mDirtyFlags is the only state: invalidateAll raises it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it because no data is bound.
 */
package com.dravozo.jiami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravozo.jiami.R;

/**
 * Concrete binding for dialog_add_operation, with no variables.
 */
public class DialogAddOperationBindingImpl extends DialogAddOperationBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the id'd views follow in constructor order.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must follow the base constructor's parameter order, from close at 1 to
        // title at 5.
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.create_button, 2);
        sViewsWithIds.put(R.id.icon_image, 3);
        sViewsWithIds.put(R.id.import_button, 4);
        sViewsWithIds.put(R.id.title_text, 5);
    }

    @NonNull
    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    public DialogAddOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root plus five views with ids; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogAddOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the plain tag the root carried from the layout, now that mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Runs under the same lock as invalidateAll and hasPendingBindings, so only one thread
            // reads or writes the flag at a time.
            mDirtyFlags = 0;
        }
    }
}
