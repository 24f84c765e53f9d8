/*
 * Declares the folder picker's cancel and confirm buttons and its folder list. It also inflates
 * dialog_choose_folder into the matching concrete binding.
 */
package com.dravozo.jiami.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.jiami.R;

/**
 * Base binding for the folder picker used when moving files.
 */
public abstract class DialogChooseFolderBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    /**
     * Gets no adapter or layout manager here; the caller must set both before any folder appears.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public DialogChooseFolderBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelButton, TextView confirmButton, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogChooseFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places the root itself and the root's layout_
        // attributes are not applied.
        return (DialogChooseFolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_folder, null, false, null);
    }
}
