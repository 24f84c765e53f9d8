package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base binding for the second package item. Only rootLayout is kept; the other six view
 * arguments are not stored.
 */
public abstract class ListitemVipPackageBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The argument order must match the seven casts in ListitemVipPackageBindingImpl.
     */
    public ListitemVipPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout rootLayout, TextView titleText, TextView priceText, TextView subtitleText,
                                        TextView textView6, TextView textView7, ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;

    }
}
