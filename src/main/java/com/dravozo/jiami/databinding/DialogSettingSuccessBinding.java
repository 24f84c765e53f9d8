/*
 * Declares the password success dialog's icon, title, content, cancel and confirm views and
 * inflates dialog_setting_success into the matching concrete binding. The caller fills the texts
 * and sets the listeners.
 */
package com.dravozo.jiami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.R;

/**
 * Base binding for the password success dialog: icon, title, content and the cancel and confirm
 * buttons.
 */
public abstract class DialogSettingSuccessBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Views arrive already found by the concrete subclass, which passes its slots 1 to 5 in this
     * parameter order.
     */
    public DialogSettingSuccessBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivIcon, TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogSettingSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent applies the root's layout_ attributes against it; attachToRoot true
        // also adds the root to that parent.
        return (DialogSettingSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_setting_success, root, attachToRoot, null);
    }
}
