/*
 * Maps the login layout onto ActivityLoginBinding. The static table gives the seven ids slots 1 to
 * 7, mapBindings fills an eight-slot array, and the constructor casts each slot into its base
 * field. There is no variable or observed field, so dirtyFlags only says whether a rebind is
 * pending; executeBindings clears it and binds nothing.
 */
package com.dravozo.jiami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.R;

/**
 * Concrete binding for activity_login, which has no variable and no expressions.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Root view from slot 0; the base class has no field for it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Slot 0 is the root; the views found by id take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.wechat_button, 2);
        sViewsWithIds.put(R.id.to_account_button, 3);
        sViewsWithIds.put(R.id.check_toggle, 4);
        sViewsWithIds.put(R.id.agree_check, 5);
        sViewsWithIds.put(R.id.user_agreement_text, 6);
        sViewsWithIds.put(R.id.privacy_policy_text, 7);
    }

    // Bit 0: full rebind.
    public long dirtyFlags;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root and the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In base-constructor order: agreeCheck from slot 5, backButton 1, checkToggle 4,
        // privacyPolicyText 7, toAccountButton 3, userAgreementText 6, wechatButton 2.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[1], (LinearLayout) bindings[4], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[2]);
        // -1 marks every bit dirty until invalidateAll, two lines below, sets it to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Reports success for any id without storing the value, so nothing set here reaches the
        // views.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Zeroing the flag is all a pass does, which turns hasPendingBindings false.
            this.dirtyFlags = 0L;
        }
    }
}
