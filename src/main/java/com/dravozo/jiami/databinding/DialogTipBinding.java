/*
 * Declares the tip dialog's title, message, cancel and confirm text views and inflates dialog_tip
 * into the matching concrete binding. Texts and click handling are left to the caller.
 */
package com.dravozo.jiami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.R;

/**
 * Base binding for the tip dialog: title, message, cancel and confirm.
 */
public abstract class DialogTipBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelView;

    @NonNull
    public final TextView confirmView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView titleView;

    public DialogTipBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelView, TextView confirmView, TextView messageView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    @NonNull
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the caller must attach the root, for example as
        // dialog content, and the root's layout_ attributes are not applied.
        return (DialogTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tip, null, false, null);
    }
}
