/*
 * Declares the name dialog's views (title, text field, length counter, cancel and confirm) and
 * inflates dialog_edit_file into the matching concrete binding. Callers fill the texts and set the
 * listeners.
 */
package com.dravozo.jiami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.R;

/**
 * Base binding for the name dialog (new folder or rename) with its length counter.
 */
public abstract class DialogEditFileBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    /**
     * Nothing here links the counter to the text field; the caller must update it when the text
     * changes.
     */
    @NonNull
    public final TextView counterView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView titleView;

    public DialogEditFileBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelButton, TextView confirmButton, TextView counterView, EditText editText, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.counterView = counterView;
        this.editText = editText;
        this.titleView = titleView;
    }

    @NonNull
    public static DialogEditFileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places the root itself and the root's layout_
        // attributes are not applied.
        return (DialogEditFileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_file, null, false, null);
    }
}
