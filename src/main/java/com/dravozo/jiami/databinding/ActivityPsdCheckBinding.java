/*
 * Abstract binding for the PsdCheck screen that keeps the recycler view, the title text and a
 * bindable PsdCheckViewModel. The implementation subclass fills these fields from the inflated
 * layout.
 */
package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.jiami.ui.PsdCheckViewModel;

public abstract class ActivityPsdCheckBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleText;

    @Bindable
    public PsdCheckViewModel viewModel;


    /**
     * cancelText and contentLayout are accepted but not stored here. localFieldCount sets the
     * number of observer slots the subclass may register.
     */
    public ActivityPsdCheckBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView cancelText, LinearLayout contentLayout, RecyclerView recyclerView, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
