/*
 * Builds the browser-window card binding from its view tree. mapBindings fills a four-slot array:
 * slot 0 is the CardView root, and slots 1 to 3 (title, close image, cover) are found by id. All
 * four go to the base class, so no extra root field is kept. There is no variable to bind:
 * invalidateAll sets bit 0x1, executeBindings clears it and touches no view, and setVariable
 * returns true for any id.
 */
package com.dravozo.jiami.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravozo.jiami.R;

/**
 * Concrete window-card binding with no variables. The only dirty bit, 0x1, is the invalidate.
 */
public class AdapterCardBindingImpl extends AdapterCardBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots are in title, close, cover order, but the constructor passes them as cover, close,
        // title, matching the base constructor.
        sViewsWithIds.put(R.id.card_title, 1);
        sViewsWithIds.put(R.id.card_close, 2);
        sViewsWithIds.put(R.id.card_cover, 3);
    }

    public AdapterCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers slots 0 to 3. The root, slot 0, is the card found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private AdapterCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, cast to CardView and stored as cardView, so a root of another
        // type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        // cardView is the root, so this clears the tag mapBindings used to find slot 0 before
        // setRootTag links the binding.
        this.cardView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts every id and stores nothing, since the layout declares no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
