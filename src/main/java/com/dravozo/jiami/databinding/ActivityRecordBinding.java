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
 * The five command views carry the view model's command names: loadButton (back), deleteButton
 * (clear all), editButton (delete selected), exportButton (edit toggle) and clearButton (select
 * all); bottomBar holds clearButton and editButton, and emptyLayout stands in for recordList
 * when there is no history.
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
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView exportButton;

    @NonNull
    public final AppCompatImageView loadButton;

    @NonNull
    public final RecyclerView recordList;

    @NonNull
    public final TextView topBar;

    @Bindable
    public RecordViewModel viewModel;

    public ActivityRecordBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout bottomBar, AppCompatImageView loadButton, LinearLayout emptyLayout, RecyclerView recordList, TextView editButton, TextView exportButton, TextView clearButton, TextView topBar, TextView deleteButton) {
        super(bindingComponent, root, localFieldCount);
        this.bottomBar = bottomBar;
        this.loadButton = loadButton;
        this.emptyLayout = emptyLayout;
        this.recordList = recordList;
        this.editButton = editButton;
        this.exportButton = exportButton;
        this.clearButton = clearButton;
        this.topBar = topBar;
        this.deleteButton = deleteButton;
    }
}
