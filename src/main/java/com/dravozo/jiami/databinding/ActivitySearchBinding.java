/*
 * Abstract binding for the search screen that keeps eight of the layout's views and a bindable
 * SearchViewModel. The subclass passes the views in from its bindings array and sets viewModel in
 * setVariable.
 */
package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.ui.home.SearchViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView searchGo;

    @NonNull
    public final TextView searchEngineLink;

    @NonNull
    public final AppCompatImageView searchClose;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvNewsLink;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final TextView headlinesLink;

    @Bindable
    public SearchViewModel viewModel;


    /**
     * searchLabel is accepted but not stored. Each of the other eight view arguments goes to the
     * field of the same name. localFieldCount sets the number of observer slots the subclass may
     * register.
     */
    public ActivitySearchBinding(Object bindingComponent, View root, int localFieldCount, View divider, EditText searchEdit, FrameLayout flContainer, TextView searchLabel, AppCompatImageView searchClose, AppCompatImageView searchGo, TextView searchEngineLink, TextView headlinesLink, TextView tvNewsLink) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.searchEdit = searchEdit;
        this.flContainer = flContainer;
        this.searchClose = searchClose;
        this.searchGo = searchGo;
        this.searchEngineLink = searchEngineLink;
        this.headlinesLink = headlinesLink;
        this.tvNewsLink = tvNewsLink;
    }
}
