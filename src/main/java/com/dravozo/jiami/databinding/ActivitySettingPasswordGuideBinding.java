/*
 * Holds typed handles to the first-run PIN setup layout, covering the heading texts, the PIN
 * entry, the replace area and the icon list. A subclass locates the views and hands them to the
 * constructor, where each one is kept in a final field. inflate creates the layout through the
 * data binding runtime and returns it typed as this class.
 */
package com.dravozo.jiami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.jiami.R;

/**
 * Base binding for the first-run PIN setup: the titles, the PIN entry with four digit boxes, and
 * the icon picker shown once the PIN is saved.
 */
public abstract class ActivitySettingPasswordGuideBinding extends ViewDataBinding {

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final RecyclerView iconRecycler;

    @NonNull
    public final LinearLayout llReplace;

    @NonNull
    public final TextView passwordTipText;

    @NonNull
    public final LinearLayout psdSetLin;

    @NonNull
    public final TextView replaceButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvFour;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTwo;

    /**
     * The argument order is the order a subclass must pass its found views in. Each view is stored
     * unchanged after the base class receives the component, root and field count, and no argument
     * is checked for null here.
     */
    public ActivitySettingPasswordGuideBinding(Object bindingComponent, View root, int localFieldCount, EditText etPassword, RecyclerView iconRecycler, LinearLayout llReplace, TextView passwordTipText, LinearLayout psdSetLin, TextView replaceButton, TextView subtitleText, TextView titleText, TextView tvFour, TextView tvOne, TextView tvThree, TextView tvTwo) {
        super(bindingComponent, root, localFieldCount);
        this.etPassword = etPassword;
        this.iconRecycler = iconRecycler;
        this.llReplace = llReplace;
        this.passwordTipText = passwordTipText;
        this.psdSetLin = psdSetLin;
        this.replaceButton = replaceButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.tvFour = tvFour;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    @NonNull
    public static ActivitySettingPasswordGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attach is false, so the root comes back unattached and the caller
        // attaches it. The cast relies on the runtime producing a subclass of this type for
        // R.layout.activity_setting_password_guide.
        return (ActivitySettingPasswordGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_password_guide, null, false, null);
    }
}
