/*
 * Declares the add dialog's five views (close, create, icon, import and title) for callers to wire
 * up. It also inflates dialog_add_operation into the matching concrete binding.
 */
package com.dravozo.jiami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.R;

/**
 * Base binding for the add dialog: import pictures or videos, or make a folder.
 */
public abstract class DialogAddOperationBinding extends ViewDataBinding {

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final LinearLayout createButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout importButton;

    @NonNull
    public final TextView titleText;

    /**
     * The concrete subclass passes the views already found, in this parameter order.
     */
    public DialogAddOperationBinding(Object bindingComponent, View root, int localFieldCount, TextView closeButton, LinearLayout createButton, ImageView iconImage, LinearLayout importButton, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.createButton = createButton;
        this.iconImage = iconImage;
        this.importButton = importButton;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogAddOperationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must place the root
        // itself, for example as dialog content, and the root's layout_ attributes are not
        // applied. The cast relies on the layout being bound to a subclass of this type.
        return (DialogAddOperationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_operation, null, false, null);
    }
}
