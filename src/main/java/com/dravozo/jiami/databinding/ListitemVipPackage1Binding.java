/*
 * Holds the views of a package list item: the root frame, the item container, and the name, price
 * and original-price text views. The subclass casts them from its slot array and passes them in
 * this constructor's order.
 */
package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base binding for a package list item.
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
     * tvOriginal comes before tvPrice here, matching slot 4 before slot 3 in the subclass.
     */
    public ListitemVipPackage1Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                         FrameLayout frameLayout, TextView tvName, TextView tvOriginal, TextView tvPrice,
                                         ConstraintLayout vItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.tvName = tvName;
        this.tvOriginal = tvOriginal;
        this.tvPrice = tvPrice;
        this.vItem = vItem;
    }
}
