package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base binding for a package list item. Field names are assigned from positional arguments:
 * textView becomes the title, textView2 the price, and textView3 the subtitle.
 */
public abstract class ListitemVipPackage1Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * The argument order must stay in step with the cast indices in the Impl.
     */
    public ListitemVipPackage1Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                         FrameLayout frameLayout, TextView textView, TextView textView2, TextView textView3,
                                         ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.titleText = textView;
        this.priceText = textView2;
        this.subtitleText = textView3;
        this.rootLayout = rootLayout;
    }
}
