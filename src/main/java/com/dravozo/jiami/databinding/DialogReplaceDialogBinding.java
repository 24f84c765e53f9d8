/*
 * Declares the replace-icon dialog's views (state icon, title, tips, icon list and two buttons)
 * and inflates dialog_replace_dialog into the matching concrete binding. Callers fill each view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.jiami.R;

/**
 * Base binding for the replace-icon dialog: state icon, title, tips, the icon grid and two
 * buttons.
 */
public abstract class DialogReplaceDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ImageView icon;

    /**
     * Needs an adapter and a layout manager from the caller before it shows any icons.
     */
    @NonNull
    public final RecyclerView rvIcons;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters come in alphabetical order of field name, and the concrete subclass passes its
     * slots 1 to 6 in this same order.
     */
    public DialogReplaceDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView btnCancel, TextView btnConfirm, ImageView icon, RecyclerView rvIcons, TextView tvTips, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.icon = icon;
        this.rvIcons = rvIcons;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogReplaceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null parent, the root's layout_ attributes are applied; attachToRoot true
        // also adds the root to that parent.
        return (DialogReplaceDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_replace_dialog, root, attachToRoot, null);
    }
}
