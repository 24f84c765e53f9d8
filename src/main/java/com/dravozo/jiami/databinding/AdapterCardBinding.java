package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one browser-window card: the card (the layout root), the page title, the page
 * snapshot (leftImage) and the close image at the right of the title (rightImage).
 */
public abstract class AdapterCardBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final TextView titleText;

    public AdapterCardBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ImageView leftImage, ImageView rightImage, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
    }
}
