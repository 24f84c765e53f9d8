package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.jiami.ui.home.FileViewModel;

/**
 * Base binding for the vault file list: the list, its empty state, the add button and the bar of
 * operations on the selection.
 */
public abstract class ActivityFileBinding extends ViewDataBinding {

    @NonNull
    public final TextView addButton;

    @NonNull
    public final TextView deleteButton;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView moveButton;

    @NonNull
    public final LinearLayout operationLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView renameButton;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final TextView selectAllButton;

    @NonNull
    public final LinearLayout selectLayout;

    @Bindable
    public FileViewModel viewModel;

    public ActivityFileBinding(Object bindingComponent, View root, int localFieldCount, TextView addButton, TextView deleteButton, LinearLayout emptyLayout, TextView moveButton, LinearLayout operationLayout, RecyclerView recyclerView, TextView renameButton, TextView saveButton, TextView selectAllButton, LinearLayout selectLayout) {
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.deleteButton = deleteButton;
        this.emptyLayout = emptyLayout;
        this.moveButton = moveButton;
        this.operationLayout = operationLayout;
        this.recyclerView = recyclerView;
        this.renameButton = renameButton;
        this.saveButton = saveButton;
        this.selectAllButton = selectAllButton;
        this.selectLayout = selectLayout;
    }
}
