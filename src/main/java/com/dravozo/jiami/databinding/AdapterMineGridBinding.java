package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one cell of the Mine grid: its icon, a small marker and its name; the root is
 * the cell itself.
 */
public abstract class AdapterMineGridBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView mineGridIcon;

    /**
     * Typed as a plain View, so only View methods can be used on it without a cast.
     */
    @NonNull
    public final View mineGridLabel;

    @NonNull
    public final TextView mineGridSubtitle;

    /**
     * All four views are passed in by the subclass after it resolves them from the inflated
     * layout; the fields are final, so each binding keeps the same views for its whole life.
     */
    public AdapterMineGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, ImageView mineGridIcon, View mineGridLabel, TextView mineGridSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.mineGridIcon = mineGridIcon;
        this.mineGridLabel = mineGridLabel;
        this.mineGridSubtitle = mineGridSubtitle;
    }
}
