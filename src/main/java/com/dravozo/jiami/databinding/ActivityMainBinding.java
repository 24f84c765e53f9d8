package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.ui.MainActivityViewModel;

/**
 * Base binding for the main screen: the three tab labels of the bottom bar. The fragments go into
 * the layout's R.id.fl_container, which MainActivity finds by id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final TextView homeTab;

    @NonNull
    public final TextView mineTab;

    @NonNull
    public final TextView newsTab;

    /**
     * Set by setVariable under BR.mainActivityViewModel and read once per executeBindings pass.
     * When it is null, all three tabs get null commands.
     */
    @Bindable
    public MainActivityViewModel viewModel;

    /**
     * The Impl passes 0 for localFieldCount because it observes no fields.
     */
    public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, TextView homeTab, TextView mineTab, TextView newsTab) {
        super(bindingComponent, root, localFieldCount);
        this.homeTab = homeTab;
        this.mineTab = mineTab;
        this.newsTab = newsTab;
    }
}
