package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.ui.mine.SettingViewModel;

/**
 * Base binding for the setting layout. It keeps rlTop and itemContainer; logoLayout reaches the
 * constructor but is not stored.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout itemContainer;

    @NonNull
    public final RelativeLayout rlTop;

    @Bindable
    public SettingViewModel viewModel;

    public ActivitySettingBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout logoLayout, RelativeLayout rlTop, RelativeLayout itemContainer) {
        super(bindingComponent, root, localFieldCount);
        this.rlTop = rlTop;
        this.itemContainer = itemContainer;
    }
}
