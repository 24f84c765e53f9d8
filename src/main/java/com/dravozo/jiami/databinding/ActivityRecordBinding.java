/*
 * Holds the typed views of the history screen and the bindable RecordViewModel. Each view field is
 * final and assigned once in the constructor. The fields are declared in one order and assigned in
 * another, so only the parameter order matters to a caller.
 */
package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.jiami.ui.mine.RecordViewModel;

/**
 * Base binding for the history screen, in the constructor order ActivityRecordBindingImpl passes.
 * recordEdit toggles the edit mode; bottomBar holds selectAllButton and deleteSelectedButton, and
 * container stands in for recyclerView when there is no history.
 */
public abstract class ActivityRecordBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final TextView selectAllButton;

    @NonNull
    public final TextView deleteAllButton;

    @NonNull
    public final TextView deleteSelectedButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView recordEdit;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView topBar;

    /**
     * Starts null; this class never assigns it, so code reading it must handle null.
     */
    @Bindable
    public RecordViewModel viewModel;

    /**
     * Five parameters are TextView and two are LinearLayout, so swapping two of the same type
     * compiles but puts a view in the wrong field.
     */
    public ActivityRecordBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout bottomBar, AppCompatImageView backButton, LinearLayout container, RecyclerView recyclerView, TextView deleteSelectedButton, TextView recordEdit, TextView selectAllButton, TextView topBar, TextView deleteAllButton) {
        super(bindingComponent, root, localFieldCount);
        this.bottomBar = bottomBar;
        this.backButton = backButton;
        this.container = container;
        this.recyclerView = recyclerView;
        this.deleteSelectedButton = deleteSelectedButton;
        this.recordEdit = recordEdit;
        this.selectAllButton = selectAllButton;
        this.topBar = topBar;
        this.deleteAllButton = deleteAllButton;
    }
}
