package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one key of the unlock pad: a digit text or the delete image inside a clickable
 * cell.
 */
public abstract class AdapterPsdBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * The subclass passes the three key views. The pad adapter decides whether a key shows
     * textView or imageView.
     */
    public AdapterPsdBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, ImageView imageView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.textView = textView;
    }
}
