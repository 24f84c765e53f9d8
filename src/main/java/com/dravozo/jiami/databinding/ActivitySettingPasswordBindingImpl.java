package com.dravozo.jiami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.R;

/**
 * Binding of activity_setting_password. The screen wires its own listeners, so nothing is bound
 * here.
 */
public class ActivitySettingPasswordBindingImpl extends ActivitySettingPasswordBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0 is cast to LinearLayout, so the layout root must be one or construction throws.
     */
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Keys are view ids and values are slots in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the constructor's cast at that index. For example, slot 1
        // becomes clReplace and slot 14 becomes tvUpdate.
        sViewsWithIds.put(R.id.cl_replace, 1);
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.iv_replace, 4);
        sViewsWithIds.put(R.id.ll_password, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.tv_clear, 7);
        sViewsWithIds.put(R.id.tv_four, 8);
        sViewsWithIds.put(R.id.tv_one, 9);
        sViewsWithIds.put(R.id.tv_setting, 10);
        sViewsWithIds.put(R.id.tv_three, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_two, 13);
        sViewsWithIds.put(R.id.tv_update, 14);
    }

    // Bit 0: full rebind.
    public long dirtyFlags;

    public ActivitySettingPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering slots 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivitySettingPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (EditText) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[5], (ScrollView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14]);
        // invalidateAll below replaces this -1 with 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag was needed only to map the root. It is cleared once the view is held.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        // The layout has no variable and no binding expressions; only the flags are cleared.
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
            // Bit 0 is the only flag, so hasPendingBindings stays true until the next
            // executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variable, so every id is accepted and ignored.
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is ever observed.
        return false;
    }
}
