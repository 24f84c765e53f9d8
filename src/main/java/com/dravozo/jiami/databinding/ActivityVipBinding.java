package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.ui.VipViewModel;

/**
 * Base binding for the plain VIP layout, which no screen inflates; it holds the page title.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {

    /**
     * Found by R.id.vip_title_text in slot 1. No expression writes to it.
     */
    @NonNull
    public final TextView vipTitleText;

    @Bindable
    public VipViewModel viewModel;

    /**
     * The subclass passes slot 1 as vipTitleText and keeps slot 0, the root, itself.
     */
    public ActivityVipBinding(Object bindingComponent, View root, int localFieldCount, TextView vipTitleText) {
        super(bindingComponent, root, localFieldCount);
        this.vipTitleText = vipTitleText;
    }
}
