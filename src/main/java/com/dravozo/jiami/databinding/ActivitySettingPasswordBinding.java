/*
 * Holds typed handles to the views of the password settings layout, one final field per view. A
 * concrete subclass finds each view and passes it to the constructor, which stores it as given.
 * Screens get an instance from inflate, which asks the data binding runtime to inflate
 * R.layout.activity_setting_password and casts the result to this type.
 */
package com.dravozo.jiami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.R;

/**
 * Base binding for the password settings screen: the set/clear/update entries, the icon-replace
 * area, and the PIN entry with its hidden input and four digit boxes.
 */
public abstract class ActivitySettingPasswordBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clReplace;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivReplace;

    @NonNull
    public final LinearLayout llPassword;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvFour;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTwo;

    @NonNull
    public final TextView tvUpdate;

    /**
     * The base class first records the binding component, root and local field count, and then
     * each view argument is copied into its final field. The concrete subclass passes 0 for the
     * count because this layout observes no fields. The argument order is the only link between a
     * found view and its field, so a swap here would store the wrong widget.
     */
    public ActivitySettingPasswordBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clReplace, EditText etPassword, ImageView ivClose, ImageView ivReplace, LinearLayout llPassword, ScrollView scrollView, TextView tvClear, TextView tvFour, TextView tvOne, TextView tvSetting, TextView tvThree, TextView tvTitle, TextView tvTwo, TextView tvUpdate) {
        super(bindingComponent, root, localFieldCount);
        this.clReplace = clReplace;
        this.etPassword = etPassword;
        this.ivClose = ivClose;
        this.ivReplace = ivReplace;
        this.llPassword = llPassword;
        this.scrollView = scrollView;
        this.tvClear = tvClear;
        this.tvFour = tvFour;
        this.tvOne = tvOne;
        this.tvSetting = tvSetting;
        this.tvThree = tvThree;
        this.tvTitle = tvTitle;
        this.tvTwo = tvTwo;
        this.tvUpdate = tvUpdate;
    }

    @NonNull
    public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and the false attach flag leave the returned root detached, so the
        // caller must attach it. The last null means no binding component is supplied. The cast
        // only succeeds if the runtime maps this layout id to a subclass of this type.
        return (ActivitySettingPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_password, null, false, null);
    }
}
