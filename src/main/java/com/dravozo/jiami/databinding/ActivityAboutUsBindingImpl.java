/*
 * Concrete about-us binding. A static table gives each view id a slot, the library's mapBindings
 * walks the inflated tree to fill a 22-slot array, and the private constructor casts each slot
 * into the base class's fields. With no variables or expressions, the dirty-flag methods only
 * track whether a rebind is pending. invalidateAll marks it, requestRebind schedules it, and
 * executeBindings clears the flag without touching any view.
 */
package com.dravozo.jiami.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravozo.jiami.R;

/**
 * Concrete about-us binding with no variables; every view is found by its id.
 */
public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {

    /**
     * Slot numbers 1 to 21 must match the order of the casts in the private constructor. A wrong
     * slot hands a view of another type to a cast and throws ClassCastException.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.about_back_button, 1);
        sViewsWithIds.put(R.id.about_version_text, 2);
        sViewsWithIds.put(R.id.about_phone_text, 3);
        sViewsWithIds.put(R.id.about_sign_mem_off_radio, 4);
        sViewsWithIds.put(R.id.about_sign_mem_on_radio, 5);
        sViewsWithIds.put(R.id.about_insert_ad_off_radio, 6);
        sViewsWithIds.put(R.id.about_insert_ad_on_radio, 7);
        sViewsWithIds.put(R.id.about_info_stream_off_radio, 8);
        sViewsWithIds.put(R.id.about_info_stream_on_radio, 9);
        sViewsWithIds.put(R.id.about_open_screen_ad_off_radio, 10);
        sViewsWithIds.put(R.id.about_open_screen_ad_on_radio, 11);
        sViewsWithIds.put(R.id.about_splash_off_radio, 12);
        sViewsWithIds.put(R.id.about_splash_one_radio, 13);
        sViewsWithIds.put(R.id.about_splash_two_radio, 14);
        sViewsWithIds.put(R.id.about_value_yes_radio, 15);
        sViewsWithIds.put(R.id.about_value_no_radio, 16);
        sViewsWithIds.put(R.id.about_province_off_radio, 17);
        sViewsWithIds.put(R.id.about_province_on_radio, 18);
        sViewsWithIds.put(R.id.about_save_button, 19);
        sViewsWithIds.put(R.id.about_logout_button, 20);
        sViewsWithIds.put(R.id.about_cancel_account_button, 21);
    }
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: slot 0 for the root plus the 21 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
        );
        // Slot 0 is the root ScrollView. Clearing its tag removes the layout tag that mapBindings
        // read, and setRootTag then stores this binding on the root so it can be found from the
        // view.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Marks the first bind as pending; it runs when the library next executes bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout has, and it stands for a full rebind.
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
        // Any variable id is reported as set and the value is dropped, since the layout declares
        // none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field change needs a rebind.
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
