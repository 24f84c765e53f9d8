/*
 * Holds the home tab's views as final fields, filled once from the view array that the subclass
 * constructor maps. It also holds the view model variable that the subclass reads when it binds
 * the click commands.
 */
package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.jiami.ui.home.HomeFragmentViewModel;

/**
 * Base binding for the home tab: header, the four menu entries, the shortcut grid and the feed-ad
 * frame.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final TextView imageButton;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView passwordButton;

    @NonNull
    public final TextView homeSearch;

    @NonNull
    public final TextView videoButton;

    /**
     * Set by setVariable in the subclass and null until then. While it is null, the menu entries
     * are bound to null commands.
     */
    @Bindable
    public HomeFragmentViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding. FragmentHomeBindingImpl passes 0 because
     * it observes no fields.
     */
    public FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flContainer, TextView headerTitle, TextView imageButton, RecyclerView listView, TextView passwordButton, TextView homeSearch, TextView videoButton) {
        super(bindingComponent, root, localFieldCount);
        this.flContainer = flContainer;
        this.headerTitle = headerTitle;
        this.imageButton = imageButton;
        this.listView = listView;
        this.passwordButton = passwordButton;
        this.homeSearch = homeSearch;
        this.videoButton = videoButton;
    }
}
