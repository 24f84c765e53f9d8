/*
 * Typed access to the window switcher layout: three buttons, the card RecyclerView, and a bindable
 * slot for WindowViewModel. A subclass passes in the found views and reads the view model when it
 * binds the buttons.
 */
package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.jiami.ui.home.WindowViewModel;

/**
 * Base binding for the window switcher: the card grid and the bottom bar's new-window, back and
 * clear-all buttons.
 */
public abstract class ActivityThewindowBinding extends ViewDataBinding {

    @NonNull
    public final TextView addButton;

    @NonNull
    public final TextView backButton;

    @NonNull
    public final RecyclerView cardList;

    @NonNull
    public final TextView clearButton;

    /**
     * Assigning this field directly skips the dirty bit and rebind request that the concrete
     * binding's setVariable performs.
     */
    @Bindable
    public WindowViewModel viewModel;

    public ActivityThewindowBinding(Object bindingComponent, View root, int localFieldCount, TextView addButton, TextView backButton, RecyclerView cardList, TextView clearButton) {
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.backButton = backButton;
        this.cardList = cardList;
        this.clearButton = clearButton;
    }
}
