/*
 * Declares the view references of the import picker layout and a bindable slot for its view model.
 * The concrete binding supplies the views in constructor order.
 */
package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.jiami.ui.home.AddFileViewModel;

/**
 * Base binding for the import picker: the gallery grid, the chosen count, select-all and import.
 */
public abstract class ActivityAddFileBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvFiles;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvImport;

    @NonNull
    public final TextView tvSelectAll;

    /**
     * Assigned only by the concrete binding's setVariable, which also raises the property-change
     * notification.
     */
    @Bindable
    public AddFileViewModel viewModel;

    public ActivityAddFileBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvFiles, TextView tvCount, TextView tvImport, TextView tvSelectAll) {
        super(bindingComponent, root, localFieldCount);
        this.rvFiles = rvFiles;
        this.tvCount = tvCount;
        this.tvImport = tvImport;
        this.tvSelectAll = tvSelectAll;
    }
}
