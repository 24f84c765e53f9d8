/*
 * Declares the views of the calculator-style password screen: the close button, the header, the
 * expression field and the tip text. The concrete binding passes these in from its id table.
 */
package com.dravozo.jiami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.R;

/**
 * Base binding for the calculator disguise: the expression display and the password-tip header
 * with its close button.
 */
public abstract class ActivityConfrimPasswordBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final ConstraintLayout clHead;

    @NonNull
    public final EditText etExpression;

    @NonNull
    public final TextView tvPasswordTip;

    /**
     * The four views arrive in slot order 1 to 4 of the concrete binding's table; localFieldCount
     * goes to the base class unchanged.
     */
    public ActivityConfrimPasswordBinding(Object bindingComponent, View root, int localFieldCount, TextView btnClose, ConstraintLayout clHead, EditText etExpression, TextView tvPasswordTip) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.clHead = clHead;
        this.etExpression = etExpression;
        this.tvPasswordTip = tvPasswordTip;
    }

    @NonNull
    public static ActivityConfrimPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and without attaching, so the caller must place getRoot()
        // itself.
        return (ActivityConfrimPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_confrim_password, null, false, null);
    }
}
