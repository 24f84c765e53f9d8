package com.dravozo.jiami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.jiami.R;

/**
 * Binding of activity_setting_password_guide. PasswordInputWatcher drives the views, so nothing is
 * bound here.
 */
public class ActivitySettingPasswordGuideBindingImpl extends ActivitySettingPasswordGuideBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0 is cast to LinearLayout, so the layout root must be one.
     */
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Keys are view ids and values are slots in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Each slot must match the constructor's cast at that index. For example, slot 2 must be a
        // RecyclerView and slots 3 and 5 must be LinearLayouts.
        sViewsWithIds.put(R.id.et_password, 1);
        sViewsWithIds.put(R.id.icon_recycler, 2);
        sViewsWithIds.put(R.id.ll_replace, 3);
        sViewsWithIds.put(R.id.password_tip_text, 4);
        sViewsWithIds.put(R.id.psd_set_lin, 5);
        sViewsWithIds.put(R.id.replace_button, 6);
        sViewsWithIds.put(R.id.subtitle_text, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.tv_four, 9);
        sViewsWithIds.put(R.id.tv_one, 10);
        sViewsWithIds.put(R.id.tv_three, 11);
        sViewsWithIds.put(R.id.tv_two, 12);
    }

    // Bit 0: full rebind.
    public long dirtyFlags;

    public ActivitySettingPasswordGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivitySettingPasswordGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (RecyclerView) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12]);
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
            // This is the only flag. hasPendingBindings stays true until executeBindings clears
            // it.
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
        // The local field count is 0, so no change can come in.
        return false;
    }
}
