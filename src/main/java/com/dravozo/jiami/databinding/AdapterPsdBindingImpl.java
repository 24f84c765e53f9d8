package com.dravozo.jiami.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.R;

/**
 * Binding of adapter_psd. PsdAdapter fills each key itself, so nothing is bound here.
 */
public class AdapterPsdBindingImpl extends AdapterPsdBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final FrameLayout rootLayout;

    static {
        // Keys are view ids and values are slots in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.text_view, 3);
    }

    // Bit 0: full rebind.
    public long dirtyFlags;

    public AdapterPsdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AdapterPsdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 feed the base fields. Slot 0 is kept separately as rootLayout below.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        // -1 sets every bit, and invalidateAll below narrows it to bit 0 straight away.
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's tag was only needed to locate it. Clearing it before setRootTag leaves this
        // binding as the root's tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, so hasPendingBindings is true until executeBindings runs.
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
            // Assigned rather than OR'd, since bit 0 is the only flag.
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
        // No observable fields exist (0 was passed as the field count), so a change is never
        // reported.
        return false;
    }
}
