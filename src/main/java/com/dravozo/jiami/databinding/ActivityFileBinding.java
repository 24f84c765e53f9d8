/*
 * Stores the ten views of the vault list layout in final fields, handed over in one constructor
 * call in the slot order of the concrete binding. It also keeps a bindable slot for the file view
 * model. Code holding the binding reaches each view by field instead of through findViewById.
 */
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
    public final TextView ivAddFile;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView tvMove;

    @NonNull
    public final LinearLayout operationLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvRename;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final LinearLayout selectLayout;

    /**
     * Written only by the concrete binding's setVariable, which then raises the property-change
     * notification.
     */
    @Bindable
    public FileViewModel viewModel;

    /**
     * localFieldCount is forwarded to the base class; the concrete binding passes 0 because it
     * observes no fields.
     */
    public ActivityFileBinding(Object bindingComponent, View root, int localFieldCount, TextView ivAddFile, TextView tvDelete, LinearLayout emptyLayout, TextView tvMove, LinearLayout operationLayout, RecyclerView recyclerView, TextView tvRename, TextView tvSave, TextView tvAll, LinearLayout selectLayout) {
        super(bindingComponent, root, localFieldCount);
        this.ivAddFile = ivAddFile;
        this.tvDelete = tvDelete;
        this.emptyLayout = emptyLayout;
        this.tvMove = tvMove;
        this.operationLayout = operationLayout;
        this.recyclerView = recyclerView;
        this.tvRename = tvRename;
        this.tvSave = tvSave;
        this.tvAll = tvAll;
        this.selectLayout = selectLayout;
    }
}
