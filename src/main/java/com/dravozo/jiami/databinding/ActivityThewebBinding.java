package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.ui.TheWebViewModel;

/**
 * Base binding for the browser screen: only the frame (R.id.flRoot) that holds the window
 * fragments.
 */
public abstract class ActivityThewebBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flRoot;

    /**
     * Written only by the subclass's setVariable when the id is BR.webViewModel. No layout
     * expression reads it, so a change redraws nothing.
     */
    @Bindable
    public TheWebViewModel viewModel;

    /**
     * localFieldCount is the number of observable fields the binding watches. The subclass passes
     * 0.
     */
    public ActivityThewebBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flRoot) {
        super(bindingComponent, root, localFieldCount);
        this.flRoot = flRoot;
    }
}
