/*
 * Holds the icon and name views of one VIP benefit row. The concrete subclass finds both views and
 * passes them in, so an adapter can set the picture and text directly with no lookup by id.
 */
package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one VIP benefit: its icon and its name.
 */
public abstract class AdapterVipBottomBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public AdapterVipBottomBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
