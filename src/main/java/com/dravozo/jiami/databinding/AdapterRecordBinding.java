/*
 * Declares the five views of a history row and stores each one from the constructor. The concrete
 * subclass takes them from its bindings array and keeps the layout root separately, so the root is
 * not one of these fields.
 */
package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one history row: the day header, the clickable row (recordRow) with its
 * selection mark, title and address.
 */
public abstract class AdapterRecordBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout recordRow;

    @NonNull
    public final TextView recordDate;

    @NonNull
    public final ImageView recordSelect;

    @NonNull
    public final TextView recordTitle;

    @NonNull
    public final TextView recordUrl;

    /**
     * Parameter order is not slot order: recordRow comes first but sits in slot 2, and recordDate
     * sits in slot 1.
     */
    public AdapterRecordBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout recordRow, TextView recordDate, ImageView recordSelect, TextView recordTitle, TextView recordUrl) {
        super(bindingComponent, root, localFieldCount);
        this.recordRow = recordRow;
        this.recordDate = recordDate;
        this.recordSelect = recordSelect;
        this.recordTitle = recordTitle;
        this.recordUrl = recordUrl;
    }
}
