package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one history row: the day header, the clickable row (container) with its
 * selection mark, title and address.
 */
public abstract class AdapterRecordBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView selectIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView urlText;

    public AdapterRecordBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, TextView dateText, ImageView selectIcon, TextView titleText, TextView urlText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.dateText = dateText;
        this.selectIcon = selectIcon;
        this.titleText = titleText;
        this.urlText = urlText;
    }
}
