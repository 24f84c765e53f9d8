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
 * Four command views carry the view model's command names: loadButton (back), deleteButton
 * (clear all), editButton (delete selected) and clearButton (select all); recordEdit runs
 * exportCommand (edit toggle). bottomBar holds clearButton and editButton, and container stands
 * in for recyclerView when there is no history.
 */
public abstract class ActivityRecordBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final TextView clearButton;

    @NonNull
    public final TextView deleteButton;

    @NonNull
    public final TextView editButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView recordEdit;

    @NonNull
    public final AppCompatImageView loadButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView topBar;

    @Bindable
    public RecordViewModel viewModel;

    public ActivityRecordBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout bottomBar, AppCompatImageView loadButton, LinearLayout container, RecyclerView recyclerView, TextView editButton, TextView recordEdit, TextView clearButton, TextView topBar, TextView deleteButton) {
        super(bindingComponent, root, localFieldCount);
        this.bottomBar = bottomBar;
        this.loadButton = loadButton;
        this.container = container;
        this.recyclerView = recyclerView;
        this.editButton = editButton;
        this.recordEdit = recordEdit;
        this.clearButton = clearButton;
        this.topBar = topBar;
        this.deleteButton = deleteButton;
    }
}
