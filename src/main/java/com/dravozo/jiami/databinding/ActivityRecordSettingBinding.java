package com.dravozo.jiami.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.ui.mine.RecordSettingViewModel;

/**
 * Base binding for the record-setting layout. Only backButton and flContainer are kept. topBar,
 * titleText, subtitleText and hintText reach the constructor but are not stored.
 */
public abstract class ActivityRecordSettingBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final FrameLayout flContainer;

    @Bindable
    public RecordSettingViewModel viewModel;

    public ActivityRecordSettingBinding(Object bindingComponent, View root, int localFieldCount, View topBar, FrameLayout flContainer, AppCompatImageView backButton, TextView titleText, TextView subtitleText, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.flContainer = flContainer;
        this.backButton = backButton;
    }
}
