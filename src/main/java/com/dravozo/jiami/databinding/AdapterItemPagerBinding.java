package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one onboarding page (adapter_item_pager): the guide image and the next button.
 * The layout has no variable.
 */
public abstract class AdapterItemPagerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGuide;

    @NonNull
    public final TextView tvNext;

    /**
     * ivGuide is slot 1 and tvNext is slot 2. The subclass keeps the root, slot 0.
     */
    public AdapterItemPagerBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivGuide, TextView tvNext) {
        super(bindingComponent, root, localFieldCount);
        this.ivGuide = ivGuide;
        this.tvNext = tvNext;
    }
}
