/*
 * Maps the account login layout onto ActivityLoginAccountBinding. The static table gives each id a
 * slot, mapBindings fills a ten-slot array, and the private constructor casts those slots into the
 * base fields. With no variables and no observed fields, the dirty flag only records whether a
 * rebind is pending, and executeBindings just clears it.
 */
package com.dravozo.jiami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.R;

/**
 * Concrete binding for activity_login_account, which has no variable and no expressions.
 */
public class ActivityLoginAccountBindingImpl extends ActivityLoginAccountBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Root view from slot 0, held here because the base class has no field for it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Slot 0 is the root; the views found by id take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.account_input, 2);
        sViewsWithIds.put(R.id.password_input, 3);
        sViewsWithIds.put(R.id.submit_button, 4);
        sViewsWithIds.put(R.id.wechat_button, 5);
        sViewsWithIds.put(R.id.check_toggle, 6);
        sViewsWithIds.put(R.id.agree_check, 7);
        sViewsWithIds.put(R.id.user_agreement_text, 8);
        sViewsWithIds.put(R.id.privacy_policy_text, 9);
    }

    // Bit 0: full rebind.
    public long dirtyFlags;

    public ActivityLoginAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityLoginAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor, not the slot numbers: slots 2, 7, 1, 6, 3, 9,
        // 4, 8, 5 in turn. Swapping two casts of different types throws ClassCastException;
        // swapping two TextViews silently fills the wrong field.
        super(bindingComponent, root, 0, (EditText) bindings[2], (ImageView) bindings[7], (TextView) bindings[1], (LinearLayout) bindings[6], (EditText) bindings[3], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, so no variable set here changes the views.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, so hasPendingBindings turns false once a
            // requested rebind has run.
            this.dirtyFlags = 0L;
        }
    }
}
