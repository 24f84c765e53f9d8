package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base binding for a package list item. Field names are assigned from positional arguments:
 * textView becomes tvName, textView2 tvOriginal, and textView3 tvPrice.
 */
public abstract class ListitemVipPackage1Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView tvOriginal;

    @NonNull
    public final ConstraintLayout vItem;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvName;

    /**
     * The argument order must stay in step with the cast indices in the Impl.
     */
    public ListitemVipPackage1Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                         FrameLayout frameLayout, TextView textView, TextView textView2, TextView textView3,
                                         ConstraintLayout vItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.tvName = textView;
        this.tvOriginal = textView2;
        this.tvPrice = textView3;
        this.vItem = vItem;
    }
}
