package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one browser-window card: the card (the layout root), the page title, the page
 * snapshot (cardCover) and the close image at the right of the title (cardClose).
 */
public abstract class AdapterCardBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView cardCover;

    @NonNull
    public final ImageView cardClose;

    @NonNull
    public final TextView cardTitle;

    /**
     * cardView is the root itself, passed from slot 0. Cover, close and title come from slots 3, 2
     * and 1.
     */
    public AdapterCardBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ImageView cardCover, ImageView cardClose, TextView cardTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.cardCover = cardCover;
        this.cardClose = cardClose;
        this.cardTitle = cardTitle;
    }
}
