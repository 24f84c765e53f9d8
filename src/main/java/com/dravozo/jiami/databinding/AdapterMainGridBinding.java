package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one home shortcut: the row itself (container, the layout root), its icon and its
 * label.
 */
public abstract class AdapterMainGridBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView mainGridIcon;

    @NonNull
    public final TextView mainGridLabel;

    /**
     * container is the root itself, passed from slot 0. The icon and label come from slots 1 and
     * 2.
     */
    public AdapterMainGridBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, ImageView mainGridIcon, TextView mainGridLabel) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.mainGridIcon = mainGridIcon;
        this.mainGridLabel = mainGridLabel;
    }
}
